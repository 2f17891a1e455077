/*
 * Immutable value pairing the bottom badge text of a search card with a View visibility constant,
 * with value-based equals, hashCode and toString.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation.card;

import kotlin.jvm.internal.Intrinsics;

public final class SearchBottomBadgeModel {
    private final CharSequence text;
    private final int visible;

    public SearchBottomBadgeModel(CharSequence text, int visible) {
        this.text = text;
        this.visible = visible;
    }

    public final CharSequence getText() {
        return this.text;
    }

    public final int getVisibility() {
        return this.visible;
    }

    /**
     * Equal when both are the same instance, or when both the texts and the visibilities match.
     * The text comparison uses Intrinsics.areEqual, so a null text equals only another null text.
     */
    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SearchBottomBadgeModel) {
                SearchBottomBadgeModel other = (SearchBottomBadgeModel)o;
                if (Intrinsics.areEqual(this.text, other.text) && this.visible == other.visible) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * A null text hashes as 0; otherwise the result is the text hash times 31 plus the visibility.
     * For example, a null text with View.GONE (8) gives 8.
     */
    @Override
    public int hashCode() {
        CharSequence text = this.text;
        int textHash;
        if (text != null) {
            textHash = text.hashCode();
        } else {
            textHash = 0;
        }

        return textHash * 31 + this.visible;
    }

    @Override
    public String toString() {
        return "SearchBottomBadgeModel(text=" + this.text + ", visible=" + this.visible + ")";
    }
}
