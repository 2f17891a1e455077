/*
 * Abstract delete response with a status, a message and a ValidationErrorModel under
 * "validation_errors", read and written by Gson through ApiResponse.ApiResponseAdapter built from
 * the caller's Gson.
 */
package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.config.ValidationErrorModel;

public abstract class DeleteResponse {

    public static TypeAdapter<DeleteResponse> typeAdapter(Gson gson) {
        return new ApiResponse.ApiResponseAdapter(gson);
    }

    public abstract String getStatus();

    public abstract String getMessage();

    @SerializedName("validation_errors")
    public abstract ValidationErrorModel getValidationErrors();
}
