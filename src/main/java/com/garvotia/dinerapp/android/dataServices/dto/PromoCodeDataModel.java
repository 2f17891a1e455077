/*
 * Pairs a promo code with the id of the restaurant it applies to, fixed at construction.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

public class PromoCodeDataModel {
    /**
     * Shared instance with an empty code and a null restaurant id.
     */
    public static PromoCodeDataModel EMPTY = new PromoCodeDataModel("", null);
    public final String promoCode;
    public final String applicableRestaurantId;

    public PromoCodeDataModel(String promoCode, String applicableRestaurantId) {
        this.promoCode = promoCode;
        this.applicableRestaurantId = applicableRestaurantId;
    }

    public PromoCodeDataModel(String promoCode) {
        this.promoCode = promoCode;
        // This constructor sets the restaurant id to an empty string, not null as in EMPTY.
        this.applicableRestaurantId = "";
    }
}
