/*
 * Adds validation errors to a cart model, both as a flat list and grouped in a map keyed by string
 * and then by integer. Each error extends an error-message type and adds an ErrorCode.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.utils.ListUtils;

import java.util.List;
import java.util.Map;

public interface GHSIValidatedCartModel extends GHSICartDataModel {

    List<GHSIValidationError> getValidationErrors();

    Map<String, Map<Integer, List<GHSIValidationError>>> getGroupedValidationErrors();

    /**
     * Negates ListUtils.isEmpty on the flat list, so implementers only need to supply
     * getValidationErrors.
     */
    default boolean hasErrors() {
        return !ListUtils.isEmpty(getValidationErrors());
    }

    interface GHSIValidationError extends GHSIErrorMessage {
        ErrorCode getAppError();
    }
}
