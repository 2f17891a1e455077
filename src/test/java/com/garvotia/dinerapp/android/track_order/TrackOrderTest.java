package com.garvotia.dinerapp.android.track_order;

import android.content.Intent;

import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** J29: the diner's placed order opens in the tracking screen, which loads it from the backend (its restaurant is shown). */
public class TrackOrderTest extends AppTestBase {

    @Test
    public void aPlacedOrderIsTracked() {
        signIn();
        setHomeAddress();
        String orderId = placeOrderOnBackend("200", "201");
        MainActivity main = launch(MainActivity.class,
                MainActivity.createLaunchModeWithPastOrderIntent(MainActivity.LaunchMode.ORDER_TRACKING, orderId));
        Intent track = lastStarted(main);
        assertEquals(TrackOrderActivity.class.getName(), track.getComponent().getClassName());

        TrackOrderActivity screen = launch(TrackOrderActivity.class, track);
        waitFor("the order's restaurant", () -> shows(screen, "Golden Wok"));
    }
}
