/*
 * Static helpers for promo-code screens. They show promo errors in a dialog, check that a
 * restaurant promo code has every field the UI needs, read the 1-based "rtp" promo position from
 * fragment arguments or a deep-link URI as a 0-based index, and pick a restaurant's first promo
 * code.
 */
package com.garvotia.dinerapp.android.utils.cart;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantPromoCodeDataModel;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.views.ViewActions;

import java.util.List;

public class PromoUtils {

    public static void hideView(View view) {
        if (view == null) {
            return;
        }
        ViewActions.hideView(view);
    }

    /**
     * Picks the text that String.format substitutes into the error message. For
     * ERROR_CODE_NOT_AVAILABLE_TO_ORDER_TYPE it uses the opposite fulfillment type in lower case:
     * DELIVERY gives the lowercased PICKUP string, and any other type gives the lowercased
     * DELIVERY string. ERROR_CODE_NOT_FIRST_TIME_AT_RESTAURANT keeps the caller's offertype, and
     * every other code uses an empty string. A null error code makes the switch throw
     * NullPointerException.
     */
    public static void showPromoError(Activity activity, ApiError error, String offertype, FulfillmentType fulfillmentType) {
        ErrorCode errorCode = error.getErrorCode();
        switch (errorCode) {
            case ERROR_CODE_NOT_AVAILABLE_TO_ORDER_TYPE:
                if (fulfillmentType.equals(FulfillmentType.DELIVERY)) {
                    offertype = FulfillmentType.PICKUP.toString().toLowerCase();
                } else {
                    offertype = FulfillmentType.DELIVERY.toString().toLowerCase();
                }
                break;

            case ERROR_CODE_NOT_FIRST_TIME_AT_RESTAURANT:
                break;

            default:
                offertype = "";
                break;

        }

        DialogHelper.showDialog(activity,
                error.getHeader(),
                String.format(error.getMessage(), offertype),
                error.getPositiveButton(),
                error.getNegativeButton(),
                error.getNeutralButton(),
                null);
    }

    /**
     * Requires a non-blank title, description, code text, entitlement id and legal text, plus a
     * code amount with an order minimum; any one missing makes the code invalid.
     */
    public static boolean isValidPromoCode(IRestaurantPromoCodeDataModel promoCode) {
        return StringUtils.isNotBlank(promoCode.getCodeGroupPublicTitle())
                && StringUtils.isNotBlank(promoCode.getCodeGroupPublicDescription())
                && StringUtils.isNotBlank(promoCode.getCodeText())
                && StringUtils.isNotBlank(promoCode.getEntitlementId())
                && StringUtils.isNotBlank(promoCode.getCodeGroupLegalText())
                && promoCode.getCodeAmount() != null
                && promoCode.getCodeAmount().getOrderMinimumInCents() != null;
    }

    public static int getPromoIndexFromBundle(Bundle arguments) {
        if (arguments == null) {
            return -1;
        }

        String rtpString = arguments.getString("rtp");
        return parsePromoIndex(rtpString);
    }

    /**
     * Converts the 1-based string to a 0-based index: "3" gives 2, "0" or "-4" are clamped to 0,
     * and null or non-numeric text such as "abc" gives -1.
     */
    private static int parsePromoIndex(String rtpString) {
        if (rtpString == null) {
            return -1;
        }

        try {
            return Math.max(0, Integer.valueOf(rtpString) - 1);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public static int getPromoIndexFromUri(Uri uri) {
        if (uri == null) {
            return -1;
        }

        String rtpString = uri.getQueryParameter("rtp");
        return parsePromoIndex(rtpString);
    }

    /**
     * Returns null for an empty list; the restaurant and its promo list must not be null.
     */
    public static IRestaurantPromoCodeDataModel getFirstPromoCode(GHSIRestaurantDataModel restaurant) {
        List<IRestaurantPromoCodeDataModel> promoCodes = restaurant.getRestaurantPromoCodes();
        if (promoCodes.isEmpty()) {
            return null;
        }
        return promoCodes.get(0);
    }
}
