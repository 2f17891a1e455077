/*
 * Stores a property name and message key, either of which may be null, and gives validation errors
 * value semantics through null-aware equals and hashCode that compare against any
 * ValidationErrorModel through its getters.
 */
package com.garvotia.config;

import com.google.gson.annotations.SerializedName;

abstract class ValidationErrorBase extends ValidationErrorModel {

    private final String property;
    private final String messageKey;

    ValidationErrorBase(
        String property,
        String messageKey
    ) {
        this.property = property;
        this.messageKey = messageKey;
    }

    @Override
    public String getProperty() {
        return property;
    }

    @SerializedName("message_key")
    @Override
    public String getMessageKey() {
        return messageKey;
    }

    @Override
    public String toString() {
        return "ValidationErrorResponseModel{"
            + "property=" + property + ", "
            + "messageKey=" + messageKey
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ValidationErrorModel) {
            ValidationErrorModel that = (ValidationErrorModel) o;
            // Each field is compared separately: two nulls count as equal, and a null against a
            // non-null as unequal.
            return ((this.property == null)
                 ? (that.getProperty() == null) : this.property.equals(that.getProperty()))
                && ((this.messageKey == null)
                 ? (that.getMessageKey() == null) : this.messageKey.equals(that.getMessageKey()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Null fields contribute 0, so an error with both fields null hashes to 1000003 * 1000003
        // wrapped to int, which is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (property == null) ? 0 : property.hashCode();
        h *= 1000003;
        h ^= (messageKey == null) ? 0 : messageKey.hashCode();
        return h;
    }

}
