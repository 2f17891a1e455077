/*
 * Carries a status, a message and a list of validation errors as the concrete
 * ValidationErrorResponse, exposing the status through getCode. The constructor requires only the
 * list to be non-null, and equals and hashCode rely on that by using the list without a check,
 * while status and message may be null.
 */
package com.garvotia.api.response;

import com.google.gson.annotations.SerializedName;
import com.garvotia.config.ValidationErrorModel;

import java.util.List;

abstract class ExpenseReportResponseModel extends ValidationErrorResponse {

    ExpenseReportResponseModel(String status, String message, List<ValidationErrorModel> validationErrors) {
        this.status = status;
        this.message = message;
        // An empty list is accepted; null throws before the field is set.
        if (validationErrors == null) {
            throw new NullPointerException("Null validationErrors");
        }
        this.validationErrors = validationErrors;
    }

    private final String status;
    private final String message;
    private final List<ValidationErrorModel> validationErrors;

    /**
     * Returns the status field; equals matches it against the other side's getCode, so the names
     * differ but the value is the same.
     */
    @Override 
    public String getCode() {
        return this.status;
    }

    @Override 
    public String getMessage() {
        return this.message;
    }

    @SerializedName("validation_errors")
    @Override 
    public List<ValidationErrorModel> getValidationErrors() {
        return this.validationErrors;
    }

    @Override
    public String toString() {
        return "ExpenseReportResponseModel{"
                + "status=" + this.status + ", "
                + "message=" + this.message + ", "
                + "validationErrors=" + this.validationErrors
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Any ValidationErrorResponse with an equal code, message and error list compares equal,
        // whatever its class.
        if (o instanceof ValidationErrorResponse) {
            ValidationErrorResponse that = (ValidationErrorResponse) o;
            return ((this.status == null) ? (that.getCode() == null) : this.status.equals(that.getCode()))
                    && ((this.message == null) ? (that.getMessage() == null) : this.message.equals(that.getMessage()))
                    && this.validationErrors.equals(that.getValidationErrors());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (this.status == null) ? 0 : this.status.hashCode();
        h$ *= 1000003;
        h$ ^= (this.message == null) ? 0 : this.message.hashCode();
        h$ *= 1000003;
        // Used without a null check because the constructor rejects a null list.
        h$ ^= this.validationErrors.hashCode();
        return h$;
    }

}
