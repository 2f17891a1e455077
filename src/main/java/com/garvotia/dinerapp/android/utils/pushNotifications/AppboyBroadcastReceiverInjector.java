/*
 * Sets the receiver's package-private handler field, which can only be reached from this package.
 */
package com.garvotia.dinerapp.android.utils.pushNotifications;

public final class AppboyBroadcastReceiverInjector {
    public static void injectHandler(AppboyBroadcastReceiver receiver, PushNotificationHandler handler) {
        receiver.handler = handler;
    }
}
