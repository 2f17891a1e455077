/*
 * Abstract immutable DeleteResponse that stores status, message and validation errors as given,
 * with null allowed, and returns them from the getters. Equality and hashing run over those three
 * values in a fixed order.
 */
package com.garvotia.payment.response;

import com.google.gson.annotations.SerializedName;
import com.garvotia.config.ValidationErrorModel;

abstract class DeleteResponseValue extends DeleteResponse {

    /**
     * No argument is checked, so a response without validation errors simply holds null there,
     * which equals and hashCode both handle.
     */
    DeleteResponseValue(final String status, final String message, final ValidationErrorModel validationErrors) {
        this.status = status;
        this.message = message;
        this.validationErrors = validationErrors;
    }

    private final String status;
    private final String message;
    private final ValidationErrorModel validationErrors;

    @Override
    public String getStatus() {
        return status;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @SerializedName("validation_errors")
    @Override
    public ValidationErrorModel getValidationErrors() {
        return validationErrors;
    }

    @Override
    public String toString() {
        return "DeleteResponseModel{"
                + "status=" + status
                + ", message=" + message
                + ", validationErrors=" + validationErrors
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any DeleteResponse qualifies and is compared through its getters; two nulls count as
        // equal, and null against a value as unequal.
        if (o instanceof DeleteResponse) {
            DeleteResponse that = (DeleteResponse) o;
            return ((this.status == null) ? (that.getStatus() == null) : this.status.equals(that.getStatus()))
                    && ((this.message == null) ? (that.getMessage() == null)
                        : this.message.equals(that.getMessage()))
                    && ((this.validationErrors == null) ? (that.getValidationErrors() == null)
                                : this.validationErrors.equals(that.getValidationErrors()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With all three fields null, each XOR adds 0 and h ends as 1000003 cubed, wrapped to int.
        int h = 1;
        h *= 1000003;
        h ^= (status == null) ? 0 : this.status.hashCode();
        h *= 1000003;
        h ^= (message == null) ? 0 : this.message.hashCode();
        h *= 1000003;
        h ^= (validationErrors == null) ? 0 : this.validationErrors.hashCode();
        return h;
    }

}
