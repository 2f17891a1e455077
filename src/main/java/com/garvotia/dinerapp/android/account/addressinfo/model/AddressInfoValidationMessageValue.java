/*
 * Immutable value implementation behind AddressInfoValidationMessage.create, holding a text and a
 * type that are both non-null, with equality by value.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

final class AddressInfoValidationMessageValue extends AddressInfoValidationMessage {

    private final String notificationText;
    private final ValidationType type;

    /**
     * Throws NullPointerException on a null text or type, so the getters, equals and hashCode
     * never see null.
     */
    AddressInfoValidationMessageValue(
            String notificationText,
            ValidationType type) {
        if (notificationText == null) {
            throw new NullPointerException("Null notificationText");
        }
        this.notificationText = notificationText;
        if (type == null) {
            throw new NullPointerException("Null type");
        }
        this.type = type;
    }

    @Override
    public String getNotificationText() {
        return notificationText;
    }

    @Override
    public ValidationType getType() {
        return type;
    }

    @Override
    public String toString() {
        return "AddressInfoValidationMessage{"
                + "notificationText=" + notificationText + ", "
                + "type=" + type
                + "}";
    }

    /**
     * Matches any AddressInfoValidationMessage, not only this class, by comparing text and type
     * through the getters, so two messages from create with equal arguments are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AddressInfoValidationMessage) {
            AddressInfoValidationMessage that = (AddressInfoValidationMessage) o;
            return (this.notificationText.equals(that.getNotificationText()))
                    && (this.type.equals(that.getType()));
        }
        return false;
    }

    /**
     * For each field in turn, multiplies the running value by 1000003 and XORs in the field's
     * hash, so messages that are equal under equals hash the same.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= this.notificationText.hashCode();
        h$ *= 1000003;
        h$ ^= this.type.hashCode();
        return h$;
    }

}
