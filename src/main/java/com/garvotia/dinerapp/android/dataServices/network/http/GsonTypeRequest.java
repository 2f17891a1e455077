package com.garvotia.dinerapp.android.dataServices.network.http;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import java.lang.reflect.Type;

/**
 * A request without a body (GET unless another Volley method is given) whose reply is parsed into
 * the given type.
 */
public class GsonTypeRequest<T> extends ApiResponse<T> {

    public GsonTypeRequest(String url, ApiClient.GsonResponseParser<T> parser, Type type, int method,
                           ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        super(method, url, parser, type, listener, errorCallback);
    }

    public GsonTypeRequest(String url, ApiClient.GsonResponseParser<T> parser, Type type, Context context,
                           ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        this(url, parser, type, Method.GET, listener, errorCallback);
    }
}
