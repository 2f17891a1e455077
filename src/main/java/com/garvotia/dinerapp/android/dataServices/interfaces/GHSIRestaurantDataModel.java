/*
 * Declares the restaurant contract plus nested types for rating facets, day-by-day hours and
 * per-order-type fee settings. Queries that differ between delivery and pickup either take a
 * FulfillmentType or come as delivery and pickup getters beside a general one. Being Parcelable,
 * an implementation can travel in Android bundles and intents. setIsSponsored and setRequestId are
 * its only setters; every other member returns a value.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2DateTime;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2RestaurantListDTO;
import com.garvotia.dinerapp.android.order.FulfillmentType;

import java.util.ArrayList;
import java.util.List;

/**
 * A restaurant as the app shows it: identity, address, ratings, hours, fees, estimates and what
 * it offers for each fulfillment type. Amounts come as GHSIAmount, times in milliseconds.
 */
public interface GHSIRestaurantDataModel extends Parcelable, FutureOrderAvailability {

    String getRestaurantId();

    String getBrandId();

    String getRestaurantName();

    String getDescription();

    String getConcatenatedCuisines();

    /**
     * A second string form of the cuisines beside getConcatenatedCuisines; the cuisines as
     * separate entries come from getRestaurantCuisines.
     */
    String getConcatenatedCuisinesCondensed();

    GHSIAddressDataModel getRestaurantAddress();

    /**
     * Coordinates come as strings, so callers parse them before any numeric use.
     */
    String getLatitude();

    String getLongitude();

    String getTimeZone();

    /**
     * Hours for ordering ahead, one list per fulfillment type, apart from getHoursOfOperation,
     * which also takes a type but returns an ArrayList.
     */
    List<V2DateTime> getFutureOrderHoursOfOperation(FulfillmentType fulfillmentType);

    String getRestaurantPhoneNumber();

    String getRestaurantRoutingPhoneNumber();

    float getStarRating();

    boolean areRatingsTooFew();

    int getRatingCount();

    int getReviewCount();

    int getRestaurantPriceRating();

    String getRestaurantImage();

    String getRestaurantLogo();

    ArrayList<String> getRestaurantCuisines();

    String getRestaurantMediaImageId();

    String getMediaImageTag();

    /**
     * Width and height are the size the caller asks for; the suggested and background image
     * getters below take the same pair.
     */
    String getRestaurantMediaImage(int desiredWidth, int desiredHeight);

    String getSuggestedRestaurantMediaImage(int desiredWidth, int desiredHeight);

    String getRestaurantBackgroundMediaImageId();

    GHSCloudinaryMediaImage getBackgroundMediaImage();

    String getBackgroundMediaImage(int desiredWidth, int desiredHeight);

    boolean isOpen(FulfillmentType fulfillmentType);

    boolean isOpenNow(FulfillmentType fulfillmentType);

    /**
     * Timing values come as a general getter followed by delivery and pickup ones; closing times
     * are longs in milliseconds, lead times before closing are whole minutes.
     */
    long getNextClosedAtMillisecs();

    long getDeliveryNextClosedAtMillisecs();

    long getPickupNextClosedAtMillisecs();

    int getMinutesBeforeClosing();

    int getDeliveryMinutesBeforeClosing();

    int getPickupMinutesBeforeClosing();

    String getNextDeliveryTime();

    String getNextPickupTime();

    /**
     * Takes the type as a parameter, beside the fixed delivery and pickup getters above; the
     * parameter is a FulfillmentType despite its name.
     */
    String getNextOrderTime(FulfillmentType order);

    boolean isNew();

    boolean hasCoupons();

    boolean isPhoneOnly();

    int getPackageState();

    boolean isBlackedOut();

    boolean isInundated();

    boolean isOnlineOrderingAvailable();

    boolean isCatering();

    boolean isPremium();

    boolean isAcceptingCash();

    boolean isAcceptingCredit();

    float getDistanceFromDinerLocationMiles();

    boolean offersDelivery();

    boolean offersPickup();

    boolean offersDeliveryToDinerLocation();

    boolean isManagedDelivery();

    List<GHSICouponListDataModel.GHSICouponDataModel> getCoupons();

    List<IRestaurantPromoCodeDataModel> getRestaurantPromoCodes();

    GHSIAmount getDeliveryFeeMinimum();

    float getDeliveryPercentage();

    GHSIAmount getDeliveryFee();

    GHSIAmount getDeliveryFeeWithoutDiscounts();

    GHSIAmount getDeliveryMinimum();

    GHSIAmount getPickupMinimum();

    GHSIRange getEstimatedDeliveryTime();

    GHSIRange getEstimatedPickupReadyTime();

    /**
     * Variants of the two estimates above that include additional prep time.
     */
    GHSIRange getEstimatedDeliveryTimeWithAdditionalPrepTime();

    GHSIRange getEstimatedPickupReadyTimeWithAdditionalPrepTime();

    /**
     * Sponsorship and request id are written onto an existing instance and read back by the
     * getters that follow.
     */
    void setIsSponsored(boolean isSponsoredResult);

    boolean getIsSponsored();

    void setRequestId(String requestId);

    String getRequestId();

    int getMenuItemMatchingCount();

    List<V2RestaurantListDTO.V2Badge> getBadges();

    boolean isOrderingAvailable();

    boolean isPhoneContactSuppressed();

    /**
     * The key is one of the three GHSFacetType values.
     */
    GHSIRatingFacet getRatingFacet(GHSFacetType facetKey);

    boolean areRatingFacetsAvailable();

    GHSIFutureOrderInfo getFutureOrderInfo();

    ArrayList<V2DateTime> getHoursOfOperation(FulfillmentType order);

    int getCutoff(FulfillmentType order);

    IOrderTypeSettings getOrderTypeSettings();

    int getTierAdditionalPrepTime();

    long getCityId();

    /**
     * Overload of the no-argument form above that takes a point in time as epoch time.
     */
    int getTierAdditionalPrepTime(long epochTime);

    boolean withinValidPreorderWindow(FulfillmentType fulfillmentType);

    boolean isCashTipAllowed();

    /**
     * The minimum tip comes both as an amount and, below, as a percentage in a double.
     */
    GHSIAmount getMinimumTip();

    double getMinimumTipPercent();

    boolean isCrossStreetRequired();

    boolean arePickUpTipsDisabled();

    boolean areSpecialInstructionsDisabled();

    /**
     * Keys accepted by getRatingFacet.
     */
    enum GHSFacetType {
        FOOD_QUALITY,
        DELIVERY_SPEED,
        ORDER_ACCURACY
    }

    /**
     * One day's hours: the day as an int and its time ranges as strings.
     */
    interface GHSIDateTime {

        int getDayOfWeek();

        List<String> getTimeRanges();
    }

    interface GHSIRatingFacet {

        int getPositiveResponsePercentage();
    }

    /**
     * Returned by getOrderTypeSettings; groups the service fee and the small order fee.
     */
    interface IOrderTypeSettings {

        IServiceFee getServiceFee();

        ISmallOrderFee getSmallOrderFee();

        interface IServiceFee {

            String getDescription();

            /** The fee's delivery and pickup parts; null when it has none for that type. */
            GHSIAmount getDeliveryFee();

            GHSIAmount getPickupFee();
        }

        interface ISmallOrderFee {

            String getDescription();
        }
    }
}
