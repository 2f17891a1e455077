/*
 * Volley calls getParams when it needs the request body and form-encodes the returned map; this
 * class builds that map afresh from the caller's values on each call.
 */
package com.garvotia.dinerapp.android.dataServices.network.http;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends its parameters form-encoded (POST unless another Volley method is given) and parses the
 * reply into the given type. Null values are left out.
 */
public class GsonParamsRequest<T> extends ApiResponse<T> {

    /**
     * Kept as given; values are converted only when Volley asks for them.
     */
    private final Map<String, ?> params;

    public GsonParamsRequest(String url, Map<String, ?> params, ApiClient.GsonResponseParser<T> parser, Type type,
                             int method, ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        super(method, url, parser, type, listener, errorCallback);
        this.params = params;
    }

    /**
     * Same as the first constructor with POST.
     */
    public GsonParamsRequest(String url, Map<String, ?> params, ApiClient.GsonResponseParser<T> parser, Type type,
                             Context context, ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        this(url, params, parser, type, Method.POST, listener, errorCallback);
    }

    @Override
    protected Map<String, String> getParams() {
        Map<String, String> result = new HashMap<>();
        // A null map yields an empty parameter map.
        if (params != null) {
            for (Map.Entry<String, ?> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    // Each value is turned into text with String.valueOf, so 3 becomes "3" and
                    // true becomes "true".
                    result.put(entry.getKey(), String.valueOf(entry.getValue()));
                }
            }
        }
        return result;
    }
}
