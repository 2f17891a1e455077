/*
 * An immutable AutoValue value type describing a restaurant banner entry. It holds its texts, the
 * restaurant id, coupon and offer flags, a banner type and an offer state code. Instances are
 * assembled through the abstract builder. Because it extends ViewState and implements
 * CarouselItem, it can be handed to view-state and carousel code.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.mvvm.ViewState;
import com.garvotia.dinerapp.android.views.carousel.CarouselItem;

@AutoValue
public abstract class RestaurantViewModel extends ViewState implements CarouselItem {
    public abstract String getTitle();
    public abstract String getDescription();
    public abstract String getBannerText();
    public abstract String getRedeemText();
    public abstract String getRestaurantId();
    public abstract boolean isCouponAvailable();
    public abstract int getBannerType();
    public abstract boolean isOfferApplied();
    public abstract int getOfferStateCode();
    public abstract boolean isRedeemed();

    /**
     * True only when both flags hold; for example, offer applied with no coupon available gives
     * false.
     */
    public boolean isOfferVisibleAndPresent() {
        return isOfferApplied() && isCouponAvailable();
    }

    /**
     * Returns a fresh builder each time; the concrete builder class is the one named in the
     * return.
     */
    public static RestaurantViewModelBuilder builder() {
        return new AutoValueRewardItemData.Builder();
    }

    @AutoValue.Builder
    public abstract static class RestaurantViewModelBuilder {
        public abstract RestaurantViewModelBuilder setTitle(String title);
        public abstract RestaurantViewModelBuilder setDescription(String description);
        public abstract RestaurantViewModelBuilder setBannerText(String bannerText);
        public abstract RestaurantViewModelBuilder setRedeemText(String redeemText);
        public abstract RestaurantViewModelBuilder setRestaurantId(String restaurantId);
        public abstract RestaurantViewModelBuilder setCouponAvailable(boolean couponAvailable);
        public abstract RestaurantViewModelBuilder setBannerType(int bannerType);

        public abstract RestaurantViewModelBuilder setOfferApplied(boolean offerApplied);
        /**
         * Sets the value later read by getOfferStateCode.
         */
        public abstract RestaurantViewModelBuilder setOfferStateCode(int offerType);
        public abstract RestaurantViewModelBuilder setRedeemed(boolean isRedeemed);
        /**
         * Returns the assembled model from the values set on this builder.
         */
        public abstract RestaurantViewModel build();
    }
}
