package com.garvotia.dinerapp.android.account.paymentInfo.validation;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.StringUtils2;

/**
 * Class that provides validation logic for payment info modifications.
 */
public class PaymentInfoValidator {

    PaymentInfoValidator() {}

    /**
     * Checks that all provided payment info fields are valid.
     * @param pPaymentMethodText Selected payment method
     * @param pNameOnCardText Name as it appears on card
     * @param pExpirationDate Expiration date of card
     * @return True if input fields meet validation requirements, false otherwise.
     */
    public boolean isValid(String pPaymentMethodText, String pNameOnCardText, String pExpirationDate) {
        // All three checks must pass. Evaluation stops at the first failure, so the expiration
        // date is checked only when both text fields are non-blank.
        return StringUtils.isNotBlank(pPaymentMethodText) &&
                StringUtils.isNotBlank(pNameOnCardText) &&
                StringUtils2.isValidExpirationDate(pExpirationDate);
    }
}
