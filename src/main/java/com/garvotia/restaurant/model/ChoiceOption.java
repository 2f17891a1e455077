/*
 * Abstract model of one selectable option: id, name, general, delivery and pickup Money prices, a
 * BigDecimal tax rate, availability, a MediaAsset and a quantity. Its choice_category_list points
 * back to ChoiceCategory, so options can carry nested groups to any depth. Adapters come from
 * MenuItemBase.MenuItemTypeAdapter, not the MenuItemBase2 adapter that MenuItem uses.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public abstract class ChoiceOption {

    public static TypeAdapter<ChoiceOption> createTypeAdapter(Gson gson) {
        return new MenuItemBase.MenuItemTypeAdapter(gson);
    }

    public abstract String getId();

    public abstract String getName();

    public abstract Money getPrice();

    @SerializedName("delivery_price")
    public abstract Money getDeliveryPrice();

    @SerializedName("pickup_price")
    public abstract Money getPickupPrice();

    public abstract BigDecimal getTaxRate();

    @SerializedName("choice_category_list")
    public abstract List<ChoiceCategory> getChoiceCategories();

    /**
     * These three String-keyed Money maps mirror the general, delivery and pickup prices above.
     */
    @SerializedName("price_changes")
    public abstract Map<String, Money> getPriceChanges();

    @SerializedName("delivery_price_changes")
    public abstract Map<String, Money> getDeliveryPriceChanges();

    @SerializedName("pickup_price_changes")
    public abstract Map<String, Money> getPickupPriceChanges();

    public abstract Boolean getAvailable();

    @SerializedName("asset_media")
    public abstract MediaAsset getAssetMedia();

    public abstract Integer getQuantity();
}
