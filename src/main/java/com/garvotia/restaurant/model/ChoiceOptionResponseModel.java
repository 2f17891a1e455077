/*
 * Holds one immutable choice option from a menu response: an id, a name, base, delivery and pickup
 * prices, a tax rate, nested choice categories, three price-change maps, a Boolean flag, media and
 * an Integer. The package-private constructor takes every value and rejects a null list or map.
 * Getters implement the abstract ChoiceOption accessors. equals compares against any ChoiceOption
 * through those accessors, and hashCode folds the same thirteen values in the same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * Abstract, so it cannot be instantiated directly. Its package-private constructor means only
 * subclasses in this package can create instances.
 */
abstract class ChoiceOptionResponseModel extends ChoiceOption {

    private final String optionId;
    private final String description;
    private final Money price;
    private final Money deliveryPrice;
    private final Money pickupPrice;
    /**
     * Kept as a BigDecimal, so equals uses BigDecimal.equals, which also compares scale: a rate of
     * 0.10 does not equal 0.1.
     */
    private final BigDecimal tax;
    /**
     * Never null once an object exists, because the constructor throws first. equals and hashCode
     * therefore call methods on it without a null guard.
     */
    private final List<ChoiceCategory> choiceCategories;
    /**
     * The three price-change maps follow the same non-null rule as the category list. equals
     * compares them entry by entry through Map.equals.
     */
    private final Map<String, Money> priceChanges;
    private final Map<String, Money> deliveryPriceChanges;
    private final Map<String, Money> pickupPriceChanges;
    private final Boolean defaulted;
    private final MediaAsset assetMedia;
    private final Integer sequence;

    ChoiceOptionResponseModel(String optionId, String description, Money price, Money deliveryPrice, Money pickupPrice, BigDecimal tax, List<ChoiceCategory> choiceCategories, Map<String, Money> priceChanges, Map<String, Money> deliveryPriceChanges, Map<String, Money> pickupPriceChanges, Boolean defaulted, MediaAsset assetMedia, Integer sequence) {
        this.optionId = optionId;
        this.description = description;
        this.price = price;
        this.deliveryPrice = deliveryPrice;
        this.pickupPrice = pickupPrice;
        this.tax = tax;
        // The required collections are checked in parameter order. When several are null, the
        // exception names the first of them, choiceCategories before priceChanges and so on, and
        // no object is produced.
        if (choiceCategories == null) {
            throw new NullPointerException("Null choiceCategories");
        }
        // The list is stored as given, not copied. Later changes the caller makes to it show
        // through getChoiceCategories and alter the results of equals and hashCode.
        this.choiceCategories = choiceCategories;
        if (priceChanges == null) {
            throw new NullPointerException("Null priceChanges");
        }
        this.priceChanges = priceChanges;
        if (deliveryPriceChanges == null) {
            throw new NullPointerException("Null deliveryPriceChanges");
        }
        this.deliveryPriceChanges = deliveryPriceChanges;
        if (pickupPriceChanges == null) {
            throw new NullPointerException("Null pickupPriceChanges");
        }
        this.pickupPriceChanges = pickupPriceChanges;
        this.defaulted = defaulted;
        this.assetMedia = assetMedia;
        this.sequence = sequence;
    }

    @Override
    public String getId() {
        return optionId;
    }

    @Override
    public String getName() {
        return description;
    }

    @Override
    public Money getPrice() {
        return price;
    }

    @Override
    @SerializedName("delivery_price")
    public Money getDeliveryPrice() {
        return deliveryPrice;
    }

    @Override
    @SerializedName("pickup_price")
    public Money getPickupPrice() {
        return pickupPrice;
    }

    @Override
    public BigDecimal getTaxRate() {
        return tax;
    }

    @Override
    @SerializedName("choice_category_list")
    public List<ChoiceCategory> getChoiceCategories() {
        return choiceCategories;
    }

    @Override
    @SerializedName("price_changes")
    public Map<String, Money> getPriceChanges() {
        return priceChanges;
    }

    @Override
    @SerializedName("delivery_price_changes")
    public Map<String, Money> getDeliveryPriceChanges() {
        return deliveryPriceChanges;
    }

    @Override
    @SerializedName("pickup_price_changes")
    public Map<String, Money> getPickupPriceChanges() {
        return pickupPriceChanges;
    }

    @Override
    public Boolean getAvailable() {
        return defaulted;
    }

    @Override
    @SerializedName("asset_media")
    public MediaAsset getAssetMedia() {
        return assetMedia;
    }

    @Override
    public Integer getQuantity() {
        return sequence;
    }

    @Override
    public String toString() {
        // Labels follow the field names rather than the getter names, so the value returned by
        // getName is printed as description. Lists and maps print through their own toString.
        return "ChoiceOptionResponseModel{"
                + "id=" + optionId + ", "
                + "description=" + description + ", "
                + "price=" + price + ", "
                + "deliveryPrice=" + deliveryPrice + ", "
                + "pickupPrice=" + pickupPrice + ", "
                + "tax=" + tax + ", "
                + "choiceCategories=" + choiceCategories + ", "
                + "priceChanges=" + priceChanges + ", "
                + "deliveryPriceChanges=" + deliveryPriceChanges + ", "
                + "pickupPriceChanges=" + pickupPriceChanges + ", "
                + "defaulted=" + defaulted + ", "
                + "assetMedia=" + assetMedia + ", "
                + "sequence=" + sequence
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ChoiceOption is accepted, not only this class, and its values are read through its
        // getters. An object of a different implementation holding the same thirteen values
        // therefore compares equal.
        if (o instanceof ChoiceOption) {
            ChoiceOption that = (ChoiceOption) o;
            // Nullable values use a null-safe test in which null matches only null. The four
            // collections are compared directly, since the constructor keeps them non-null.
            return (this.optionId == null ? that.getId() == null : this.optionId.equals(that.getId()))
                    && (this.description == null ? that.getName() == null : this.description.equals(that.getName()))
                    && (this.price == null ? that.getPrice() == null : this.price.equals(that.getPrice()))
                    && (this.deliveryPrice == null ? that.getDeliveryPrice() == null : this.deliveryPrice.equals(that.getDeliveryPrice()))
                    && (this.pickupPrice == null ? that.getPickupPrice() == null : this.pickupPrice.equals(that.getPickupPrice()))
                    && (this.tax == null ? that.getTaxRate() == null : this.tax.equals(that.getTaxRate()))
                    && this.choiceCategories.equals(that.getChoiceCategories())
                    && this.priceChanges.equals(that.getPriceChanges())
                    && this.deliveryPriceChanges.equals(that.getDeliveryPriceChanges())
                    && this.pickupPriceChanges.equals(that.getPickupPriceChanges())
                    && (this.defaulted == null ? that.getAvailable() == null : this.defaulted.equals(that.getAvailable()))
                    && (this.assetMedia == null ? that.getAssetMedia() == null : this.assetMedia.equals(that.getAssetMedia()))
                    && (this.sequence == null ? that.getQuantity() == null : this.sequence.equals(that.getQuantity()));
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Starts at 1. For each field in declaration order, it multiplies by 1000003 and then XORs
        // in that field's hash, using 0 for null, and int overflow wraps silently. Example: the
        // first step turns 1 into 1000003, and a null optionId leaves it at 1000003 before the
        // next multiply. The fields enter in the same order equals checks them, so two equal
        // instances of this class hash alike.
        int h = 1;
        h *= 1000003;
        h ^= (optionId == null) ? 0 : this.optionId.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : this.description.hashCode();
        h *= 1000003;
        h ^= (price == null) ? 0 : this.price.hashCode();
        h *= 1000003;
        h ^= (deliveryPrice == null) ? 0 : this.deliveryPrice.hashCode();
        h *= 1000003;
        h ^= (pickupPrice == null) ? 0 : this.pickupPrice.hashCode();
        h *= 1000003;
        h ^= (tax == null) ? 0 : this.tax.hashCode();
        h *= 1000003;
        h ^= choiceCategories.hashCode();
        h *= 1000003;
        h ^= priceChanges.hashCode();
        h *= 1000003;
        h ^= deliveryPriceChanges.hashCode();
        h *= 1000003;
        h ^= pickupPriceChanges.hashCode();
        h *= 1000003;
        h ^= (defaulted == null) ? 0 : this.defaulted.hashCode();
        h *= 1000003;
        h ^= (assetMedia == null) ? 0 : this.assetMedia.hashCode();
        h *= 1000003;
        h ^= (sequence == null) ? 0 : this.sequence.hashCode();
        return h;
    }

}
