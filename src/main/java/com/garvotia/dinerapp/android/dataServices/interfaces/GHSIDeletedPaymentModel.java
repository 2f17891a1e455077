/*
 * Result of deleting a payment: a parsed status, a message, and validation errors that each name a
 * property and a message key.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.List;

public interface GHSIDeletedPaymentModel {

    enum Status {
        SUCCESS("SUCCESS"),
        NOT_FOUND("NOT_FOUND"),
        EXCEPTION("EXCEPTION"),
        FAULT("FAULT"),
        FORBIDDEN("FORBIDDEN"),
        INVALID("INVALID");

        /**
         * Each raw string here equals the constant's name, so toString gives the same text as
         * name().
         */
        Status(String rawStatus) {
            mRawStatus = rawStatus;
        }

        private String mRawStatus;

        @Override
        public String toString() {
            return mRawStatus;
        }

        /**
         * Compares raw exactly and case-sensitively against each constant's raw string. Blank and
         * unknown input both give null; for example, "success" gives null while "SUCCESS" gives
         * SUCCESS.
         */
        public static Status fromString(String raw) {
            if (StringUtils.isBlank(raw)) {
                return null;
            }
            for (Status status : Status.values()) {
                if (status.toString().equals(raw)){
                    return status;
                }
            }
            return null;
        }
    }

    interface GHSIValidationError {
        String getProperty();

        String getMessageKey();
    }

    Status getStatus();

    String getMessage();

    List<GHSIValidationError> getValidationErrors();
}
