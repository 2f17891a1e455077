/*
 * Builds the terms-of-use sentence with the terms phrase made clickable. The link target is the
 * external base URL joined with the legal terms path, and tapping it goes to CurrencyUtils.openUrl
 * with the terms title. applyFont only forwards to FontSpanUtils.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ClickableSpan;

import com.eat24.app.R;

/**
 * <p>
 * Utility class to build a {@link Spannable} for the terms of use text
 * </p>
 */
public class TermsTextBuilder {

    private final ResourceProvider resourceProvider;

    TermsTextBuilder(ResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    public SpannableString applyFont(Context context, String text, int fontSizePx) {
        return FontSpanUtils.applyGhsFont(context, text, fontSizePx);
    }

    public Spannable buildTermsOfUseText(Context context){
        // The base URL is read from the Context, while the path and both texts come from
        // ResourceProvider. The link is placed only if the create-account phrase occurs in the
        // phone terms text; otherwise the text is returned with no spans.
        ClickableSpan clickableSpan = StringUtils.createUrlSpan(context, R.string.action_bar_title_terms_of_use,
                String.format("%s%s", context.getString(R.string.external_url_base), resourceProvider.getString(R.string.external_url_legal_terms_of_use)));
        return StringUtils.applyClickableSpan(resourceProvider.getString(R.string.phone_terms_of_use),
                resourceProvider.getString(R.string.create_account_terms_of_use),
                clickableSpan);
    }
}
