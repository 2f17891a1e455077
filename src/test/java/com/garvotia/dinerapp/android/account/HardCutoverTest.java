package com.garvotia.dinerapp.android.account;

import android.content.Intent;
import android.widget.ListView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation.Eat24SunsettingDialogFragment;
import com.garvotia.dinerapp.android.databinding.ActivityDevPreferenceBinding;
import com.garvotia.dinerapp.android.databinding.Eat24HarderCutoverActivityBinding;
import com.garvotia.dinerapp.android.eat24HarderCutover.presentation.Eat24HarderCutoverActivity;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.preferences.presentation.DevPreferenceActivity;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

/**
 * J37: with the soft cutover on, a diner with a session gets the soft cutover dialog on the tabs,
 * and a new diner's welcome opens the hard cutover screen, which explains the move (default text
 * when the account state is unknown) and whose button opens the new app's page.
 */
public class HardCutoverTest extends AppTestBase {

    @Before
    public void softCutoverOn() {
        DevPreferenceActivity flags = launch(DevPreferenceActivity.class);
        ListView list = ((ActivityDevPreferenceBinding) binding(flags)).listView;
        for (FeatureFlag flag : new FeatureFlag[] {FeatureFlag.REMOTE, FeatureFlag.DISPLAY_SOFT_CUTOVER_DIALOG}) {
            list.performItemClick(list.getAdapter().getView(flag.ordinal(), null, list), flag.ordinal(), flag.ordinal());
            idle();
        }
    }

    @Test
    public void theSoftCutoverDialogShowsOnTheTabs() {
        signIn();
        setHomeAddress();
        MainActivity main = launch(MainActivity.class, MainActivity.createHomeIntent());
        waitFor("the soft cutover dialog", () -> main.getSupportFragmentManager()
                .findFragmentByTag(Eat24SunsettingDialogFragment.TAG) != null);
    }

    @Test
    public void theWelcomeOpensTheHardCutoverNotice() {
        WelcomeActivity welcome = launch(WelcomeActivity.class, WelcomeActivity.createIntent(app()));
        Intent open = lastStarted(welcome);
        assertEquals(Eat24HarderCutoverActivity.class.getName(), open.getComponent().getClassName());

        Eat24HarderCutoverActivity screen = launch(Eat24HarderCutoverActivity.class, open);
        Eat24HarderCutoverActivityBinding view = binding(screen);
        waitFor("the notice", () -> view.contentTextView.getText().length() > 0);
        assertEquals(app().getString(R.string.eat24_harder_cutover_body), view.contentTextView.getText().toString());

        click(view.cutoverButton);
        Intent page = lastStarted(screen);
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(app().getString(R.string.eat24_harder_cutover_url), page.getDataString());
    }
}
