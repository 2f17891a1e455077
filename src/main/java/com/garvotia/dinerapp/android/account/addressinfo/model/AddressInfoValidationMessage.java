/*
 * Models a validation result as a notification text plus the kind of field that failed, with
 * instances built through create and backed by a value class.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

public abstract class AddressInfoValidationMessage {
    public enum ValidationType {
        NONE,
        ADDRESS,
        ZIP,
        CITY,
        PHONE,
        LABEL,
        INTERSECTION
    }

    /**
     * Shared result meaning no error, with empty text and type NONE.
     */
    public static final AddressInfoValidationMessage EMPTY = emptyMessage();

    private static AddressInfoValidationMessage emptyMessage() {
        return create("", ValidationType.NONE);
    }

    public abstract String getNotificationText();
    public abstract ValidationType getType();

    public static AddressInfoValidationMessage create(String notificationText, ValidationType type) {
        return new AddressInfoValidationMessageValue(notificationText, type);
    }
}
