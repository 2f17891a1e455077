/*
 * Exposes a recommendation response through the GHSIRecommendationsModel interface: a search id, a
 * list of recommended restaurants and a list of per-restaurant groups of recommended menu items.
 * The data sits in snake_case fields that no code here assigns, and every getter only reads them.
 * The private nested classes implement the matching GHSI interfaces, so callers reach restaurants,
 * their addresses, menu item groups and single items only through those interface types. The two
 * outer list getters and the group's item-list getter build a fresh list on each call and turn a
 * null field into an empty list, while the other getters return their fields as they are, nulls
 * included.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.dto.GHSAmount;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRecommendationsModel;

import java.util.ArrayList;

/**
 * Representation of a recommendation result
 * following the API V2 standards
 */
public class V2RecommendationResultDTO implements GHSIRecommendationsModel {

    private String search_id;
    /**
     * Held with the private element type, so getRestaurantRecommendationList has to copy it to
     * return a list of the interface type, because in Java generics an ArrayList of a subtype is
     * not an ArrayList of its interface.
     */
    private ArrayList<V2RecommendedRestaurant> restaurant_recommendation_list;
    private ArrayList<V2RecommendedMenuItemsResult> menu_item_recommendations_result;

    @Override
    public String getSearchId() {
        return search_id;
    }

    @Override
    public ArrayList<GHSIRecommendedRestaurant> getRestaurantRecommendationList() {
        // A null field yields a new empty list; otherwise the copy constructor builds a new list,
        // so callers who add or remove entries never change this object's list, though they share
        // the restaurant objects themselves.
        return restaurant_recommendation_list == null ? new ArrayList<GHSIRecommendedRestaurant>()
                : new ArrayList<GHSIRecommendedRestaurant>(restaurant_recommendation_list);
    }

    @Override
    public ArrayList<GHSIRecommendedMenuItemsResult> getMenuItemRecommendationResult() {
        // Same contract as the restaurant list, built with addAll: each call returns a new list
        // the caller owns, and it is empty when the field is null.
        ArrayList<GHSIRecommendedMenuItemsResult> list = new ArrayList<>();
        if (menu_item_recommendations_result != null) {
            list.addAll(menu_item_recommendations_result);
        }
        return list;
    }

    /**
     * Non-static inner class, so each instance keeps a reference to its enclosing result; it only
     * stores values and returns them unchanged, nulls included.
     */
    private class V2RecommendedRestaurant implements GHSIRecommendedRestaurant {

        private String user_id;
        private String restaurant_id;
        private String name;
        private String logo;
        private String restaurant_cdn_url;
        /**
         * Boxed Double and Integer fields here and below let a missing value stay null rather than
         * become zero; their getters return them boxed, so a caller that unboxes must check for
         * null first.
         */
        private Double restaurant_score;
        private Integer price_rating;
        private Integer delivery_time_estimate;
        private Integer pickup_time_estimate;
        private Double rating;
        private Double bayesian_rating10_point;
        private Integer rating_count;
        private ArrayList<String> cuisines;
        private V2RecommendedRestaurantAddress address;
        private GHSAmount delivery_minimum;
        private GHSAmount delivery_fee;


        @Override
        public String getUserId() {
            return user_id;
        }

        @Override
        public String getRestaurantId() {
            return restaurant_id;
        }

        @Override
        public String getName() {
            return name;
        }

        @Override
        public String getLogo() {
            return logo;
        }

        @Override
        public String getRestaurantImage() {
            // Returns the restaurant_cdn_url field; the getter name and the field name differ.
            return restaurant_cdn_url;
        }

        @Override
        public Double getRestaurantScore() {
            return restaurant_score;
        }

        @Override
        public Integer getPriceRating() {
            return price_rating;
        }

        @Override
        public Integer getDeliveryTimeEstimate() {
            return delivery_time_estimate;
        }

        @Override
        public Integer getPickupTimeEstimate() {
            return pickup_time_estimate;
        }

        @Override
        public Double getRating() {
            return rating;
        }

        @Override
        public Double getBayesianRating() {
            return bayesian_rating10_point;
        }

        @Override
        public Integer getRatingCount() {
            return rating_count;
        }

        @Override
        public ArrayList<String> getCuisines() {
            // Unlike the outer list getters, this returns the field itself: it can be null, and
            // changes a caller makes to it reach this object.
            return cuisines;
        }

        @Override
        public GHSAmount getDeliveryMinimum() {
            return delivery_minimum;
        }

        @Override
        public GHSAmount getDeliveryFee() {
            return delivery_fee;
        }

        @Override
        public GHSIRecommendedRestaurantAddress getAddress() {
            // The private address type is returned as its GHSIRecommendedRestaurantAddress
            // interface, and it is null when no address was set.
            return address;
        }

        private class V2RecommendedRestaurantAddress implements GHSIRecommendedRestaurantAddress {

            private String address_country;
            private String address_locality;
            private String address_region;
            private String postal_code;
            private String street_address;

            @Override
            public String getAddressCountry() {
                return address_country;
            }

            @Override
            public String getAddressLocality() {
                return address_locality;
            }

            @Override
            public String getAddressRegion() {
                return address_region;
            }

            @Override
            public String getPostalCode() {
                return postal_code;
            }

            @Override
            public String getStreetAddress() {
                return street_address;
            }
        }
    }

    /**
     * Holds one user and restaurant pair with a reason code, reason text and the list of item
     * recommendations behind them.
     */
    private class V2RecommendedMenuItemsResult implements GHSIRecommendedMenuItemsResult {

        private String user_id;
        private String restaurant_id;
        private String reason_code;
        private String recommendation_reason;
        private ArrayList<MenuItemRecommendation> menu_item_recommendation_list;

        @Override
        public String getUserId() {
            return user_id;
        }

        @Override
        public String getRestaurantId() {
            return restaurant_id;
        }

        @Override
        public String getReasonCode() {
            return reason_code;
        }

        @Override
        public String getRecommendationReason() {
            return recommendation_reason;
        }

        @Override
        public ArrayList<GHSIMenuItemRecommendation> getMenuItemRecommendationList() {
            // Copies the items into a list of the interface type, or returns an empty list for a
            // null field, so each call gives a new list the caller may change freely.
            ArrayList<GHSIMenuItemRecommendation> list = new ArrayList<>();
            if (menu_item_recommendation_list != null) {
                list.addAll(menu_item_recommendation_list);
            }
            return list;
        }

        private class MenuItemRecommendation implements GHSIMenuItemRecommendation {

            private String menu_item_id;
            private String item_specific_reason;
            private Double recommendation_score;
            private String menu_item_name;
            private String menu_item_description;
            private MenuItemPrice menu_item_price;

            @Override
            public String getMenuItemId() {
                return menu_item_id;
            }

            @Override
            public String getItemSpecificReason() {
                return item_specific_reason;
            }

            @Override
            public Double getRecommendationScore() {
                return recommendation_score;
            }

            @Override
            public String getMenuItemName() {
                return menu_item_name;
            }

            @Override
            public String getMenuItemDescription() {
                return menu_item_description;
            }

            /**
             * <b>For internal use only.</b>
             */
            public MenuItemPrice getMenuItemPrice() {
                // The return type MenuItemPrice is a private nested class, so only code inside the
                // enclosing result class can name it.
                return menu_item_price;
            }

            /**
             * <b>For internal use only.</b>
             */
            private class MenuItemPrice {

                /**
                 * Boxed, so an absent amount stays null; it pairs with the currency string next to
                 * it.
                 */
                private Integer amount;
                private String currency;

                /**
                 * <b>For internal use only.</b>
                 */
                public Integer getAmount() {
                    return amount;
                }

                /**
                 * <b>For internal use only.</b>
                 */
                public String getCurrency() {
                    return currency;
                }
            }
        }
    }
}
