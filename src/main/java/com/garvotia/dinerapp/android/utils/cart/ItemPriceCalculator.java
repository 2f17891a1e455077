/*
 * Works out display prices for menu items and their options from the menu data model. It chooses
 * between pickup and delivery figures and falls back to general prices when the specific figure is
 * zero. formatPrice combines getItemPrice with a check for required choice groups that carry a
 * positive option price, and that check picks a format resource marking extra charges. In the
 * private helpers, PICKUP reads pickup values and every other fulfillment type, DELIVERY_OR_PICKUP
 * included, reads delivery values.
 */
package com.garvotia.dinerapp.android.utils.cart;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIChoiceGroup;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIMenuItem;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIFoodMenuDataModel.GHSIOption;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class ItemPriceCalculator {

    private final ResourceProvider resources;

    ItemPriceCalculator(ResourceProvider resources) {
        this.resources = resources;
    }

    public String formatPrice(GHSIMenuItem item, FulfillmentType fulfillmentType) {
        // Uses the extra-charges format when hasPricedRequiredOption finds a required choice group
        // with an option of positive price.
        int priceFormat = hasPricedRequiredOption(item, fulfillmentType) ? R.string.price_format_extra_charges : R.string.price_format;
        return resources.getFormattedString(priceFormat, getItemPrice(item, fulfillmentType));
    }

    /**
     * Tries four sources in order and keeps the first that is not zero: the fulfillment-specific
     * minimum price variation, the general minimum price variation, the fulfillment-specific
     * price, then the general price. If all four are zero, the result is the general price as
     * read.
     */
    public Float getItemPrice(GHSIMenuItem item, FulfillmentType fulfillmentType) {
        float itemPrice = getItemMinimumPriceVariation(item, fulfillmentType);

        if (isZero(itemPrice))
            itemPrice = item.getMenuItemMinimumPriceVariation();

        if (isZero(itemPrice))
            itemPrice = getItemPriceForOrderType(item, fulfillmentType);

        if (isZero(itemPrice))
            itemPrice = item.getMenuItemPrice();

        return itemPrice;
    }

    /**
     * Unlike getItemPrice, this ignores minimum price variations and only falls back from the
     * fulfillment-specific price to the general price.
     */
    public float getBasePrice(GHSIMenuItem item, FulfillmentType fulfillmentType) {
        float basePrice = getItemPriceForOrderType(item, fulfillmentType);
        if (isZero(basePrice))
            basePrice = item.getMenuItemPrice();
        return basePrice;
    }

    public float getOptionPrice(GHSIOption option, FulfillmentType fulfillmentType) {
        float optionPrice = getOrderTypeOptionPrice(option, fulfillmentType);
        if (isZero(optionPrice))
            optionPrice = option.getOptionPrice();
        return optionPrice;
    }

    /**
     * The null check comes first because the fulfillment-specific variation price is a Float that
     * may be null, and passing null to isZero would throw on unboxing. A null or zero result falls
     * back to the option's general variation price.
     */
    public Float getVariationalOptionPrice(GHSIOption option, FulfillmentType fulfillmentType, String selectedVariation) {
        Float variationalOptionPrice = getOrderTypeVariationalPrice(option, fulfillmentType, selectedVariation);
        if (variationalOptionPrice == null || isZero(variationalOptionPrice))
            variationalOptionPrice = option.getVariationalPrice(selectedVariation);
        return variationalOptionPrice;
    }

    private Float getOrderTypeVariationalPrice(GHSIOption option, FulfillmentType fulfillmentType, String selectedVariation) {
        return FulfillmentType.PICKUP == fulfillmentType ? option.getPickupVariationalPrice(selectedVariation) : option.getDeliveryVariationalPrice(selectedVariation);
    }

    private float getOrderTypeOptionPrice(GHSIOption option, FulfillmentType fulfillmentType) {
        return FulfillmentType.PICKUP == fulfillmentType ? option.getPickupPrice() : option.getDeliveryPrice();
    }

    private float getItemPriceForOrderType(GHSIMenuItem item, FulfillmentType fulfillmentType) {
        return FulfillmentType.PICKUP == fulfillmentType ? item.getPickupPrice() : item.getDeliveryPrice();
    }

    private float getItemMinimumPriceVariation(GHSIMenuItem item, FulfillmentType fulfillmentType) {
        return FulfillmentType.PICKUP == fulfillmentType ? item.getMenuItemPickupMinimumPriceVariation() : item.getMenuItemDeliveryMinimumPriceVariation();
    }

    /**
     * Skips groups whose minimum is 0 or less, since picking from them is optional. For
     * DELIVERY_OR_PICKUP, the pickup price is used if it is positive and the delivery price
     * otherwise. Returns true at the first option with a positive price.
     */
    private boolean hasPricedRequiredOption(GHSIMenuItem item, FulfillmentType fulfillmentType) {
        for (GHSIChoiceGroup choiceGroup : item.getMenuItemChoiceGroups()) {
            if (choiceGroup.getMinimum() <= 0) {
                continue;
            }
            for (GHSIOption option : choiceGroup.getOptions()) {
                float price = 0f;
                switch (fulfillmentType) {
                    case PICKUP:
                        price = option.getPickupPrice();
                        break;
                    case DELIVERY:
                        price = option.getDeliveryPrice();
                        break;
                    case DELIVERY_OR_PICKUP:
                        price = (option.getPickupPrice() > 0) ? option.getPickupPrice() : option.getDeliveryPrice();
                        break;
                }
                if (price > 0) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Treats any value below 0.0001 as zero, which triggers the fallbacks above.
     */
    private boolean isZero(float f) {
        double epsilon = 0.0001;
        float zero = 0f;
        return f - zero < epsilon;
    }
}
