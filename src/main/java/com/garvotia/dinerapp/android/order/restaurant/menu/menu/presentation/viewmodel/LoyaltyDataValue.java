/*
 * Immutable holder behind LoyaltyData. The constructor checks each of the four parts for null
 * before storing it, and equals, hashCode and toString all work from those four fields. Listeners
 * are compared with their own equals, and lambdas and method references do not override it. So two
 * instances built with separately created callbacks usually differ, even when their title and
 * items match.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.viewmodel;

import android.view.View;

import com.garvotia.dinerapp.android.views.carousel.ItemActionListener;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

import java.util.List;

final class LoyaltyDataValue extends LoyaltyData {
    private final String loyaltyTitle;
    private final List<RestaurantViewModel> carouselItemDataBindList;
    private final ItemActionListener<RestaurantViewModel> itemListener;
    private final View.OnClickListener onDetailsAction;

    LoyaltyDataValue(String loyaltyTitle, List<RestaurantViewModel> carouselItemDataBindList, ItemActionListener<RestaurantViewModel> itemListener, View.OnClickListener onDetailsAction) {
        // Each check runs before its assignment, so a null part stops construction with a
        // NullPointerException that names that argument. The list reference is stored as passed,
        // so later changes the caller makes to that list show through getCarouselItems and also
        // change equals and hashCode results.
        if (loyaltyTitle == null) {
            throw new NullPointerException("Null loyaltyTitle");
        }
        this.loyaltyTitle = loyaltyTitle;
        if (carouselItemDataBindList == null) {
            throw new NullPointerException("Null carouselItemDataBindList");
        }
        this.carouselItemDataBindList = carouselItemDataBindList;
        if (itemListener == null) {
            throw new NullPointerException("Null itemListener");
        }
        this.itemListener = itemListener;
        if (onDetailsAction == null) {
            throw new NullPointerException("Null onDetailsAction");
        }
        this.onDetailsAction = onDetailsAction;
    }

    @Override
    public String getTitle() {
        return loyaltyTitle;
    }

    @Override
    public List<RestaurantViewModel> getCarouselItems() {
        return carouselItemDataBindList;
    }

    @Override
    public ItemActionListener<RestaurantViewModel> getItemListener() {
        return itemListener;
    }

    @Override
    public View.OnClickListener getOnDetailsAction() {
        return onDetailsAction;
    }

    @Override
    public String toString() {
        return "LoyaltyData{"
                + "loyaltyTitle=" + loyaltyTitle
                + ", carouselItemDataBindList=" + carouselItemDataBindList
                + ", itemListener=" + itemListener
                + ", onDetailsAction=" + onDetailsAction
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any LoyaltyData and reads the other side through its getters. The item lists are
        // compared element by element by List.equals, in order.
        if (o instanceof LoyaltyData) {
            LoyaltyData that = (LoyaltyData) o;
            return (this.loyaltyTitle.equals(that.getTitle()))
                    && (this.carouselItemDataBindList.equals(that.getCarouselItems()))
                    && (this.itemListener.equals(that.getItemListener()))
                    && (this.onDetailsAction.equals(that.getOnDetailsAction()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes here, in
        // field order: title, list, item listener, details action. Changing the order changes
        // every hash, while equality stays consistent as long as all four fields are still
        // included.
        int h = 1;
        h *= 1000003;
        h ^= loyaltyTitle.hashCode();
        h *= 1000003;
        h ^= carouselItemDataBindList.hashCode();
        h *= 1000003;
        h ^= itemListener.hashCode();
        h *= 1000003;
        h ^= onDetailsAction.hashCode();
        return h;
    }
}
