/*
 * Final concrete result that ApiResultTypeAdapter builds; it forwards code, message and validation
 * errors unchanged to ApiResultBase.
 */
package com.garvotia.api.response;

import java.util.List;

import com.garvotia.config.ValidationErrorModel;

final class ApiResultImpl extends ApiResultBase {
    ApiResultImpl(final String code, final String message, final List<ValidationErrorModel> validationErrors) {
        super(code, message, validationErrors);
    }
}
