/*
 * Menu item row for the menu list. create passes its twelve values to MenuItem2Value, which checks
 * them and provides the getters, equality and hashing. getViewType marks the row kind for code
 * that reads MenuListItem rows.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model;

import com.garvotia.checkout.model2.Option;

import java.util.List;

public abstract class MenuItem2 implements MenuListItem {

    /**
     * Every reference argument except isQuickOrderAvailable must be non-null, or the
     * MenuItem2Value constructor throws NullPointerException naming the field;
     * isQuickOrderAvailable is a Boolean and may also be null.
     */
    public static MenuItem2 create(long id,
        String name,
        String description,
        String price,
        String smallImageURL,
        boolean isPopular,
        boolean isRecommended,
        Boolean isQuickOrderAvailable,
        boolean isDescriptionFromPreviousOrderSelections,
        String analyticsBadges,
        List<Option> lineOptions,
        QuickAddViewStateHolder quickAddViewState) {
        return new MenuItem2Value(id, name, description, price, smallImageURL, isPopular, isRecommended, isQuickOrderAvailable,
            isDescriptionFromPreviousOrderSelections, analyticsBadges, lineOptions, quickAddViewState);
    }

    @Override
    public abstract long getId();
    public abstract String getName();
    public abstract String getDescription();
    public abstract String getPrice();
    public abstract String getSmallImageURL();
    public abstract boolean isPopular();
    public abstract boolean isRecommended();
    /**
     * Boxed, so the result can be null besides true and false; unboxing a null result throws
     * NullPointerException.
     */
    public abstract Boolean isQuickOrderAvailable();
    public abstract boolean isDescriptionFromPreviousOrderSelections();
    public abstract String getAnalyticsBadges();
    public abstract List<Option> getLineOptions();
    public abstract QuickAddViewStateHolder getQuickAddViewState();

    // view type id of a menu item row
    @Override
    public int getViewType() {
        // Differs from the 4003 returned by MenuCategory, so the two row kinds can be told apart.
        return 4004;
    }

}
