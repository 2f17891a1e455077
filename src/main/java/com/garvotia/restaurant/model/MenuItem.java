/*
 * Abstract model of one menu item: id, name, description, general, delivery and pickup Money
 * prices, a tax value, coupon flags, a sequence, availability, popularity, media and feature
 * strings. Its ChoiceCategory list holds the option groups, and their ChoiceOption entries can
 * nest further groups. MenuSection gathers items into lists.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public abstract class MenuItem {

    /**
     * Gson reads and writes this type through MenuItemBase2.MenuItemTypeAdapter.
     */
    public static TypeAdapter<MenuItem> createTypeAdapter(Gson gson) {
        return new MenuItemBase2.MenuItemTypeAdapter(gson);
    }

    public abstract String getId();

    public abstract String getName();

    public abstract String getDescription();

    public abstract Money getPrice();

    /**
     * The general, delivery and pickup prices are three separate Money values; none is computed
     * from another here.
     */
    @SerializedName("delivery_price")
    public abstract Money getDeliveryPrice();

    @SerializedName("pickup_price")
    public abstract Money getPickupPrice();

    /**
     * Tax is a BigDecimal, and nothing here states its unit.
     */
    public abstract BigDecimal getTax();

    @SerializedName("item_coupon")
    public abstract Boolean getItemCoupon();

    @SerializedName("combinable_with_coupons")
    public abstract Boolean getCombinableWithCoupons();

    public abstract Integer getSequence();

    /**
     * The minimum price variations follow the same general, delivery and pickup split as the
     * prices above.
     */
    @SerializedName("minimum_price_variation")
    public abstract Money getMinimumPriceVariation();

    @SerializedName("delivery_minimum_price_variation")
    public abstract Money getDeliveryMinimumPriceVariation();

    @SerializedName("pickup_minimum_price_variation")
    public abstract Money getPickupMinimumPriceVariation();

    public abstract Boolean getAvailable();

    @SerializedName("choice_category_list")
    public abstract List<ChoiceCategory> getChoiceCategories();

    @SerializedName("popular")
    public abstract Boolean getPopular();

    /**
     * Boxed Boolean, so it can be null, and unboxing a null throws NullPointerException.
     */
    @SerializedName("has_required_choices")
    public abstract Boolean getHasRequiredChoices();

    @SerializedName("media_image")
    public abstract MediaAsset getMediaImage();

    @SerializedName("menu_item_features")
    public abstract List<String> getMenuItemFeatures();
}
