/*
 * Wraps a char sequence in a SpannableString and lets callers add underlined click spans over
 * character ranges by chaining addLink calls, then read the result with getText. All links land on
 * the same Spannable, so spans build up on one text.
 */
package com.garvotia.dinerapp.android.utils;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * <p>
 * Utility to make it easy to add multiple clickable elements
 * to a {@link Spannable}
 * </p>
 */
public class ClickableTextBuilder {

    /**
     * The one Spannable that every addLink call marks; getText hands back this same instance.
     */
    private Spannable text;

    public ClickableTextBuilder(CharSequence initialText) {
        text = new SpannableString(initialText);
    }

    public ClickableTextBuilder addLink(int start, int end, View.OnClickListener clickListener) {
        // Ranges that fall outside the text or run backwards are skipped without error. For
        // example, start 5 and end 3 adds nothing, while start 2 and end 2 passes the check and
        // sets an empty span.
        boolean spanCreated = start >= 0 && end <= text.length() && start <= end;
        if (spanCreated) {
            text.setSpan(createClickSpan(clickListener), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public Spannable getText() {
        return text;
    }

    private ClickableSpan createClickSpan(final View.OnClickListener listener) {
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                listener.onClick(widget);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // This override does not call super, so only the underline is set on the paint and
                // no link color is applied here.
                ds.setUnderlineText(true);
            }
        };
    }
}
