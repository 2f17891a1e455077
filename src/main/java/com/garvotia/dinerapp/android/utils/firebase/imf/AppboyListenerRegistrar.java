/*
 * Hands an IMF in-app message listener to the Appboy in-app message manager singleton as its
 * custom listener.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.appboy.ui.inappmessage.AppboyInAppMessageManager;

public class AppboyListenerRegistrar {
    AppboyListenerRegistrar() {

    }

    public void registerListener(ImfInAppMessageListener listener) {
        AppboyInAppMessageManager.getInstance().setCustomInAppMessageManagerListener(listener);
    }
}
