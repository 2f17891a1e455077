/*
 * Describes one menu item card as an immutable value: its texts, image address, price, visibility
 * ints, description styling and quick-add button state, each read through its own getter.
 * Instances come only from create, which returns the MenuCardModelValue implementation, so storage
 * and equality live in that class.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.QuickAddViewStateHolder;

/**
 * What one menu item card shows: texts, image, visibilities and text styling, and its quick-add button state.
 */
public abstract class MenuCardModel {

    /**
     * All seventeen values are passed positionally in declaration order; since most are ints,
     * swapping two arguments here or at a call site still compiles but puts a value on the wrong
     * card property.
     */
    public static MenuCardModel create(String title, int popularBadgeVisibility, int descriptionVisibility, int contentTopPaddingVisibility, String description, int imageVisibility, String imageUrl, String price, int priceHorizontalPadding, int descriptionMaxLines, int descriptionTextColor, int descriptionTextAppearance, float descriptionLineSpacingMultiplier, int youSelectedVisibility, int someOptionsUnavailableVisibility, int quickReorderButtonVisibility, QuickAddViewStateHolder quickAddViewState) {
        return new MenuCardModelValue(title, popularBadgeVisibility, descriptionVisibility, contentTopPaddingVisibility, description, imageVisibility, imageUrl, price, priceHorizontalPadding, descriptionMaxLines, descriptionTextColor, descriptionTextAppearance, descriptionLineSpacingMultiplier, youSelectedVisibility, someOptionsUnavailableVisibility, quickReorderButtonVisibility, quickAddViewState);
    }

    public abstract String getTitle();

    public abstract int getPopularBadgeVisibility();

    public abstract int getDescriptionVisibility();

    public abstract int getContentTopPaddingVisibility();

    public abstract String getDescription();

    public abstract int getImageVisibility();

    public abstract String getImageUrl();

    public abstract String getPrice();

    public abstract int getPriceHorizontalPadding();

    public abstract int getDescriptionMaxLines();

    public abstract int getDescriptionTextColor();

    public abstract int getDescriptionTextAppearance();

    public abstract float getDescriptionLineSpacingMultiplier();

    public abstract int getYouSelectedVisibility();

    public abstract int getSomeOptionsUnavailableVisibility();

    public abstract int getQuickReorderButtonVisibility();

    public abstract QuickAddViewStateHolder getQuickAddViewState();
}
