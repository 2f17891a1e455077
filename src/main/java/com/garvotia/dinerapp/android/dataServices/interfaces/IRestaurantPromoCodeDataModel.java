/*
 * Parcelable promo code with its group titles, description and legal text, an amount model, date
 * availability and restrictions. Nested amount, availability and restriction types are each
 * Parcelable too.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import java.util.List;
import java.util.Map;

public interface IRestaurantPromoCodeDataModel extends Parcelable {

    interface IPromoDateAvailability extends Parcelable {
        /**
         * Boxed Boolean, so it may be null; unboxing it in an if without a check throws
         * NullPointerException.
         */
        Boolean isAvailable();

        String getNextUnavailableDate();

        String getNextAvailableDate();
    }

    String getCodeGroupId();

    String getCodeText();

    String getEntitlementId();

    String getCodeGroupPublicTitle();

    String getCodeGroupPublicDescription();

    String getCodeGroupLegalText();

    ICodeAmountDataModel getCodeAmount();

    IPromoDateAvailability getPromoDateAvailability();

    List<IRestrictionDataModel> getRestrictionsList();

    /**
     * Describes what the code grants: a typed value with currency, optional free item or category,
     * and an order minimum.
     */
    interface ICodeAmountDataModel extends Parcelable {
        String getType();

        Integer getValue();

        String getCurrency();

        String getMenuItemId();

        String getMenuCategoryId();

        boolean offersFreeMenuItem();

        boolean offersFreeMenuCategory();

        /**
         * Minimum is in cents and boxed, so 1500 means 15.00 and null is possible.
         */
        Integer getOrderMinimumInCents();
    }

    interface IRestrictionDataModel extends Parcelable {
        /**
         * Interface constants are implicitly public static final, reachable as
         * IRestrictionDataModel.DATE and so on; compare them with equals, not ==.
         */
        String DATE = "date";
        String FIRST_TIME_RESTAURANT = "first_time_restaurant";
        String BRAND = "brand";
        String USAGE = "usage";
        String WEEKLY_TIMES = "weekly_times";

        String getName();
        String getType();
        Map<String, String> getRestrictionMetadata();
    }

}
