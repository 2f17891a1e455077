package com.garvotia.dinerapp.android.dataServices.network.http;

import com.android.volley.Response;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.json.GsonFactory;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * A request that sends its body as JSON written by the project's Gson (no body when it is null)
 * and parses the reply into the given type. POST unless another Volley method is given.
 */
public class GsonBodyRequest<T> extends ApiResponse<T> {

    private final Object body;

    public GsonBodyRequest(String url, Object body, ApiClient.GsonResponseParser<T> parser, Type type, int method,
                           ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        super(method, url, parser, type, listener, errorCallback);
        this.body = body;
    }

    public GsonBodyRequest(String url, Object body, ApiClient.GsonResponseParser<T> parser, Type type,
                           Response.Listener listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, parser, type, listener, errorListener);
        this.body = body;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        if (body == null) {
            return null;
        }
        try {
            return GsonFactory.createGson(false).toJson(body).getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return null;
        }
    }
}
