/*
 * Holds one menu item's values as a fixed set of fields and returns them through the MenuItem
 * getters. The values cover the item's identity, its base, delivery and pickup prices, tax, coupon
 * flags, display sequence, minimum price variations for each channel, availability, choice
 * categories, popularity, whether it has required choices, an image and a list of feature strings.
 * The constructor sets every field once, and no method changes them afterward. The constructor
 * rejects null only for choiceCategories and menuItemFeatures, so any other getter may return
 * null. toString, equals and hashCode all visit the nineteen fields in declaration order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

/**
 * The class is abstract and package-private, so instances exist only through a concrete subclass
 * declared in this package.
 */
abstract class MenuItemResponseModel extends MenuItem {

    private final String id;
    private final String name;
    private final String description;
    private final Money price;
    private final Money deliveryPrice;
    private final Money pickupPrice;
    /**
     * Tax is a BigDecimal, and BigDecimal.equals takes scale into account. A tax of 1.0 and a tax
     * of 1.00 therefore make two items unequal, and their hash codes usually differ too.
     */
    private final BigDecimal tax;
    private final Boolean itemCoupon;
    private final Boolean combinableWithCoupons;
    private final Integer sequence;
    private final Money minimumPriceVariation;
    private final Money deliveryMinimumPriceVariation;
    private final Money pickupMinimumPriceVariation;
    private final Boolean available;
    /**
     * This list can never be null after construction. The field stores the caller's list
     * reference, so if the caller later changes that list, this item's equals and hashCode results
     * change with it.
     */
    private final List<ChoiceCategory> choiceCategories;
    private final Boolean popular;
    private final Boolean hasRequiredChoices;
    private final MediaAsset mediaImage;
    private final List<String> menuItemFeatures;

    /**
     * The arguments are assigned to fields in the same order they are declared. Several
     * neighbouring parameters share a type (three Money prices, three Money variations, several
     * Booleans), so swapping two of them still compiles but silently stores values in the wrong
     * fields.
     */
    MenuItemResponseModel(String id, String name, String description, Money price, Money deliveryPrice, Money pickupPrice, BigDecimal tax, Boolean itemCoupon, Boolean combinableWithCoupons, Integer sequence, Money minimumPriceVariation, Money deliveryMinimumPriceVariation, Money pickupMinimumPriceVariation, Boolean available, List<ChoiceCategory> choiceCategories, Boolean popular, Boolean hasRequiredChoices, MediaAsset mediaImage, List<String> menuItemFeatures) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.price = price;
        this.deliveryPrice = deliveryPrice;
        this.pickupPrice = pickupPrice;
        this.tax = tax;
        this.itemCoupon = itemCoupon;
        this.combinableWithCoupons = combinableWithCoupons;
        this.sequence = sequence;
        this.minimumPriceVariation = minimumPriceVariation;
        this.deliveryMinimumPriceVariation = deliveryMinimumPriceVariation;
        this.pickupMinimumPriceVariation = pickupMinimumPriceVariation;
        this.available = available;
        // If this check throws, the constructor aborts and no object is produced. The fields
        // assigned before it are never visible to anyone.
        if (choiceCategories == null) {
            throw new NullPointerException("Null choiceCategories");
        }
        this.choiceCategories = choiceCategories;
        this.popular = popular;
        this.hasRequiredChoices = hasRequiredChoices;
        this.mediaImage = mediaImage;
        // Together with the check above, this guarantees that both list fields are non-null.
        // equals and hashCode depend on that guarantee, because they call methods on these lists
        // without testing for null.
        if (menuItemFeatures == null) {
            throw new NullPointerException("Null menuItemFeatures");
        }
        this.menuItemFeatures = menuItemFeatures;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public Money getPrice() {
        return price;
    }

    @Override
    @SerializedName(value = "delivery_price")
    public Money getDeliveryPrice() {
        return deliveryPrice;
    }

    @Override
    @SerializedName(value = "pickup_price")
    public Money getPickupPrice() {
        return pickupPrice;
    }

    @Override
    public BigDecimal getTax() {
        return tax;
    }

    @Override
    @SerializedName(value = "item_coupon")
    public Boolean getItemCoupon() {
        return itemCoupon;
    }

    @Override
    @SerializedName(value = "combinable_with_coupons")
    public Boolean getCombinableWithCoupons() {
        return combinableWithCoupons;
    }

    @Override
    public Integer getSequence() {
        return sequence;
    }

    @Override
    @SerializedName(value = "minimum_price_variation")
    public Money getMinimumPriceVariation() {
        return minimumPriceVariation;
    }

    @Override
    @SerializedName(value = "delivery_minimum_price_variation")
    public Money getDeliveryMinimumPriceVariation() {
        return deliveryMinimumPriceVariation;
    }

    @Override
    @SerializedName(value = "pickup_minimum_price_variation")
    public Money getPickupMinimumPriceVariation() {
        return pickupMinimumPriceVariation;
    }

    @Override
    public Boolean getAvailable() {
        return available;
    }

    /**
     * Unlike the other getters, the key given here does not follow the getter's name: it is
     * choice_category_list rather than choice_categories.
     */
    @Override
    @SerializedName(value = "choice_category_list")
    public List<ChoiceCategory> getChoiceCategories() {
        return choiceCategories;
    }

    @Override
    @SerializedName(value = "popular")
    public Boolean getPopular() {
        return popular;
    }

    @Override
    @SerializedName(value = "has_required_choices")
    public Boolean getHasRequiredChoices() {
        return hasRequiredChoices;
    }

    @Override
    @SerializedName(value = "media_image")
    public MediaAsset getMediaImage() {
        return mediaImage;
    }

    @Override
    @SerializedName(value = "menu_item_features")
    public List<String> getMenuItemFeatures() {
        return menuItemFeatures;
    }

    /**
     * Null fields are printed as the text null, because that is how string concatenation renders
     * them. Two labels differ from their field names: itemCoupon is printed as isItemCoupon and
     * popular as isPopular.
     */
    @Override
    public String toString() {
        return "MenuItemResponseModel{" +
            "id=" + id + ", " +
            "name=" + name + ", " +
            "description=" + description + ", " +
            "price=" + price + ", " +
            "deliveryPrice=" + deliveryPrice + ", " +
            "pickupPrice=" + pickupPrice + ", " +
            "tax=" + tax + ", " +
            "isItemCoupon=" + itemCoupon + ", " +
            "combinableWithCoupons=" + combinableWithCoupons + ", " +
            "sequence=" + sequence + ", " +
            "minimumPriceVariation=" + minimumPriceVariation + ", " +
            "deliveryMinimumPriceVariation=" + deliveryMinimumPriceVariation + ", " +
            "pickupMinimumPriceVariation=" + pickupMinimumPriceVariation + ", " +
            "available=" + available + ", " +
            "choiceCategories=" + choiceCategories + ", " +
            "isPopular=" + popular + ", " +
            "hasRequiredChoices=" + hasRequiredChoices + ", " +
            "mediaImage=" + mediaImage + ", " +
            "menuItemFeatures=" + menuItemFeatures +
            "}";
    }

    /**
     * This accepts any MenuItem, not only this class, and reads the other side through its
     * getters. Fields that may be null count as matching only when both sides are null. The two
     * lists are compared with List.equals, which compares elements in order, so features listed as
     * a then b do not equal features listed as b then a.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) goes straight to the false return.
        if (o instanceof MenuItem) {
            MenuItem that = (MenuItem) o;
            // The chain of && stops at the first field that differs, so the remaining getters on
            // the other object are not called.
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                && ((this.price == null) ? (that.getPrice() == null) : this.price.equals(that.getPrice()))
                && ((this.deliveryPrice == null) ? (that.getDeliveryPrice() == null) : this.deliveryPrice.equals(that.getDeliveryPrice()))
                && ((this.pickupPrice == null) ? (that.getPickupPrice() == null) : this.pickupPrice.equals(that.getPickupPrice()))
                && ((this.tax == null) ? (that.getTax() == null) : this.tax.equals(that.getTax()))
                && ((this.itemCoupon == null) ? (that.getItemCoupon() == null) : this.itemCoupon.equals(that.getItemCoupon()))
                && ((this.combinableWithCoupons == null) ? (that.getCombinableWithCoupons() == null) : this.combinableWithCoupons.equals(that.getCombinableWithCoupons()))
                && ((this.sequence == null) ? (that.getSequence() == null) : this.sequence.equals(that.getSequence()))
                && ((this.minimumPriceVariation == null) ? (that.getMinimumPriceVariation() == null) : this.minimumPriceVariation.equals(that.getMinimumPriceVariation()))
                && ((this.deliveryMinimumPriceVariation == null) ? (that.getDeliveryMinimumPriceVariation() == null) : this.deliveryMinimumPriceVariation.equals(that.getDeliveryMinimumPriceVariation()))
                && ((this.pickupMinimumPriceVariation == null) ? (that.getPickupMinimumPriceVariation() == null) : this.pickupMinimumPriceVariation.equals(that.getPickupMinimumPriceVariation()))
                && ((this.available == null) ? (that.getAvailable() == null) : this.available.equals(that.getAvailable()))
                && (this.choiceCategories.equals(that.getChoiceCategories()))
                && ((this.popular == null) ? (that.getPopular() == null) : this.popular.equals(that.getPopular()))
                && ((this.hasRequiredChoices == null) ? (that.getHasRequiredChoices() == null) : this.hasRequiredChoices.equals(that.getHasRequiredChoices()))
                && ((this.mediaImage == null) ? (that.getMediaImage() == null) : this.mediaImage.equals(that.getMediaImage()))
                && (this.menuItemFeatures.equals(that.getMenuItemFeatures()));
        }
        return false;
    }

    /**
     * The hash starts at 1. For each field in declaration order, it multiplies by 1000003 and then
     * XORs in that field's hash, with a null field contributing 0. For example, if id is null, the
     * first step gives 1000003 ^ 0 = 1000003. Multiplication past the int range wraps silently.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (id == null) ? 0 : id.hashCode();
        h$ *= 1000003;
        h$ ^= (name == null) ? 0 : name.hashCode();
        h$ *= 1000003;
        h$ ^= (description == null) ? 0 : description.hashCode();
        h$ *= 1000003;
        h$ ^= (price == null) ? 0 : price.hashCode();
        h$ *= 1000003;
        h$ ^= (deliveryPrice == null) ? 0 : deliveryPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (pickupPrice == null) ? 0 : pickupPrice.hashCode();
        h$ *= 1000003;
        h$ ^= (tax == null) ? 0 : tax.hashCode();
        h$ *= 1000003;
        h$ ^= (itemCoupon == null) ? 0 : itemCoupon.hashCode();
        h$ *= 1000003;
        h$ ^= (combinableWithCoupons == null) ? 0 : combinableWithCoupons.hashCode();
        h$ *= 1000003;
        h$ ^= (sequence == null) ? 0 : sequence.hashCode();
        h$ *= 1000003;
        h$ ^= (minimumPriceVariation == null) ? 0 : minimumPriceVariation.hashCode();
        h$ *= 1000003;
        h$ ^= (deliveryMinimumPriceVariation == null) ? 0 : deliveryMinimumPriceVariation.hashCode();
        h$ *= 1000003;
        h$ ^= (pickupMinimumPriceVariation == null) ? 0 : pickupMinimumPriceVariation.hashCode();
        h$ *= 1000003;
        h$ ^= (available == null) ? 0 : available.hashCode();
        h$ *= 1000003;
        // There is no null guard on this line or on the last field because the constructor has
        // already rejected null for both lists.
        h$ ^= choiceCategories.hashCode();
        h$ *= 1000003;
        h$ ^= (popular == null) ? 0 : popular.hashCode();
        h$ *= 1000003;
        h$ ^= (hasRequiredChoices == null) ? 0 : hasRequiredChoices.hashCode();
        h$ *= 1000003;
        h$ ^= (mediaImage == null) ? 0 : mediaImage.hashCode();
        h$ *= 1000003;
        h$ ^= menuItemFeatures.hashCode();
        return h$;
    }

}
