/*
 * Turns a Braintree AmericanExpressRewardsBalance and an order total into a pay-with-points model.
 * isValidBalance decides first. A valid balance gives a visible, unapplied model whose amounts are
 * parsed from the balance strings. Anything else, including a null balance, gives a hidden model
 * with zero amounts and null strings.
 */
package com.garvotia.dinerapp.android.utils.paymentProcessors.points.model;

import android.view.View;

import com.braintreepayments.api.models.AmericanExpressRewardsBalance;
import com.garvotia.dinerapp.android.views.AmexPayWithPointsView;

public class AmexRewardsModelFactory {

    AmexRewardsModelFactory() { }

    /**
     * Both the available and the title fields get the full balance, while the local titleCents
     * becomes the model's input. For example, a balance of "30.00" on a 1850-cent order gives
     * available and title 3000 and input 1850. The error fields start as EXCEEDS_POINT_TOTAL with
     * 0 cents.
     */
    public AmexPayWithPointsAvailabilityModel createModel(AmericanExpressRewardsBalance amexBalance,
                                                          int orderTotalCents) {
        int visibility;
        int pointsAvailableCents = 0;
        int pointsAvailable = 0;
        int titleCents;
        String pointsNumber = null;
        String pointsCurrencyCode = null;
        double conversionRate = 0.0;

        if (isValidBalance(amexBalance)) {
            visibility = View.VISIBLE;
            // The amount is rounded to the nearest cent. For example, getCurrencyAmount() of "12.50" gives
            // 1250 cents.
            pointsAvailableCents = (int) Math.round(Double.valueOf(amexBalance.getCurrencyAmount()) * 100);
            pointsAvailable = Integer.valueOf(amexBalance.getRewardsAmount());

            titleCents = Math.min(pointsAvailableCents, orderTotalCents);

            conversionRate = Double.valueOf(amexBalance.getConversionRate());
            pointsNumber = amexBalance.getRequestId();
            pointsCurrencyCode = amexBalance.getCurrencyIsoCode();
        } else {
            // The other locals stay at 0, 0.0 and null, so the hidden model carries no amounts,
            // rate or ids.
            visibility = View.GONE;
            titleCents = 0;
        }

        return new AmexPayWithPointsAvailabilityModel(visibility, AmexPayWithPointsView.DisplayState.UNAPPLIED,
                AmexPayWithPointsView.ErrorType.EXCEEDS_POINT_TOTAL,
                false, pointsAvailableCents, pointsAvailable,
                pointsAvailableCents, pointsAvailable,
                titleCents, 0, conversionRate,
                pointsNumber, pointsCurrencyCode);
    }

    /**
     * A balance is valid only when getErrorCode() and getErrorMessage() are null and
     * getRewardsAmount(), getCurrencyAmount() and getConversionRate() all parse to positive floats.
     * Unparseable or null strings count as invalid instead of throwing.
     */
    private boolean isValidBalance(AmericanExpressRewardsBalance amexBalance) {
        // A null balance also ends in the catch, because the first call on it throws
        // NullPointerException.
        try {
            return amexBalance.getErrorCode() == null && amexBalance.getErrorMessage() == null &&
                    Float.valueOf(amexBalance.getRewardsAmount()) > 0 && Float.valueOf(amexBalance.getCurrencyAmount()) > 0 &&
                    Float.valueOf(amexBalance.getConversionRate()) > 0;
        } catch (NumberFormatException|NullPointerException e) {
            return false;
        }
    }
}
