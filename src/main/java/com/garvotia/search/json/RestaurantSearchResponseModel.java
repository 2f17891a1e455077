/*
 * Holds one restaurant entry of a search response as an immutable value behind the Restaurant
 * type. The constructor stores every argument as given and rejects null only for the menu item
 * list, the cuisine list, the badge list and the extra media map. Callers read the values back
 * through the overridden getters, whose annotations pair each value with a snake_case JSON name.
 * equals, hashCode and toString all cover the same thirty-five fields, so a field added to one of
 * them must be added to all three to keep equal objects hashing alike.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;
import com.garvotia.restaurant.model.MenuBadge;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

/**
 * The class is abstract and its constructor is package-private, so instances exist only through a
 * concrete subclass in this package; all state is final and set once in the constructor.
 */
abstract class RestaurantSearchResponseModel extends Restaurant {

    private final String restaurantId;
    private final String name;
    private final String logo;
    private final String description;
    /**
     * The flags are boxed Booleans, so each has three states: true, false and null, and equals
     * treats null as different from false.
     */
    private final Boolean pickup;
    private final Boolean delivery;
    private final RatingSummary2 ratings;
    private final Fee deliveryFee;
    private final Fee deliveryMinimum;
    /**
     * Guaranteed non-null by the constructor, which is why equals and hashCode use it without a
     * null check.
     */
    private final List<MenuItem3> menuItems;
    private final List<String> cuisines;
    private final Boolean phoneOnly;
    private final Phone phoneNumber;
    private final Phone routingNumber;
    private final Boolean couponsAvailable;
    private final Boolean trackYourGrub;
    private final Address2 address;
    private final Boolean newRestaurant;
    private final String timeZone;
    /**
     * Double.equals compares bit patterns, so in equals 0.0 and -0.0 count as different while NaN
     * equals NaN.
     */
    private final Double priceRating;
    private final String distanceFromLocation;
    private final Integer deliveryTimeEstimate;
    private final Integer pickupTimeEstimate;
    private final Fee minDeliveryFee;
    private final Fee deliveryFeeWithoutDiscounts;
    private final Double deliveryFeePercent;
    private final MediaAsset mediaImage;
    private final Boolean open;
    /**
     * Joda DateTime equality compares both the instant and the chronology, so the same moment
     * stored with two different time zones makes two models unequal.
     */
    private final DateTime nextOpenAt;
    private final DateTime nextDeliveryTime;
    private final DateTime nextPickupTime;
    private final DateTime nextClosedAt;
    private final List<MenuBadge> badges;
    /**
     * Like the three lists, this map must be non-null, though it may be empty.
     */
    private final Map<String, MediaAsset> additionalMediaImages;
    private final Boolean goTo;

    /**
     * Every argument is stored by reference, not copied, so a list or map that the caller changes
     * later also changes what this object returns, hashes and prints.
     */
    RestaurantSearchResponseModel(
            String restaurantId,
            String name,
            String logo,
            String description,
            Boolean pickup,
            Boolean delivery,
            RatingSummary2 ratings,
            Fee deliveryFee,
            Fee deliveryMinimum,
            List<MenuItem3> menuItems,
            List<String> cuisines,
            Boolean phoneOnly,
            Phone phoneNumber,
            Phone routingNumber,
            Boolean couponsAvailable,
            Boolean trackYourGrub,
            Address2 address,
            Boolean newRestaurant,
            String timeZone,
            Double priceRating,
            String distanceFromLocation,
            Integer deliveryTimeEstimate,
            Integer pickupTimeEstimate,
            Fee minDeliveryFee,
            Fee deliveryFeeWithoutDiscounts,
            Double deliveryFeePercent,
            MediaAsset mediaImage,
            Boolean open,
            DateTime nextOpenAt,
            DateTime nextDeliveryTime,
            DateTime nextPickupTime,
            DateTime nextClosedAt,
            List<MenuBadge> badges,
            Map<String, MediaAsset> additionalMediaImages,
            Boolean goTo
    ) {
        this.restaurantId = restaurantId;
        this.name = name;
        this.logo = logo;
        this.description = description;
        this.pickup = pickup;
        this.delivery = delivery;
        this.ratings = ratings;
        this.deliveryFee = deliveryFee;
        this.deliveryMinimum = deliveryMinimum;
        // This check and the three below are what allow equals and hashCode to dereference the
        // collections directly; passing null here throws at once rather than later in a hash
        // lookup.
        if (menuItems == null) {
            throw new NullPointerException("Null menuItems");
        }
        this.menuItems = menuItems;
        if (cuisines == null) {
            throw new NullPointerException("Null cuisines");
        }
        this.cuisines = cuisines;
        this.phoneOnly = phoneOnly;
        this.phoneNumber = phoneNumber;
        this.routingNumber = routingNumber;
        this.couponsAvailable = couponsAvailable;
        this.trackYourGrub = trackYourGrub;
        this.address = address;
        this.newRestaurant = newRestaurant;
        this.timeZone = timeZone;
        this.priceRating = priceRating;
        this.distanceFromLocation = distanceFromLocation;
        this.deliveryTimeEstimate = deliveryTimeEstimate;
        this.pickupTimeEstimate = pickupTimeEstimate;
        this.minDeliveryFee = minDeliveryFee;
        this.deliveryFeeWithoutDiscounts = deliveryFeeWithoutDiscounts;
        this.deliveryFeePercent = deliveryFeePercent;
        this.mediaImage = mediaImage;
        this.open = open;
        this.nextOpenAt = nextOpenAt;
        this.nextDeliveryTime = nextDeliveryTime;
        this.nextPickupTime = nextPickupTime;
        this.nextClosedAt = nextClosedAt;
        if (badges == null) {
            throw new NullPointerException("Null badges");
        }
        this.badges = badges;
        if (additionalMediaImages == null) {
            throw new NullPointerException("Null additionalMediaImages");
        }
        this.additionalMediaImages = additionalMediaImages;
        this.goTo = goTo;
    }

    /**
     * The annotation sits on the getter, not on the field, and gives the JSON name restaurant_id
     * for this value.
     */
    @SerializedName("restaurant_id")
    @Override public String getRestaurantId() {
        return restaurantId;
    }

    @Override public String getName() {
        return name;
    }

    @Override public String getLogo() {
        return logo;
    }

    @Override public String getDescription() {
        return description;
    }

    @Override public Boolean getPickup() {
        return pickup;
    }

    @Override public Boolean getDelivery() {
        return delivery;
    }

    @Override public RatingSummary2 getRatings() {
        return ratings;
    }

    @SerializedName("delivery_fee")
    @Override public Fee getDeliveryFee() {
        return deliveryFee;
    }

    @SerializedName("delivery_minimum")
    @Override public Fee getDeliveryMinimum() {
        return deliveryMinimum;
    }

    @SerializedName("menu_items")
    @Override public List<MenuItem3> getMenuItems() {
        return menuItems;
    }

    @Override public List<String> getCuisines() {
        return cuisines;
    }

    @SerializedName("phone_only")
    @Override public Boolean getPhoneOnly() {
        return phoneOnly;
    }

    /**
     * The getter is named getPhone but returns the phoneNumber field, and its JSON name is
     * phone_number.
     */
    @SerializedName("phone_number")
    @Override public Phone getPhone() {
        return phoneNumber;
    }

    @SerializedName("routing_number")
    @Override public Phone getRoutingNumber() {
        return routingNumber;
    }

    @SerializedName("coupons_available")
    @Override public Boolean getCouponsAvailable() {
        return couponsAvailable;
    }

    @SerializedName("track_your_grub")
    @Override public Boolean getTrackYourGrub() {
        return trackYourGrub;
    }

    /**
     * Address, ratings, name and the other getters without an annotation carry no JSON name of
     * their own here.
     */
    @Override public Address2 getAddress() {
        return address;
    }

    @SerializedName("new_restaurant")
    @Override public Boolean getNewRestaurant() {
        return newRestaurant;
    }

    @SerializedName("time_zone")
    @Override public String getTimeZone() {
        return timeZone;
    }

    @SerializedName("price_rating")
    @Override public Double getPriceRating() {
        return priceRating;
    }

    @SerializedName("distance_from_location")
    @Override public String getDistanceFromLocation() {
        return distanceFromLocation;
    }

    @SerializedName("delivery_time_estimate")
    @Override public Integer getDeliveryTimeEstimate() {
        return deliveryTimeEstimate;
    }

    @SerializedName("pickup_time_estimate")
    @Override public Integer getPickupTimeEstimate() {
        return pickupTimeEstimate;
    }

    @SerializedName("min_delivery_fee")
    @Override public Fee getMinDeliveryFee() {
        return minDeliveryFee;
    }

    @SerializedName("delivery_fee_without_discounts")
    @Override public Fee getDeliveryFeeWithoutDiscounts() {
        return deliveryFeeWithoutDiscounts;
    }

    @SerializedName("delivery_fee_percent")
    @Override public Double getDeliveryFeePercent() {
        return deliveryFeePercent;
    }

    @SerializedName("media_image")
    @Override public MediaAsset getMediaImage() {
        return mediaImage;
    }

    /**
     * May return null as well as true or false, since the constructor accepts a null open flag.
     */
    @Override public Boolean getOpen() {
        return open;
    }

    @SerializedName("next_open_at")
    @Override public DateTime getNextOpenAt() {
        return nextOpenAt;
    }

    @SerializedName("next_delivery_time")
    @Override public DateTime getNextDeliveryTime() {
        return nextDeliveryTime;
    }

    @SerializedName("next_pickup_time")
    @Override public DateTime getNextPickupTime() {
        return nextPickupTime;
    }

    @SerializedName("next_closed_at")
    @Override public DateTime getNextClosedAt() {
        return nextClosedAt;
    }

    /**
     * The getter getBadgeList returns the badges field, and its JSON name is badge_list, which
     * differs from both.
     */
    @SerializedName("badge_list")
    @Override public List<MenuBadge> getBadgeList() {
        return badges;
    }

    @SerializedName("additional_media_images")
    @Override public Map<String, MediaAsset> getAdditionalMediaImages() {
        return additionalMediaImages;
    }

    @SerializedName("go_to")
    @Override public Boolean getGoTo() {
        return goTo;
    }

    @Override
    public String toString() {
        // Lists every field in declaration order; newRestaurant is printed under the label
        // isNewRestaurant, and the collections use their own toString, so a long menu list makes a
        // long string.
        return "RestaurantSearchResponseModel{"
                + "restaurantId=" + restaurantId + ", "
                + "name=" + name + ", "
                + "logo=" + logo + ", "
                + "description=" + description + ", "
                + "pickup=" + pickup + ", "
                + "delivery=" + delivery + ", "
                + "ratings=" + ratings + ", "
                + "deliveryFee=" + deliveryFee + ", "
                + "deliveryMinimum=" + deliveryMinimum + ", "
                + "menuItems=" + menuItems + ", "
                + "cuisines=" + cuisines + ", "
                + "phoneOnly=" + phoneOnly + ", "
                + "phoneNumber=" + phoneNumber + ", "
                + "routingNumber=" + routingNumber + ", "
                + "couponsAvailable=" + couponsAvailable + ", "
                + "trackYourGrub=" + trackYourGrub + ", "
                + "address=" + address + ", "
                + "isNewRestaurant=" + newRestaurant + ", "
                + "timeZone=" + timeZone + ", "
                + "priceRating=" + priceRating + ", "
                + "distanceFromLocation=" + distanceFromLocation + ", "
                + "deliveryTimeEstimate=" + deliveryTimeEstimate + ", "
                + "pickupTimeEstimate=" + pickupTimeEstimate + ", "
                + "minDeliveryFee=" + minDeliveryFee + ", "
                + "deliveryFeeWithoutDiscounts=" + deliveryFeeWithoutDiscounts + ", "
                + "deliveryFeePercent=" + deliveryFeePercent + ", "
                + "mediaImage=" + mediaImage + ", "
                + "open=" + open + ", "
                + "nextOpenAt=" + nextOpenAt + ", "
                + "nextDeliveryTime=" + nextDeliveryTime + ", "
                + "nextPickupTime=" + nextPickupTime + ", "
                + "nextClosedAt=" + nextClosedAt + ", "
                + "badges=" + badges + ", "
                + "additionalMediaImages=" + additionalMediaImages + ", "
                + "goTo=" + goTo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        // Identity check first, so comparing an object with itself never walks the field list.
        if (o == this) {
            return true;
        }
        // Accepts any Restaurant, not only this class, and reads the other side through its
        // getters, so another Restaurant implementation whose getters return equal values compares
        // as equal; null fails the instanceof and falls to false.
        if (o instanceof Restaurant) {
            Restaurant that = (Restaurant) o;
            // Each nullable field is equal when both sides are null or when this side's equals
            // accepts the other; for example a null logo here matches only a null getLogo(), while
            // a logo equal to the other's getLogo() value passes. The four collection fields skip
            // the null branch because the constructor forbids null on this side.
            return ((this.restaurantId == null) ? (that.getRestaurantId() == null) : this.restaurantId.equals(that.getRestaurantId()))
                    && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && ((this.logo == null) ? (that.getLogo() == null) : this.logo.equals(that.getLogo()))
                    && ((this.description == null) ? (that.getDescription() == null) : this.description.equals(that.getDescription()))
                    && ((this.pickup == null) ? (that.getPickup() == null) : this.pickup.equals(that.getPickup()))
                    && ((this.delivery == null) ? (that.getDelivery() == null) : this.delivery.equals(that.getDelivery()))
                    && ((this.ratings == null) ? (that.getRatings() == null) : this.ratings.equals(that.getRatings()))
                    && ((this.deliveryFee == null) ? (that.getDeliveryFee() == null) : this.deliveryFee.equals(that.getDeliveryFee()))
                    && ((this.deliveryMinimum == null) ? (that.getDeliveryMinimum() == null) : this.deliveryMinimum.equals(that.getDeliveryMinimum()))
                    && this.menuItems.equals(that.getMenuItems())
                    && this.cuisines.equals(that.getCuisines())
                    && ((this.phoneOnly == null) ? (that.getPhoneOnly() == null) : this.phoneOnly.equals(that.getPhoneOnly()))
                    && ((this.phoneNumber == null) ? (that.getPhone() == null) : this.phoneNumber.equals(that.getPhone()))
                    && ((this.routingNumber == null) ? (that.getRoutingNumber() == null) : this.routingNumber.equals(that.getRoutingNumber()))
                    && ((this.couponsAvailable == null) ? (that.getCouponsAvailable() == null) : this.couponsAvailable.equals(that.getCouponsAvailable()))
                    && ((this.trackYourGrub == null) ? (that.getTrackYourGrub() == null) : this.trackYourGrub.equals(that.getTrackYourGrub()))
                    && ((this.address == null) ? (that.getAddress() == null) : this.address.equals(that.getAddress()))
                    && ((this.newRestaurant == null) ? (that.getNewRestaurant() == null) : this.newRestaurant.equals(that.getNewRestaurant()))
                    && ((this.timeZone == null) ? (that.getTimeZone() == null) : this.timeZone.equals(that.getTimeZone()))
                    && ((this.priceRating == null) ? (that.getPriceRating() == null) : this.priceRating.equals(that.getPriceRating()))
                    && ((this.distanceFromLocation == null) ? (that.getDistanceFromLocation() == null) : this.distanceFromLocation.equals(that.getDistanceFromLocation()))
                    && ((this.deliveryTimeEstimate == null) ? (that.getDeliveryTimeEstimate() == null) : this.deliveryTimeEstimate.equals(that.getDeliveryTimeEstimate()))
                    && ((this.pickupTimeEstimate == null) ? (that.getPickupTimeEstimate() == null) : this.pickupTimeEstimate.equals(that.getPickupTimeEstimate()))
                    && ((this.minDeliveryFee == null) ? (that.getMinDeliveryFee() == null) : this.minDeliveryFee.equals(that.getMinDeliveryFee()))
                    && ((this.deliveryFeeWithoutDiscounts == null) ? (that.getDeliveryFeeWithoutDiscounts() == null) : this.deliveryFeeWithoutDiscounts.equals(that.getDeliveryFeeWithoutDiscounts()))
                    && ((this.deliveryFeePercent == null) ? (that.getDeliveryFeePercent() == null) : this.deliveryFeePercent.equals(that.getDeliveryFeePercent()))
                    && ((this.mediaImage == null) ? (that.getMediaImage() == null) : this.mediaImage.equals(that.getMediaImage()))
                    && ((this.open == null) ? (that.getOpen() == null) : this.open.equals(that.getOpen()))
                    && ((this.nextOpenAt == null) ? (that.getNextOpenAt() == null) : this.nextOpenAt.equals(that.getNextOpenAt()))
                    && ((this.nextDeliveryTime == null) ? (that.getNextDeliveryTime() == null) : this.nextDeliveryTime.equals(that.getNextDeliveryTime()))
                    && ((this.nextPickupTime == null) ? (that.getNextPickupTime() == null) : this.nextPickupTime.equals(that.getNextPickupTime()))
                    && ((this.nextClosedAt == null) ? (that.getNextClosedAt() == null) : this.nextClosedAt.equals(that.getNextClosedAt()))
                    && this.badges.equals(that.getBadgeList())
                    && this.additionalMediaImages.equals(that.getAdditionalMediaImages())
                    && ((this.goTo == null) ? (that.getGoTo() == null) : this.goTo.equals(that.getGoTo()));
        }
        // Reached for null or for any object that is not a Restaurant.
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the same order as equals, multiplies by 1000003 and
        // then XORs in the field's hash, with 0 standing in for null; for example after the first
        // two steps with a null restaurantId h is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (restaurantId == null) ? 0 : restaurantId.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (logo == null) ? 0 : logo.hashCode();
        h *= 1000003;
        h ^= (description == null) ? 0 : description.hashCode();
        h *= 1000003;
        h ^= (pickup == null) ? 0 : pickup.hashCode();
        h *= 1000003;
        h ^= (delivery == null) ? 0 : delivery.hashCode();
        h *= 1000003;
        h ^= (ratings == null) ? 0 : ratings.hashCode();
        h *= 1000003;
        h ^= (deliveryFee == null) ? 0 : deliveryFee.hashCode();
        h *= 1000003;
        h ^= (deliveryMinimum == null) ? 0 : deliveryMinimum.hashCode();
        h *= 1000003;
        // No null guard here because menuItems, cuisines, badges and additionalMediaImages are
        // checked in the constructor.
        h ^= menuItems.hashCode();
        h *= 1000003;
        h ^= cuisines.hashCode();
        h *= 1000003;
        h ^= (phoneOnly == null) ? 0 : phoneOnly.hashCode();
        h *= 1000003;
        h ^= (phoneNumber == null) ? 0 : phoneNumber.hashCode();
        h *= 1000003;
        h ^= (routingNumber == null) ? 0 : routingNumber.hashCode();
        h *= 1000003;
        h ^= (couponsAvailable == null) ? 0 : couponsAvailable.hashCode();
        h *= 1000003;
        h ^= (trackYourGrub == null) ? 0 : trackYourGrub.hashCode();
        h *= 1000003;
        h ^= (address == null) ? 0 : address.hashCode();
        h *= 1000003;
        h ^= (newRestaurant == null) ? 0 : newRestaurant.hashCode();
        h *= 1000003;
        h ^= (timeZone == null) ? 0 : timeZone.hashCode();
        h *= 1000003;
        h ^= (priceRating == null) ? 0 : priceRating.hashCode();
        h *= 1000003;
        h ^= (distanceFromLocation == null) ? 0 : distanceFromLocation.hashCode();
        h *= 1000003;
        h ^= (deliveryTimeEstimate == null) ? 0 : deliveryTimeEstimate.hashCode();
        h *= 1000003;
        h ^= (pickupTimeEstimate == null) ? 0 : pickupTimeEstimate.hashCode();
        h *= 1000003;
        h ^= (minDeliveryFee == null) ? 0 : minDeliveryFee.hashCode();
        h *= 1000003;
        h ^= (deliveryFeeWithoutDiscounts == null) ? 0 : deliveryFeeWithoutDiscounts.hashCode();
        h *= 1000003;
        h ^= (deliveryFeePercent == null) ? 0 : deliveryFeePercent.hashCode();
        h *= 1000003;
        h ^= (mediaImage == null) ? 0 : mediaImage.hashCode();
        h *= 1000003;
        h ^= (open == null) ? 0 : open.hashCode();
        h *= 1000003;
        h ^= (nextOpenAt == null) ? 0 : nextOpenAt.hashCode();
        h *= 1000003;
        h ^= (nextDeliveryTime == null) ? 0 : nextDeliveryTime.hashCode();
        h *= 1000003;
        h ^= (nextPickupTime == null) ? 0 : nextPickupTime.hashCode();
        h *= 1000003;
        h ^= (nextClosedAt == null) ? 0 : nextClosedAt.hashCode();
        h *= 1000003;
        h ^= badges.hashCode();
        h *= 1000003;
        h ^= additionalMediaImages.hashCode();
        h *= 1000003;
        h ^= (goTo == null) ? 0 : goTo.hashCode();
        // The int arithmetic wraps on overflow, which is expected; the value only has to agree for
        // objects that equals calls equal.
        return h;
    }
}
