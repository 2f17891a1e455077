/*
 * Defines the public validation error type, read through two getters, and hands out the Gson
 * adapter that reads and writes it with the keys property and message_key.
 */
package com.garvotia.config;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class ValidationErrorModel {

    public static TypeAdapter<ValidationErrorModel> createTypeAdapter(Gson gson) {
        return new AbstractValidationError.ValidationErrorTypeAdapter(gson);
    }

    public abstract String getProperty();

    @SerializedName("message_key")
    public abstract String getMessageKey();

}
