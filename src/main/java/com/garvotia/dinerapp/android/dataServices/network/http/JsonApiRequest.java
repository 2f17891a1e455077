package com.garvotia.dinerapp.android.dataServices.network.http;

import com.android.volley.Response;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Sends its parameters as a JSON object to the API and parses the reply into the given type.
 */
public class JsonApiRequest<T> extends GsonBodyRequest<T> {

    public JsonApiRequest(String url, Map<String, ?> params, ApiClient.GsonResponseParser<T> parser, Type type,
                          int method, ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        super(url, params, parser, type, method, listener, errorCallback);
    }

    public JsonApiRequest(String url, Map<String, ?> params, ApiClient.GsonResponseParser<T> parser, Type type,
                          Response.Listener listener, Response.ErrorListener errorListener) {
        super(url, params, parser, type, listener, errorListener);
    }
}
