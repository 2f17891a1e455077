/*
 * Covers the two ways a notification reaches the screen. For the severity-one notice, the test
 * adds a CMS entry to a copy of the stub server's seed data and swaps the default backend for a
 * server started with it. It checks the banner and the modal on restaurant 100, then restores the
 * default backend even when a check fails. For the in-app message, the test hands a message to the
 * Appboy manager and opens the account tab, where the notification must show the CMS copy.
 */
package com.garvotia.dinerapp.android.notifications;

import com.appboy.models.InAppMessageFull;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;

import com.garvotia.stubserver.StubServer;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

/**
 * A severity-one notice published in the CMS shows its banner and its modal on the restaurant
 * screen; an in-app message ends in its notification on the account tab, with the copy of its CMS
 * entry.
 */
public class NotificationsTest extends AppTestBase {

    @Test
    public void aSeverityOneNoticeShowsOnTheRestaurantScreen() throws Exception {
        // The CMS publishes an outage notice.
        JsonObject seed = StubServer.loadSeed(null);
        // The entry is added to the seed in memory, so it reaches only the server built from this
        // seed.
        seed.getAsJsonObject("cms").getAsJsonArray("entries").add(new JsonParser().parse("{\"id\": \"sev1\","
                + " \"content_type\": \"severityOneNotification\", \"fields\": {\"title\": \"Outage\", \"showBanner\": true,"
                + " \"bannerTitle\": \"Orders are delayed\", \"bannerMessage\": \"Some restaurants can't take orders.\","
                + " \"showModal\": true, \"modalTitle\": \"We're having trouble\", \"modalMessage\": \"Orders may be late today.\","
                + " \"modalDismissButtonText\": \"Got it\"}}"));
        // The running backend is stopped first, because the new server listens on the same default
        // port.
        stopBackend();
        StubServer withNotice = new StubServer(seed);
        withNotice.listen(StubServer.DEFAULT_PORT);
        try {
            MainActivity main = openRestaurant("100");
            waitFor("the banner", () -> shows(main, "Orders are delayed"));
            // Both the fragment under its tag and a showing dialog are required, so a dialog from
            // elsewhere cannot pass the check.
            waitFor("the modal", () -> main.getSupportFragmentManager().findFragmentByTag("SeverityOneDialogFragment") != null
                    && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
            assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Orders may be late today."));
        } finally {
            // The finally block stops the notice server and restarts the default backend, so later
            // tests never see the notice.
            withNotice.stop();
            startBackend();
        }
    }

    @Test
    public void anInAppMessageShowsOnTheAccountTab() throws Exception {
        signInThroughClient();
        setHomeAddress();
        // contentfulID names the CMS entry whose copy the notification should show; the other
        // extras describe where and how the message is placed.
        JSONObject extras = new JSONObject().put("contentfulID", "imfNotificationFreeDelivery")
                .put("displayLocation", "MyGarvotiaTopPlacement").put("messageType", "Notification")
                .put("priority", "1").put("campaignName", "weekend").put("variantName", "free-delivery");
        AppboyInAppMessageManager.getInstance().addInAppMessage(new InAppMessageFull(new JSONObject().put("extras", extras)));

        // The launch-mode intent opens MainActivity straight on the account tab, where the
        // placement is shown.
        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the notification with the CMS's copy", () -> fragment(main, IMFNotificationFragment.class) != null
                && shows(main, "Free delivery on your next order this weekend."));
    }
}
