/*
 * Stand-in for the Appboy SDK (com.appboy:android-sdk-base / -ui), which no registry here serves. No messaging
 * service can be had here, so nothing is sent anywhere: the in-app message manager, which holds the app's one custom listener and
 * hands it each message added, before display; no message is displayed by the SDK itself.
 */
package com.appboy.ui.inappmessage;

import com.appboy.models.IInAppMessage;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;

public final class AppboyInAppMessageManager {
    private static final AppboyInAppMessageManager instance = new AppboyInAppMessageManager();

    private IInAppMessageManagerListener customListener;

    private AppboyInAppMessageManager() {
    }

    public static AppboyInAppMessageManager getInstance() {
        return instance;
    }

    public void setCustomInAppMessageManagerListener(IInAppMessageManagerListener listener) {
        customListener = listener;
    }

    /** A message that arrived: the custom listener decides what becomes of it. */
    public void addInAppMessage(IInAppMessage message) {
        if (customListener != null) {
            customListener.beforeInAppMessageDisplayed(message);
        }
    }
}
