/*
 * Read-only payment token that carries its payment ID and the tokenizer that issued it; the
 * tokenizer is turned back from its raw string form by fromString.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.utils.StringUtils;

public interface GHSIPaymentTokenModel {

    /**
     * Return token
     */
    public String getToken();

    /**
     * Return payment id
     */
    public String getPaymentId();

    /**
     * Return payment tokenizer
     */
    public PaymentTokenizer getTokenizer();

    public static enum PaymentTokenizer {
        GARVOTIA("GARVOTIA"),BRAINTREE("BRAINTREE");

        private String rawString;
        PaymentTokenizer(String string) {
            rawString = string;
        }

        @Override
        public String toString() {
            return rawString;
        }

        /**
         * Matches the text against each constant's raw string with String.equals, so the match is
         * exact and case-sensitive; for example "braintree" returns null, as does blank input.
         */
        public static PaymentTokenizer fromString(String text) {
            if (StringUtils.isBlank(text)) {
                return null;
            }
            for (PaymentTokenizer val : PaymentTokenizer.values()) {
                if (val.toString().equals(text)) {
                    return val;
                }
            }
            return null;
        }
    }
}
