/*
 * Holds one restaurant record in final fields and exposes each through an accessor that overrides
 * the Restaurant contract. The constructor takes forty-two arguments and rejects null for nine of
 * them, so the accessors, equals and hashCode can use those nine without null checks. equals
 * compares field by field against any Restaurant, reading the other side through its accessors.
 * hashCode folds every field into one int in the same order, so two equal instances of this class
 * hash alike. Several accessors expose a field stored under a different name, and equals follows
 * each of those pairings.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Map;

/**
 * Abstract and package-private, with a package-private constructor, so only concrete subclasses in
 * this package can create instances.
 */
abstract class RestaurantResponse extends Restaurant {

    /**
     * The constructor, toString, equals and hashCode all walk these fields in this declaration
     * order. Adding or removing a field means editing all of them, or equal objects could hash
     * differently.
     */
    private final String id;
    private final String brandId;
    private final Integer packageStateTypeId;
    private final String name;
    private final Address address;
    /**
     * These are Boolean wrappers, so null survives as a third state; their accessors return the
     * stored value unchanged, null included.
     */
    private final Boolean crossStreetRequired;
    private final Boolean premium;
    private final Boolean onlineOrderingAvailable;
    private final Boolean pickupOffered;
    private final Boolean phoneOrderingAvailable;
    private final String phoneNumberForDelivery;
    private final String latitude;
    private final String longitude;
    private final Long cityId;
    private final Boolean managedDelivery;
    private final Double minimumTipPercent;
    private final Money minimumTip;
    private final String logo;
    private final Boolean hasCoupons;
    private final Boolean isNew;
    private final Boolean isOlo;
    private final String event;
    private final String routingNumber;
    /**
     * These six collection fields are never null after construction, because the constructor
     * rejects null for each one. equals and hashCode therefore call methods on them directly.
     */
    private final List<String> cuisines;
    private final List<MenuSection> menuCategories;
    private final List<RestaurantCoupon> restaurantCoupons;
    private final String restaurantCdnImageUrl;
    private final MediaAsset mediaImage;
    private final RatingSummary rating;
    private final String priceRating;
    private final String description;
    private final RatingSummary ratingBayesianHalfPoint;
    private final Boolean isTooFew;
    private final ReviewSummary facetedRatingData;
    private final Map<String, MediaAsset> additionalMediaImages;
    private final List<MenuBadge> badges;
    private final List<PromoCode> availablePromoCodes;
    private final OrderFees orderTypeSettings;
    private final Boolean isPhoneContactSuppressed;
    /**
     * Unlike the Boolean fields above, the last three flags are guaranteed non-null by the
     * constructor.
     */
    private final Boolean isCashTipAllowed;
    private final Boolean isPickupTipsDisabled;
    private final Boolean isSpecialInstructionsDisabled;

    /**
     * Assigns the arguments in declaration order and checks each required one just before storing
     * it. The first null among them throws a NullPointerException naming that parameter, and later
     * checks never run. For example, a valid cuisines list with a null menuCategories fails with
     * "Null menuCategories". Lists and the map are kept as the references passed in, so a caller's
     * later changes to them show through the accessors.
     */
    RestaurantResponse(String id, String brandId, Integer packageStateTypeId, String name,
                       Address address, Boolean crossStreetRequired, Boolean premium,
                       Boolean onlineOrderingAvailable, Boolean pickupOffered, Boolean phoneOrderingAvailable,
                       String phoneNumberForDelivery, String latitude, String longitude, Long cityId,
                       Boolean managedDelivery, Double minimumTipPercent, Money minimumTip, String logo,
                       Boolean hasCoupons, Boolean isNew, Boolean isOlo, String event,
                       String routingNumber, List<String> cuisines, List<MenuSection> menuCategories,
                       List<RestaurantCoupon> restaurantCoupons, String restaurantCdnImageUrl, MediaAsset mediaImage,
                       RatingSummary rating, String priceRating, String description,
                       RatingSummary ratingBayesianHalfPoint, Boolean isTooFew, ReviewSummary facetedRatingData,
                       Map<String, MediaAsset> additionalMediaImages, List<MenuBadge> badges, List<PromoCode> availablePromoCodes,
                       OrderFees orderTypeSettings, Boolean isPhoneContactSuppressed,
                       Boolean isCashTipAllowed,
                       Boolean isPickupTipsDisabled,
                       Boolean isSpecialInstructionsDisabled) {
        this.id = id;
        this.brandId = brandId;
        this.packageStateTypeId = packageStateTypeId;
        this.name = name;
        this.address = address;
        this.crossStreetRequired = crossStreetRequired;
        this.premium = premium;
        this.onlineOrderingAvailable = onlineOrderingAvailable;
        this.pickupOffered = pickupOffered;
        this.phoneOrderingAvailable = phoneOrderingAvailable;
        this.phoneNumberForDelivery = phoneNumberForDelivery;
        this.latitude = latitude;
        this.longitude = longitude;
        this.cityId = cityId;
        this.managedDelivery = managedDelivery;
        this.minimumTipPercent = minimumTipPercent;
        this.minimumTip = minimumTip;
        this.logo = logo;
        this.hasCoupons = hasCoupons;
        this.isNew = isNew;
        this.isOlo = isOlo;
        this.event = event;
        this.routingNumber = routingNumber;
        // cuisines is the first required argument; every argument before it may be null.
        if (cuisines == null) {
            throw new NullPointerException("Null cuisines");
        }
        this.cuisines = cuisines;
        if (menuCategories == null) {
            throw new NullPointerException("Null menuCategories");
        }
        this.menuCategories = menuCategories;
        if (restaurantCoupons == null) {
            throw new NullPointerException("Null restaurantCoupons");
        }
        this.restaurantCoupons = restaurantCoupons;
        this.restaurantCdnImageUrl = restaurantCdnImageUrl;
        this.mediaImage = mediaImage;
        this.rating = rating;
        this.priceRating = priceRating;
        this.description = description;
        this.ratingBayesianHalfPoint = ratingBayesianHalfPoint;
        this.isTooFew = isTooFew;
        this.facetedRatingData = facetedRatingData;
        // The only required map. An empty map is accepted; only null is rejected.
        if (additionalMediaImages == null) {
            throw new NullPointerException("Null additionalMediaImages");
        }
        this.additionalMediaImages = additionalMediaImages;
        if (badges == null) {
            throw new NullPointerException("Null badges");
        }
        this.badges = badges;
        if (availablePromoCodes == null) {
            throw new NullPointerException("Null availablePromoCodes");
        }
        this.availablePromoCodes = availablePromoCodes;
        this.orderTypeSettings = orderTypeSettings;
        this.isPhoneContactSuppressed = isPhoneContactSuppressed;
        // These three tip and instruction flags must be supplied, while isPhoneContactSuppressed
        // just before them may be null.
        if (isCashTipAllowed == null) {
            throw new NullPointerException("Null isCashTipAllowed");
        }
        this.isCashTipAllowed = isCashTipAllowed;
        if (isPickupTipsDisabled == null) {
            throw new NullPointerException("Null isPickupTipsDisabled");
        }
        this.isPickupTipsDisabled = isPickupTipsDisabled;
        if (isSpecialInstructionsDisabled == null) {
            throw new NullPointerException("Null isSpecialInstructionsDisabled");
        }
        this.isSpecialInstructionsDisabled = isSpecialInstructionsDisabled;
    }

    @Override
    public String id() {
        return id;
    }

    @Override
    @SerializedName("brand_id")
    public String brandId() {
        return brandId;
    }

    @Override
    @SerializedName("package_state_type_id")
    public Integer packageStateTypeId() {
        return packageStateTypeId;
    }

    /**
     * Returns the value stored from the name argument. equals compares that field with the other
     * object's slug(), and toString prints it as name=.
     */
    @Override
    public String slug() {
        return name;
    }

    @Override
    public Address address() {
        return address;
    }

    @Override
    @SerializedName("cross_street_required")
    public Boolean crossStreetRequired() {
        return crossStreetRequired;
    }

    /**
     * Returns the value stored from the premium argument, and equals pairs it with isActive() on
     * the other object.
     */
    @Override
    public Boolean isActive() {
        return premium;
    }

    @Override
    @SerializedName("online_ordering_available")
    public Boolean onlineOrderingAvailable() {
        return onlineOrderingAvailable;
    }

    @Override
    @SerializedName("pickup_offered")
    public Boolean pickupOffered() {
        return pickupOffered;
    }

    @Override
    @SerializedName("phone_ordering_available")
    public Boolean phoneOrderingAvailable() {
        return phoneOrderingAvailable;
    }

    @Override
    @SerializedName("phone_number_for_delivery")
    public String phoneNumberForDelivery() {
        return phoneNumberForDelivery;
    }

    /**
     * Returns the value stored from the latitude argument. equals matches it against the other
     * object's cuisine(), and toString prints it as latitude=.
     */
    @Override
    public String cuisine() {
        return latitude;
    }

    @Override
    public String longitude() {
        return longitude;
    }

    @Override
    @SerializedName("city_id")
    public Long cityId() {
        return cityId;
    }

    @Override
    @SerializedName("managed_delivery")
    public Boolean managedDelivery() {
        return managedDelivery;
    }

    @Override
    @SerializedName("minimum_tip_percent")
    public Double minimumTipPercent() {
        return minimumTipPercent;
    }

    @Override
    @SerializedName("minimum_tip")
    public Money minimumTip() {
        return minimumTip;
    }

    /**
     * Returns the value stored from the logo argument; equals pairs it with phoneNumber() on the
     * other side.
     */
    @Override
    public String phoneNumber() {
        return logo;
    }

    @Override
    @SerializedName("has_coupons")
    public Boolean hasCoupons() {
        return hasCoupons;
    }

    @Override
    @SerializedName("is_new")
    public Boolean isNew() {
        return isNew;
    }

    @Override
    @SerializedName("is_olo")
    public Boolean isOlo() {
        return isOlo;
    }

    /**
     * Returns the value stored from the event argument; equals compares it with the other object's
     * thumbnailUrl().
     */
    @Override
    public String thumbnailUrl() {
        return event;
    }

    @Override
    @SerializedName("routing_number")
    public String routingNumber() {
        return routingNumber;
    }

    /**
     * Returns the cuisines list, which is never null, as the same reference the constructor
     * received.
     */
    @Override
    public List<String> tags() {
        return cuisines;
    }

    /**
     * Never null; an empty list is possible, because the constructor checks only for null.
     */
    @Override
    @SerializedName("menu_category_list")
    public List<MenuSection> menuCategories() {
        return menuCategories;
    }

    @Override
    @SerializedName("restaurant_coupons")
    public List<RestaurantCoupon> restaurantCoupons() {
        return restaurantCoupons;
    }

    @Override
    @SerializedName("restaurant_cdn_image_url")
    public String restaurantCdnImageUrl() {
        return restaurantCdnImageUrl;
    }

    @Override
    @SerializedName("media_image")
    public MediaAsset mediaImage() {
        return mediaImage;
    }

    @Override
    public RatingSummary rating() {
        return rating;
    }

    @Override
    @SerializedName("price_rating")
    public String priceRating() {
        return priceRating;
    }

    /**
     * Returns the value stored from the description argument, printed by toString as description=.
     */
    @Override
    public String ratingDescription() {
        return description;
    }

    @Override
    @SerializedName("rating_bayesian_half_point")
    public RatingSummary ratingBayesianHalfPoint() {
        return ratingBayesianHalfPoint;
    }

    /**
     * Returns the value stored from the isTooFew argument, which may be null.
     */
    @Override
    @SerializedName("too_few")
    public Boolean tooFew() {
        return isTooFew;
    }

    @Override
    @SerializedName("faceted_rating_data")
    public ReviewSummary facetedRatingData() {
        return facetedRatingData;
    }

    /**
     * Never null; it returns the map reference the constructor received, keyed by String.
     */
    @Override
    @SerializedName("additional_media_images")
    public Map<String, MediaAsset> additionalMediaImages() {
        return additionalMediaImages;
    }

    /**
     * Returns the badges list, which is never null.
     */
    @Override
    @SerializedName("badge_list")
    public List<MenuBadge> badgeList() {
        return badges;
    }

    /**
     * Never null, so callers can iterate without a null check; an empty list is allowed.
     */
    @Override
    @SerializedName("available_promo_codes")
    public List<PromoCode> availablePromoCodes() {
        return availablePromoCodes;
    }

    @Override
    @SerializedName("order_type_settings")
    public OrderFees orderTypeSettings() {
        return orderTypeSettings;
    }

    /**
     * Returns the value stored from the isPhoneContactSuppressed argument, which may be null.
     */
    @Override
    @SerializedName("suppress_diner_phone_contact")
    public Boolean suppressDinerPhoneContact() {
        return isPhoneContactSuppressed;
    }

    /**
     * Always returns a non-null Boolean, because the constructor rejects null here.
     */
    @Override
    @SerializedName("cash_tip_allowed")
    public Boolean cashTipAllowed() {
        return isCashTipAllowed;
    }

    @Override
    @SerializedName("pickup_tips_disabled")
    public Boolean pickupTipsDisabled() {
        return isPickupTipsDisabled;
    }

    @Override
    @SerializedName("special_instructions_disabled")
    public Boolean specialInstructionsDisabled() {
        return isSpecialInstructionsDisabled;
    }

    /**
     * Labels the output RestaurantResponseModel and prints each field under its field name, not
     * its accessor name. For example, the slug() value appears as name= and the tags() list as
     * cuisines=. Collections print through their own toString.
     */
    @Override
    public String toString() {
        return "RestaurantResponseModel{id=" + id + ", brandId=" + brandId + ", packageStateTypeId=" + packageStateTypeId + ", name=" + name + ", address="
                + address + ", crossStreetRequired=" + crossStreetRequired + ", premium=" + premium + ", onlineOrderingAvailable=" + onlineOrderingAvailable
                + ", pickupOffered=" + pickupOffered + ", phoneOrderingAvailable=" + phoneOrderingAvailable + ", phoneNumberForDelivery=" + phoneNumberForDelivery
                + ", latitude=" + latitude + ", longitude=" + longitude + ", cityId=" + cityId + ", managedDelivery=" + managedDelivery + ", minimumTipPercent="
                + minimumTipPercent + ", minimumTip=" + minimumTip + ", logo=" + logo + ", hasCoupons=" + hasCoupons + ", isNew=" + isNew
                + ", isOlo=" + isOlo + ", event=" + event + ", routingNumber=" + routingNumber + ", cuisines=" + cuisines
                + ", menuCategories=" + menuCategories + ", restaurantCoupons=" + restaurantCoupons + ", restaurantCdnImageUrl=" + restaurantCdnImageUrl
                + ", mediaImage=" + mediaImage + ", rating=" + rating + ", priceRating=" + priceRating + ", description=" + description
                + ", ratingBayesianHalfPoint=" + ratingBayesianHalfPoint + ", isTooFew=" + isTooFew + ", facetedRatingData=" + facetedRatingData
                + ", additionalMediaImages=" + additionalMediaImages + ", badges=" + badges + ", availablePromoCodes=" + availablePromoCodes
                + ", orderTypeSettings=" + orderTypeSettings + ", isPhoneContactSuppressed=" + isPhoneContactSuppressed + ", isCashTipAllowed=" + isCashTipAllowed
                + ", isPickupTipsDisabled=" + isPickupTipsDisabled + ", isSpecialInstructionsDisabled=" + isSpecialInstructionsDisabled + "}";
    }

    /**
     * Accepts any Restaurant, not only this class, and reads the other side only through its
     * accessors. A different implementation therefore compares equal when every accessor matches.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false.
        if (o instanceof Restaurant) {
            Restaurant that = (Restaurant) o;
            // Each term pairs a field with the accessor that exposes it, for example name with
            // slug() and premium with isActive(), so renaming an accessor means updating its term.
            // A nullable field matches only if both sides are null or equal by equals. The nine
            // required fields call equals directly, so a null from the other side gives false.
            // List.equals compares element by element in order, so the same cuisines listed in a
            // different order are unequal. The chain stops at the first mismatch.
            return (this.id == null ? that.id() == null : this.id.equals(that.id()))
                    && (this.brandId == null ? that.brandId() == null : this.brandId.equals(that.brandId()))
                    && (this.packageStateTypeId == null ? that.packageStateTypeId() == null : this.packageStateTypeId.equals(that.packageStateTypeId()))
                    && (this.name == null ? that.slug() == null : this.name.equals(that.slug()))
                    && (this.address == null ? that.address() == null : this.address.equals(that.address()))
                    && (this.crossStreetRequired == null ? that.crossStreetRequired() == null : this.crossStreetRequired.equals(that.crossStreetRequired()))
                    && (this.premium == null ? that.isActive() == null : this.premium.equals(that.isActive()))
                    && (this.onlineOrderingAvailable == null ? that.onlineOrderingAvailable() == null : this.onlineOrderingAvailable.equals(that.onlineOrderingAvailable()))
                    && (this.pickupOffered == null ? that.pickupOffered() == null : this.pickupOffered.equals(that.pickupOffered()))
                    && (this.phoneOrderingAvailable == null ? that.phoneOrderingAvailable() == null : this.phoneOrderingAvailable.equals(that.phoneOrderingAvailable()))
                    && (this.phoneNumberForDelivery == null ? that.phoneNumberForDelivery() == null : this.phoneNumberForDelivery.equals(that.phoneNumberForDelivery()))
                    && (this.latitude == null ? that.cuisine() == null : this.latitude.equals(that.cuisine()))
                    && (this.longitude == null ? that.longitude() == null : this.longitude.equals(that.longitude()))
                    && (this.cityId == null ? that.cityId() == null : this.cityId.equals(that.cityId()))
                    && (this.managedDelivery == null ? that.managedDelivery() == null : this.managedDelivery.equals(that.managedDelivery()))
                    && (this.minimumTipPercent == null ? that.minimumTipPercent() == null : this.minimumTipPercent.equals(that.minimumTipPercent()))
                    && (this.minimumTip == null ? that.minimumTip() == null : this.minimumTip.equals(that.minimumTip()))
                    && (this.logo == null ? that.phoneNumber() == null : this.logo.equals(that.phoneNumber()))
                    && (this.hasCoupons == null ? that.hasCoupons() == null : this.hasCoupons.equals(that.hasCoupons()))
                    && (this.isNew == null ? that.isNew() == null : this.isNew.equals(that.isNew()))
                    && (this.isOlo == null ? that.isOlo() == null : this.isOlo.equals(that.isOlo()))
                    && (this.event == null ? that.thumbnailUrl() == null : this.event.equals(that.thumbnailUrl()))
                    && (this.routingNumber == null ? that.routingNumber() == null : this.routingNumber.equals(that.routingNumber()))
                    && (this.cuisines.equals(that.tags()))
                    && (this.menuCategories.equals(that.menuCategories()))
                    && (this.restaurantCoupons.equals(that.restaurantCoupons()))
                    && (this.restaurantCdnImageUrl == null ? that.restaurantCdnImageUrl() == null : this.restaurantCdnImageUrl.equals(that.restaurantCdnImageUrl()))
                    && (this.mediaImage == null ? that.mediaImage() == null : this.mediaImage.equals(that.mediaImage()))
                    && (this.rating == null ? that.rating() == null : this.rating.equals(that.rating()))
                    && (this.priceRating == null ? that.priceRating() == null : this.priceRating.equals(that.priceRating()))
                    && (this.description == null ? that.ratingDescription() == null : this.description.equals(that.ratingDescription()))
                    && (this.ratingBayesianHalfPoint == null ? that.ratingBayesianHalfPoint() == null : this.ratingBayesianHalfPoint.equals(that.ratingBayesianHalfPoint()))
                    && (this.isTooFew == null ? that.tooFew() == null : this.isTooFew.equals(that.tooFew()))
                    && (this.facetedRatingData == null ? that.facetedRatingData() == null : this.facetedRatingData.equals(that.facetedRatingData()))
                    && (this.additionalMediaImages.equals(that.additionalMediaImages()))
                    && (this.badges.equals(that.badgeList()))
                    && (this.availablePromoCodes.equals(that.availablePromoCodes()))
                    && (this.orderTypeSettings == null ? that.orderTypeSettings() == null : this.orderTypeSettings.equals(that.orderTypeSettings()))
                    && (this.isPhoneContactSuppressed == null ? that.suppressDinerPhoneContact() == null : this.isPhoneContactSuppressed.equals(that.suppressDinerPhoneContact()))
                    && (this.isCashTipAllowed.equals(that.cashTipAllowed()))
                    && (this.isPickupTipsDisabled.equals(that.pickupTipsDisabled()))
                    && (this.isSpecialInstructionsDisabled.equals(that.specialInstructionsDisabled()));
        }
        // Reached for null and for any object that does not implement Restaurant.
        return false;
    }

    /**
     * Starts h at 1, then for each field in declaration order multiplies by 1000003 and XORs in
     * the field's hash, using 0 for null; int overflow simply wraps. First step: 1 * 1000003 =
     * 1000003, which is then XORed with id's hash, or left as 1000003 if id is null.
     */
    @Override
    public int hashCode() {
        int h = 1;
        // Multiplying before each XOR makes a field's position count, so the same value in two
        // different fields normally shifts the hash differently.
        h = h * 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h = h * 1000003;
        h ^= (brandId == null) ? 0 : brandId.hashCode();
        h = h * 1000003;
        h ^= (packageStateTypeId == null) ? 0 : packageStateTypeId.hashCode();
        h = h * 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h = h * 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h = h * 1000003;
        h ^= (crossStreetRequired == null) ? 0 : crossStreetRequired.hashCode();
        h = h * 1000003;
        h ^= (premium == null) ? 0 : premium.hashCode();
        h = h * 1000003;
        h ^= (onlineOrderingAvailable == null) ? 0 : onlineOrderingAvailable.hashCode();
        h = h * 1000003;
        h ^= (pickupOffered == null) ? 0 : pickupOffered.hashCode();
        h = h * 1000003;
        h ^= (phoneOrderingAvailable == null) ? 0 : phoneOrderingAvailable.hashCode();
        h = h * 1000003;
        h ^= (phoneNumberForDelivery == null) ? 0 : phoneNumberForDelivery.hashCode();
        h = h * 1000003;
        h ^= (latitude == null) ? 0 : latitude.hashCode();
        h = h * 1000003;
        h ^= (longitude == null) ? 0 : longitude.hashCode();
        h = h * 1000003;
        h ^= (cityId == null) ? 0 : cityId.hashCode();
        h = h * 1000003;
        h ^= (managedDelivery == null) ? 0 : managedDelivery.hashCode();
        h = h * 1000003;
        h ^= (minimumTipPercent == null) ? 0 : minimumTipPercent.hashCode();
        h = h * 1000003;
        h ^= (minimumTip == null) ? 0 : minimumTip.hashCode();
        h = h * 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h = h * 1000003;
        h ^= (hasCoupons == null) ? 0 : hasCoupons.hashCode();
        h = h * 1000003;
        h ^= (isNew == null) ? 0 : isNew.hashCode();
        h = h * 1000003;
        h ^= (isOlo == null) ? 0 : isOlo.hashCode();
        h = h * 1000003;
        h ^= (event == null) ? 0 : event.hashCode();
        h = h * 1000003;
        h ^= (routingNumber == null) ? 0 : routingNumber.hashCode();
        h = h * 1000003;
        // Collections are hashed without null checks because the constructor guarantees them.
        // List.hashCode depends on element order, which matches the ordered comparison in equals.
        h ^= cuisines.hashCode();
        h = h * 1000003;
        h ^= menuCategories.hashCode();
        h = h * 1000003;
        h ^= restaurantCoupons.hashCode();
        h = h * 1000003;
        h ^= (restaurantCdnImageUrl == null) ? 0 : restaurantCdnImageUrl.hashCode();
        h = h * 1000003;
        h ^= (mediaImage == null) ? 0 : mediaImage.hashCode();
        h = h * 1000003;
        h ^= (rating == null) ? 0 : rating.hashCode();
        h = h * 1000003;
        h ^= (priceRating == null) ? 0 : priceRating.hashCode();
        h = h * 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h = h * 1000003;
        h ^= (ratingBayesianHalfPoint == null) ? 0 : ratingBayesianHalfPoint.hashCode();
        h = h * 1000003;
        h ^= (isTooFew == null) ? 0 : isTooFew.hashCode();
        h = h * 1000003;
        h ^= (facetedRatingData == null) ? 0 : facetedRatingData.hashCode();
        h = h * 1000003;
        h ^= additionalMediaImages.hashCode();
        h = h * 1000003;
        h ^= badges.hashCode();
        h = h * 1000003;
        h ^= availablePromoCodes.hashCode();
        h = h * 1000003;
        h ^= (orderTypeSettings == null) ? 0 : orderTypeSettings.hashCode();
        h = h * 1000003;
        h ^= (isPhoneContactSuppressed == null) ? 0 : isPhoneContactSuppressed.hashCode();
        h = h * 1000003;
        // Boolean.hashCode gives 1231 for true and 1237 for false, so flipping any of these three
        // required flags changes the hash.
        h ^= isCashTipAllowed.hashCode();
        h = h * 1000003;
        h ^= isPickupTipsDisabled.hashCode();
        h = h * 1000003;
        h ^= isSpecialInstructionsDisabled.hashCode();
        return h;
    }

}
