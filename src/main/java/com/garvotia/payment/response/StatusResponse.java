/*
 * Concrete ApiResponse that forwards status, message and validation errors unchanged to its
 * superclass.
 */
package com.garvotia.payment.response;

import com.garvotia.config.ValidationErrorModel;

final class StatusResponse extends ApiResponse {

    StatusResponse(final String status,
            final String message,
            final ValidationErrorModel validationErrors) {
        super(status, message, validationErrors);
    }
}
