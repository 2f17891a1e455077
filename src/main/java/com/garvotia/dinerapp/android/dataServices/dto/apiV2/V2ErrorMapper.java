package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.utils.ContextResourceProvider;

import java.util.Map;

import javax.inject.Inject;

/**
 * Maps API errors to the app's error codes, and gives the dialog texts of a code with the values
 * its message names filled in.
 */
public class V2ErrorMapper {

    /** The values an error message can name, in the order of its placeholders. */
    public enum ErrorParam {
        RESTAURANT_NAME
    }

    private final ContextResourceProvider resourceProvider;

    @Inject
    public V2ErrorMapper(ContextResourceProvider resourceProvider) {
        this.resourceProvider = resourceProvider;
    }

    /**
     * The app error for an error of the given endpoint: the code named by its first cause's
     * message key when there is one, else the endpoint's own code for its status (a refused
     * sign-in, an email already in use), else the one its HTTP status stands for, else the code it
     * already carries.
     */
    public static ErrorCode mapToAppError(String endpoint, ApiError error) {
        if (error == null) {
            return ErrorCode.ERROR_CODE_UNKNOWN;
        }
        ApiError.ErrorCause cause = error.getFirstCause();
        if (cause != null && cause.getMessage() != null) {
            try {
                return ErrorCode.valueOf("ERROR_CODE_" + cause.getMessage().trim().toUpperCase());
            } catch (IllegalArgumentException ignored) {
                // not one of the app's codes
            }
        }
        // Checkout names the delivery minimum that the order does not meet by the field.
        if ("Checkout".equals(endpoint) && cause != null && "delivery_minimum".equals(cause.getField())) {
            return ErrorCode.ERROR_CODE_CHECKOUT_MINIMUM_NOT_MET;
        }
        if ("Login".equals(endpoint) && error.getStatusCode() == 401) {
            return ErrorCode.ERROR_CODE_LOGIN_WRONG_COMBO;
        }
        if ("CreateAccount".equals(endpoint) && error.getStatusCode() == 409) {
            return ErrorCode.ERROR_CODE_CREATE_ACCOUNT_USERNAME_EXISTS;
        }
        switch (error.getStatusCode()) {
            case 401:
                return ErrorCode.ERROR_CODE_HTTP401;
            case 403:
                return ErrorCode.ERROR_CODE_HTTP403;
            case 404:
                return ErrorCode.ERROR_CODE_HTTP404;
            case 408:
                return ErrorCode.ERROR_CODE_HTTP408;
            case 429:
                return ErrorCode.ERROR_CODE_HTTP429;
            case 461:
                return ErrorCode.ERROR_CODE_HTTP461;
            case 500:
                return ErrorCode.ERROR_CODE_HTTP500;
            case 503:
                return ErrorCode.ERROR_CODE_HTTP503;
            case 557:
                return ErrorCode.ERROR_CODE_HTTP557;
            default:
                return error.getErrorCode() != null ? error.getErrorCode() : ErrorCode.ERROR_CODE_UNKNOWN;
        }
    }

    public String getHeader(ErrorCode errorCode) {
        return errorCode.getHeaderResId() != 0 ? resourceProvider.getString(errorCode.getHeaderResId()) : "";
    }

    /** The message with the given values in its placeholders, in ErrorParam order. */
    public String getMessage(ErrorCode errorCode, Map<ErrorParam, String> params) {
        if (errorCode.getMessageResId() == 0) {
            return "";
        }
        ErrorParam[] names = ErrorParam.values();
        Object[] values = new Object[names.length];
        for (int i = 0; i < names.length; i++) {
            values[i] = params != null && params.get(names[i]) != null ? params.get(names[i]) : "";
        }
        return resourceProvider.getFormattedString(errorCode.getMessageResId(), values);
    }
}
