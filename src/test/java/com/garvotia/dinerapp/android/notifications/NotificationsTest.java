package com.garvotia.dinerapp.android.notifications;

import com.appboy.models.InAppMessageFull;
import com.appboy.ui.inappmessage.AppboyInAppMessageManager;
import com.garvotia.dinerapp.android.AppTestBase;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.views.imfnotification.presentation.IMFNotificationFragment;

import org.json.JSONObject;
import org.junit.Test;

/**
 * J34: an in-app message ends in its notification on the account tab, with the copy of its CMS
 * entry.
 */
public class NotificationsTest extends AppTestBase {

    @Test
    public void anInAppMessageShowsOnTheAccountTab() throws Exception {
        signInThroughClient();
        setHomeAddress();
        JSONObject extras = new JSONObject().put("contentfulID", "imfNotificationFreeDelivery")
                .put("displayLocation", "MyGarvotiaTopPlacement").put("messageType", "Notification")
                .put("priority", "1").put("campaignName", "weekend").put("variantName", "free-delivery");
        AppboyInAppMessageManager.getInstance().addInAppMessage(new InAppMessageFull(new JSONObject().put("extras", extras)));

        MainActivity main = launch(MainActivity.class, MainActivity.createLaunchModeIntent(MainActivity.LaunchMode.MY_ACCOUNT));
        waitFor("the notification with the CMS's copy", () -> fragment(main, IMFNotificationFragment.class) != null
                && shows(main, "Free delivery on your next order this weekend."));
    }
}
