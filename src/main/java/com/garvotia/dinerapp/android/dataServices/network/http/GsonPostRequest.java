package com.garvotia.dinerapp.android.dataServices.network.http;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Posts its parameters as a JSON object and parses the reply into the given type.
 */
public class GsonPostRequest<T> extends GsonBodyRequest<T> {

    public GsonPostRequest(String url, Map<String, ?> params, ApiClient.GsonResponseParser<T> parser, Type type,
                           int method, ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        super(url, params, parser, type, method, listener, errorCallback);
    }
}
