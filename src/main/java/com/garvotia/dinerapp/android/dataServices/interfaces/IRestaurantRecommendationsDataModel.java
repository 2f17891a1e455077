/*
 * Parcelable recommendations response: a response id and a list of results, each with a type code,
 * rank, user, two reasons and a list of restaurants. Each restaurant has rating figures, price,
 * cuisines, fee and minimum amounts, time estimates, an address and media images. Every nested
 * interface here also extends Parcelable.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public interface IRestaurantRecommendationsDataModel extends Parcelable {

    /**
     * Numeric fields are boxed Double and Integer, so any may be null; unboxing one without a
     * check throws NullPointerException.
     */
    interface IRestaurantRecommendation extends Parcelable{
        String getRestaurantId();

        String getName();

        Double getRating();

        Integer getRatingCount();

        Double getBayesianRating10Point();

        Double getRestaurantScore();

        Integer getPriceRating();

        List<String> getCuisines();

        String getLogo();

        GHSIAmount getDeliveryFee();

        GHSIAmount getDeliveryMin();

        Integer getDeliveryTimeEstimate();

        Integer getPickupTimeEstimate();

        IRecommendationAddressDataModel getAddress();

        /**
         * A list of boxed Doubles, so an entry may be null.
         */
        List<Double> getVendorLocationIdList();

        GHSIMediaImageDataModel getRestaurantLogoImage();

        /**
         * Further images, keyed by string, beside the logo and search images.
         */
        Map<String, GHSIMediaImageDataModel> getAdditionalMediaImage();

        String getItemSpecificReason();

        GHSIMediaImageDataModel getRestaurantSearchImage();

        String getRestaurantCdnUrl();
    }

    interface IRecommendationAddressDataModel extends Parcelable{
        String getCity();

        String getCountry();

        /**
         * Coordinates are strings and must be parsed, for example with Double.parseDouble, before
         * any arithmetic.
         */
        String getLatitude();

        String getLongitude();

        String getState();

        String getStreetAddress();

        String getZip();
    }

    interface IRestaurantRecommendationsResult extends Parcelable {
        String getRecommendationTypeCode();

        List<IRestaurantRecommendation> getRestaurantRecommendationList();

        /**
         * Rank is a boxed Integer and may be null.
         */
        Integer getRank();

        String getUserId();

        String getPrimaryReason();

        String getSecondaryReason();
    }


    String getResponseId();

    List<IRestaurantRecommendationsResult> getRecommendationResultList();
}
