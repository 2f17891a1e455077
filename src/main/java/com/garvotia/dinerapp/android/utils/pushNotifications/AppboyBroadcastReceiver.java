/*
 * Receives Appboy push intents and forwards them to PushNotificationHandler. Received pushes are
 * logged unless they are uninstall-tracking pushes, opened notifications are tracked in full, and
 * any other action is ignored.
 */
package com.garvotia.dinerapp.android.utils.pushNotifications;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.appboy.push.AppboyNotificationUtils;
import com.garvotia.dinerapp.android.BaseApplication;

public class AppboyBroadcastReceiver extends BroadcastReceiver {
    PushNotificationHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        // handler stays null until this injection runs, so it must come before any use of handler.
        BaseApplication.getInstance(context).getComponent().inject(this);

        String packageName = context.getPackageName();
        // Both action names are prefixed with the app's package name, e.g.
        // com.example.app.intent.APPBOY_PUSH_RECEIVED.
        String pushReceivedAction = packageName + ".intent.APPBOY_PUSH_RECEIVED";
        String pushOpenedAction = packageName + ".intent.APPBOY_NOTIFICATION_OPENED";
        String action = intent.getAction();
        Bundle extras = intent.getExtras();

        if (pushReceivedAction.equals(action)) {
            if (!AppboyNotificationUtils.isUninstallTrackingPush(extras)) {
                handler.trackReceived(extras);
            }
        } else if (pushOpenedAction.equals(action)) {
            handler.trackOpened(extras);
        }

    }
}
