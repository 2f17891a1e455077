/*
 * Immutable value holding the four int settings of the empty-cart view: a visibility value for the
 * CTA button, string ids for the title and message, and a dimension id for the message top margin.
 * The getters return the fields unchanged. equals and hashCode let two instances with the same
 * four values stand in for each other, for example as map keys.
 */
package com.garvotia.dinerapp.android.order.cart.presentation.model;

final class EmptyCartModel extends CartPresentationModel {

    private final int ctaButtonVisibility;
    private final int titleStringId;
    private final int messageStringId;
    private final int messageMarginTopDimenId;

    EmptyCartModel(int ctaButtonVisibility, int titleStringId, int messageStringId, int messageMarginTopDimenId) {
        this.ctaButtonVisibility = ctaButtonVisibility;
        this.titleStringId = titleStringId;
        this.messageStringId = messageStringId;
        this.messageMarginTopDimenId = messageMarginTopDimenId;
    }

    @Override
    public int getCtaButtonVisibility() {
        return ctaButtonVisibility;
    }

    @Override
    public int getTitleStringId() {
        return titleStringId;
    }

    @Override
    public int getMessageStringId() {
        return messageStringId;
    }

    @Override
    public int getMessageMarginTopDimenId() {
        return messageMarginTopDimenId;
    }

    @Override
    public String toString() {
        return "EmptyCartPresentationModel{"
                + "ctaButtonVisibility=" + ctaButtonVisibility
                + ", titleStringId=" + titleStringId
                + ", messageStringId=" + messageStringId
                + ", messageMarginTopDimenId=" + messageMarginTopDimenId
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any CartPresentationModel, not just this class, and compares the four values
        // through the other object's getters, so any subclass with matching values counts as equal
        // from this side.
        if (o instanceof CartPresentationModel) {
            CartPresentationModel that = (CartPresentationModel) o;
            return (this.ctaButtonVisibility == that.getCtaButtonVisibility())
                    && (this.titleStringId == that.getTitleStringId())
                    && (this.messageStringId == that.getMessageStringId())
                    && (this.messageMarginTopDimenId == that.getMessageMarginTopDimenId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field in declaration order multiplies by 1000003 and XORs the
        // field in; int overflow wraps silently, and because order matters, swapped title and
        // message ids usually hash differently.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= ctaButtonVisibility;
        h$ *= 1000003;
        h$ ^= titleStringId;
        h$ *= 1000003;
        h$ ^= messageStringId;
        h$ *= 1000003;
        h$ ^= messageMarginTopDimenId;
        return h$;
    }
}
