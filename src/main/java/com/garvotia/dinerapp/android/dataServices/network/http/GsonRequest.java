/*
 * GsonTypeRequest fixed to GET, for callers that only fetch.
 */
package com.garvotia.dinerapp.android.dataServices.network.http;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;

import java.lang.reflect.Type;

/**
 * A GET whose reply is parsed into the given type.
 */
public class GsonRequest<T> extends GsonTypeRequest<T> {

    public GsonRequest(String url, ApiClient.GsonResponseParser<T> parser, Type type, Context context,
                       ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        // Always sends Method.GET to the parent, with the given parser, type and callbacks.
        super(url, parser, type, Method.GET, listener, errorCallback);
    }
}
