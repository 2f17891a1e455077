/*
 * Abstract error payload with a code, a message and a list of ValidationErrorModel entries under
 * validation_errors. typeAdapter builds an ApiResultBase.ApiResultTypeAdapter over the given Gson
 * for it.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.config.ValidationErrorModel;

import java.util.List;

public abstract class ValidationErrorResponse {

  public static TypeAdapter<ValidationErrorResponse> typeAdapter(Gson gson) {
    return new ApiResultBase.ApiResultTypeAdapter(gson);
  }

  public abstract String getCode();

  public abstract String getMessage();

  @SerializedName("validation_errors")
  public abstract List<ValidationErrorModel> getValidationErrors();

}
