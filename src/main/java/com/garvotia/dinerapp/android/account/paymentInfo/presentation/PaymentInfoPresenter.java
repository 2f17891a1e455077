package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

/**
 * Cleans up what the diner types into the card fields before it is formatted or checked.
 */
public class PaymentInfoPresenter {

    PaymentInfoPresenter() {
    }

    /**
     * Keeps only the digits, e.g. "12 / 3" gives "123". Null stays null.
     */
    public String sanitize(String input) {
        return input == null ? null : input.replaceAll("[^0-9]", "");
    }
}
