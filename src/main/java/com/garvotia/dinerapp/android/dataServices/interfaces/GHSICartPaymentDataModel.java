package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.StringUtils;

public interface GHSICartPaymentDataModel extends Parcelable {

    /**
     * Each constant holds the raw API string, a lowercase logging name and a title string
     * resource; fromString matches only the raw string.
     */
    enum PaymentTypes {
        ANDROID_PAY("ANDROID_PAY", "android pay", R.string.payment_google_pay),
        /**
         * The raw value has a space, not an underscore, so fromString("APPLE_PAY") returns null;
         * only "APPLE PAY" matches.
         */
        APPLE_PAY("APPLE PAY", "apple pay", R.string.payment_apple_pay),
        CASH("CASH", "cash", R.string.payment_cash),
        CREDIT_CARD("CREDIT_CARD", "credit card", R.string.payment_credit_card),
        PAYPAL_EXPRESS("PAYPAL_EXPRESS", "paypal", R.string.payment_paypal),
        VENMO_PAY("VENMO_PAY", "venmo", R.string.payment_venmo),
        /**
         * Both AMEX types reuse the credit-card title, so a title alone cannot tell them apart.
         */
        AMEX_EXPRESS("AMEX_EXPRESS", "amex express", R.string.payment_info_credit_card),
        AMEX_PAY_WITH_POINTS("AMEX_PAY_WITH_POINTS", "amex pwp", R.string.payment_info_credit_card),
        GIFT_CARD("GIFT_CARD", "gift card", R.string.payment_gift_card),
        PROMO_CODE("PROMO_CODE", "promo code", R.string.payment_promo_code),
        REWARD("REWARD", "loyalty rewards", R.string.payment_reward_code),
        CORPORATE_LINE_OF_CREDIT("CORPORATE_LINE_OF_CREDIT", "event line of credit", R.string.payment_line_of_credit);

        /**
         * The three-argument form sets the order button title to the place-order string; every
         * constant here uses it.
         */
        PaymentTypes(String rawType, String logName, int titleResId) {
            this(rawType, logName, titleResId, R.string.review_order_button_place_order);
        }

        PaymentTypes(String rawType, String logName, int titleResId, int orderTitleResId) {
            mRawType = rawType;
            mLogName = logName;
            mDisplayTypeResId = titleResId;
            mOrderTitleResId = orderTitleResId;
        }

        private String mRawType;
        private String mLogName;
        private int mDisplayTypeResId;
        private int mOrderTitleResId;

        @Override
        public String toString() {
            return mRawType;
        }

        /**
         * Exact, case-sensitive match. Null, blank or unknown input returns null rather than
         * throwing.
         */
        public static PaymentTypes fromString(String raw) {
            if (StringUtils.isBlank(raw)) {
                return null;
            }
            for (PaymentTypes type : PaymentTypes.values()) {
                if (type.toString().equals(raw)){
                    return type;
                }
            }
            return null;
        }

        public String toLoggingString() {
            return mLogName;
        }

        public int getOrderStringId() {
            return mOrderTitleResId;
        }

        public int getDisplayStringId() {
            return mDisplayTypeResId;
        }
    }

    // Returns amount to be charged to the payment type
    Integer getAmount();


    /* Returns String representation of the payment id.
     *
     * This can be any one of three types with each representing a different
     * entity in our system:
     * 1. Merchant ID is the ID for a merchant's Stored Value Product.
     * 2. Promo Coupon ID is the ID for a specific coupon for this User.
     * 3. Payment ID can represent either a value from one of our own internal
     * payment services OR a value from Paypal's own API.
     */
    String getId();

    String getIdKey();

    String getPaymentId();

    // Returns String representation of the payment type (used for making REST calls to the API).
    String getRawType();

    // Returns ENUM value of the payment type.
    PaymentTypes getType();

    GHSICartPaymentMetaDataModel getMetaData();

    // Used for setting how much will be charged to the particular Payment Type.
    void setAmount(Integer amount);

    /* Used for setting the payment id. This can be any one of three types with each representing
     * a different entity in our system:
     * 1. Merchant ID is the ID for a merchant's Stored Value Product.
     * 2. Promo Coupon ID is the ID for a specific coupon for this User.
     * 3. Payment ID can represent either a value from one of our own internal
     * payment services OR a value from Paypal's own API.
     */
    void setId(String id);

    // Used for setting the payment id for credit cards
    void setPaymentId(String paymentId);

    // Used for setting the payment type using a ENUM value.
    void setType(PaymentTypes type);
}
