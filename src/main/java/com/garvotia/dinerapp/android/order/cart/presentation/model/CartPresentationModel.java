package com.garvotia.dinerapp.android.order.cart.presentation.model;

/**
 * What the empty cart shows: whether its call-to-action button is visible, its title and message
 * strings, and the top margin of the message.
 */
public abstract class CartPresentationModel {

    public static CartPresentationModel create(int ctaButtonVisibility, int titleStringId, int messageStringId,
                                               int messageMarginTopDimenId) {
        return new EmptyCartModel(ctaButtonVisibility, titleStringId, messageStringId, messageMarginTopDimenId);
    }

    public abstract int getCtaButtonVisibility();

    public abstract int getTitleStringId();

    public abstract int getMessageStringId();

    public abstract int getMessageMarginTopDimenId();
}
