package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAmount;

import java.util.ArrayList;

/**
 * Result of a recommendation request: recommended restaurants and groups of recommended menu
 * items, tied together by one search ID.
 */
public interface GHSIRecommendationsModel {

    /**
     * @return Returns a list of recommended restaurants
     */
    ArrayList<GHSIRecommendedRestaurant> getRestaurantRecommendationList();

    /**
     * @return Returns a list of recommended menu item results
     */
    ArrayList<GHSIRecommendedMenuItemsResult> getMenuItemRecommendationResult();

    /**
     * @return Returns the search id for a restaurant recommendation
     */
    String getSearchId();

    /**
     * One recommended restaurant. Ratings, counts, time estimates and score are boxed, so any of
     * them can be null and must be checked before unboxing. The delivery fee and minimum are
     * GHSAmount values rather than plain numbers.
     */
    public static interface GHSIRecommendedRestaurant {

        /**
         * @return Returns the address for the recommended restaurant
         */
        public GHSIRecommendedRestaurantAddress getAddress();

        /**
         * @return Returns the bayesian rating for the recommended restaurant
         */
        public Double getBayesianRating();

        /**
         * @return Returns the cuisines for the recommended restaurant
         */
        public ArrayList<String> getCuisines();

        /**
         * @return Returns the DeliveryFee for the recommended restaurant
         */
        public GHSAmount getDeliveryFee();

        /**
         * @return Returns the DeliveryMinimum for the recommended restaurant
         */
        public GHSAmount getDeliveryMinimum();

        /**
         * @return Returns the DeliveryTimeEstimate for the recommended restaurant
         */
        public Integer getDeliveryTimeEstimate();

        /**
         * @return Returns the Logo for the recommended restaurant
         */
        public String getLogo();

        /**
         * @return Returns the Name for the recommended restaurant
         */
        public String getName();

        /**
         * @return Returns the PickupTimeEstimate for the recommended restaurant
         */
        public Integer getPickupTimeEstimate();

        /**
         * @return Returns the PriceRating for the recommended restaurant
         */
        public Integer getPriceRating();
        
        /**
         * @return Returns the Rating for the recommended restaurant 
         */
        public Double getRating();
        
        /**
         * @return Returns the RatingCount for the recommended restaurant
         */
        public Integer getRatingCount();

        /**
         * @return Returns the RestaurantId for the recommended restaurant
         */
        public String getRestaurantId();

        /**
         * @return Returns the RestaurantImage for the recommended restaurant
         */
        public String getRestaurantImage();

        /**
         * @return Returns the RestaurantScore for the recommended restaurant
         */
        public Double getRestaurantScore();

        /**
         * @return Returns the UserId for the recommended restaurant
         */
        public String getUserId();

        /**
         * Address parts are separate plain strings; this interface does no parsing or validation.
         */
        public static interface GHSIRecommendedRestaurantAddress {

            /**
             * @return Returns the country of a recommended restaurant address
             */
            public String getAddressCountry();
			
			/**
             * @return Returns the locality of a recommended restaurant address
             */
            public String getAddressLocality();
			
			/**
             * @return Returns the region of a recommended restaurant address
             */
            public String getAddressRegion();
			
			/**
             * @return Returns the postal code of a recommended restaurant address
             */
            public String getPostalCode();
			
			/**
             * @return Returns the street location of a recommended restaurant address
             */
            public String getStreetAddress();
        }
    }
    
    /**
     * A group of recommended menu items for one restaurant and user, sharing one reason code and
     * reason text.
     */
    public static interface GHSIRecommendedMenuItemsResult {

        /**
         * @return Returns the list of recommended menu items
         */
        public ArrayList<GHSIMenuItemRecommendation> getMenuItemRecommendationList();

        /**
         * @return Returns the recommendation reason code for the recommended menu items result
         */
        public String getReasonCode();

        /**
         * @return Returns the recommendation reason for the recommended menu items result
         */
        public String getRecommendationReason();

        /**
         * @return Returns the RestaurantId for the recommended menu items result
         */
        public String getRestaurantId();

        /**
         * @return Returns the UserId for the recommended menu items result
         */
        public String getUserId();

        /**
         * One recommended item. The score is a boxed Double and can be null, so comparing or
         * sorting by it needs a null check first.
         */
        public static interface GHSIMenuItemRecommendation {

            /**
             * @return Returns the ItemSpecificReason for the recommended menu item
             */
            public String getItemSpecificReason();

            /**
             * @return Returns the MenuItemDescription for the recommended menu item
             */
            public String getMenuItemDescription();

            /**
             * @return Returns the MenuItemId for the recommended menu item
             */
            public String getMenuItemId();

            /**
             * @return Returns the MenuItemName for the recommended menu item
             */
            public String getMenuItemName();

            /**
             * @return Returns the RecommendationScore for the recommended menu item
             */
            public Double getRecommendationScore();
        }

    }
}
