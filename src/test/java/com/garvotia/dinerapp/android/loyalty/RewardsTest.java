package com.garvotia.dinerapp.android.loyalty;

import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.loyalty.presentation.RewardsActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * With the restaurant loyalty experiment on, a signed-in diner sees the restaurant's rewards
 * program on its menu; its details open the rewards screen with the diner's progress.
 */
public class RewardsTest extends AppTestBase {

    @Test
    public void theMenusRewardsProgramOpensTheRewardsScreen() {
        placeOrderOnBackend("100", "102"); // setup: the diner's first of 5 visits
        // Experiments answer from the local flags once remote flags are off.
        assertEquals("RESTAURANT_LOYALTY: true",
                flipFlags(FeatureFlag.REMOTE, FeatureFlag.RESTAURANT_LOYALTY).getAdapter().getItem(FeatureFlag.RESTAURANT_LOYALTY.ordinal()));
        signIn();

        MainActivity main = openRestaurant("100");
        waitFor("the rewards program on the menu", () -> shows(main, "Slice Club"));
        click(main.findViewById(R.id.loyalty_more_details));
        Intent open = lastStarted(main);
        assertEquals(RewardsActivity.class.getName(), open.getComponent().getClassName());
        RewardsActivity rewards = launch(RewardsActivity.class, open);
        waitFor("the campaign and its progress", () -> shows(rewards, "A free pizza every 5th order")
                && shows(rewards, "4 more to go")); // 1 of 5 visits made
    }

    @Test
    public void aMenuWithoutRewardsLoadsWhenTheAppWaitsForRewards() {
        flipFlags(FeatureFlag.REMOTE, FeatureFlag.RESTAURANT_LOYALTY, FeatureFlag.WAIT_FOR_LOYALTY_RESPONSE);
        signIn();
        MainActivity main = openRestaurant("200"); // Golden Wok has no rewards program
        assertTrue(menuShows(main, "Beef Lo Mein"));
    }
}
