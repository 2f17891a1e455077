/*
 * Decides chat-related URLs from the native chat feature flag: whether a URL should be intercepted
 * to open the native chat, and which contact-us page to load.
 */
package com.garvotia.dinerapp.android.account.chat;

import android.content.Context;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;

public class ChatUrlHelper {

    private final FlagResolver featureToggles;
    private final Context context;

    ChatUrlHelper(FlagResolver featureToggles, Context context) {
        this.featureToggles = featureToggles;
        this.context = context;
    }

    public boolean isNativeChatUrl(String url) {
        // The flag is checked first, so with the flag off the url is never inspected. With it on,
        // any url that contains the intercept string matches, including one with extra query
        // parameters.
        return featureToggles.getBoolean(FeatureFlag.NATIVE_ZENDESK_CHAT) && url.contains(context.getString(R.string.intercept_url_native_chat));
    }

    public String getContactUsUrl() {
        final boolean nativeChatEnabled = featureToggles.getBoolean(FeatureFlag.NATIVE_ZENDESK_CHAT);
        // The flag picks between two contact-us URL resources.
        return context.getString(nativeChatEnabled
                ? R.string.external_url_contact_us_with_native_chat
                : R.string.external_url_contact_us);
    }

}
