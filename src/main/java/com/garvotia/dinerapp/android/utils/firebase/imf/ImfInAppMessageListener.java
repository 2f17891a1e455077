/*
 * Appboy in-app message manager listener that gates each message on the IMF feature flag before it
 * is displayed. When the flag is on, beforeInAppMessageDisplayed delegates to
 * ImfInAppMessageHandler, which decides whether to hold or queue the message. When the flag is
 * off, the message is discarded. The remaining callbacks do nothing: the click, button and
 * received callbacks return false, reporting those events as not handled here.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.appboy.models.IInAppMessage;
import com.appboy.models.MessageButton;
import com.appboy.ui.inappmessage.InAppMessageCloser;
import com.appboy.ui.inappmessage.InAppMessageOperation;
import com.appboy.ui.inappmessage.listeners.IInAppMessageManagerListener;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

import dagger.Lazy;

public class ImfInAppMessageListener implements IInAppMessageManagerListener {

    private final ImfInAppMessageHandler handler;
    /**
     * Lazily resolved and then reused, so the flag resolver is first obtained when the first
     * message arrives.
     */
    private final Lazy<FlagResolver> appPreferences;

    ImfInAppMessageListener(ImfInAppMessageHandler handler,
                            Lazy<FlagResolver> appPreferences) {
        this.handler = handler;
        this.appPreferences = appPreferences;
    }

    @Override
    public InAppMessageOperation beforeInAppMessageDisplayed(IInAppMessage iInAppMessage) {
        // The flag is read for each message, so a change takes effect on the next message without
        // registering the listener again.
        if (appPreferences.get().getBoolean(FeatureFlag.IMF)) {
            return handler.handleMessage(iInAppMessage);
        } else {
            return InAppMessageOperation.DISCARD;
        }
    }

    @Override
    public boolean onInAppMessageButtonClicked(MessageButton messageButton, InAppMessageCloser inAppMessageCloser) {
        return false;
    }

    @Override
    public boolean onInAppMessageClicked(IInAppMessage iInAppMessage, InAppMessageCloser inAppMessageCloser) {
        return false;
    }

    @Override
    public void onInAppMessageDismissed(IInAppMessage iInAppMessage) {

    }

    @Override
    public boolean onInAppMessageReceived(IInAppMessage iInAppMessage) {
        return false;
    }
}
