/*
 * Base of the request classes: subclasses pick the method and body, while this class keeps the
 * headers, hands the reply to the parser and routes the outcome. Which constructor runs decides
 * whether results go to ApiClient callbacks or to plain Volley listeners.
 */
package com.garvotia.dinerapp.android.dataServices.network.http;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.errors.ApiError;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * A Volley request whose reply body is parsed with the project's Gson into the given type. The
 * result goes to an ApiClient listener (or a plain Volley listener, such as a RequestFuture), a
 * failure to the error callback as an ApiError.
 */
public abstract class ApiResponse<T> extends Request<T> {

    private final ApiClient.GsonResponseParser<T> parser;
    private final Type type;
    private final ApiClient.ResponseListener listener;
    private final ApiClient.ErrorCallback errorCallback;
    private final Response.Listener volleyListener;
    /**
     * Volley reads these through getHeaders when it sends the request, so headers must be added
     * before the request is queued.
     */
    private final Map<String, String> headers = new HashMap<>();

    protected ApiResponse(int method, String url, ApiClient.GsonResponseParser<T> parser, Type type,
                          ApiClient.ResponseListener listener, ApiClient.ErrorCallback errorCallback) {
        // Volley gets no error listener here; errors reach errorCallback through the deliverError
        // override instead.
        super(method, url, null);
        this.parser = parser != null ? parser : new ApiClient.GsonResponseParser<T>();
        this.type = type;
        this.listener = listener;
        this.errorCallback = errorCallback;
        this.volleyListener = null;
    }

    protected ApiResponse(int method, String url, ApiClient.GsonResponseParser<T> parser, Type type,
                          Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.parser = parser != null ? parser : new ApiClient.GsonResponseParser<T>();
        this.type = type;
        this.listener = null;
        this.errorCallback = null;
        this.volleyListener = listener;
    }

    public void addHeader(String name, String value) {
        // Null values are skipped, so they neither add a header nor remove one set earlier.
        if (value != null) {
            headers.put(name, value);
        }
    }

    /** Sends the token as a bearer token; a null token sends no Authorization header. */
    public void setAccessToken(String accessToken) {
        // For example the token abc becomes the value Bearer abc.
        addHeader("Authorization", accessToken == null ? null : "Bearer " + accessToken);
    }

    public void setAuthToken(String authToken) {
        setAccessToken(authToken);
    }

    public void setSessionToken(String sessionToken) {
        addHeader("X-Session-Token", sessionToken);
    }

    public Type getType() {
        return type;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // Returns the live map, not a copy.
        return headers;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        // The parser builds the Volley Response from the raw reply and the stored type.
        return parser.parse(response, type);
    }

    @Override
    protected void deliverResponse(T response) {
        // An ApiClient listener wins over a Volley one; with neither set, the result is dropped.
        if (listener != null) {
            listener.onResponse(response);
        } else if (volleyListener != null) {
            volleyListener.onResponse(response);
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error is first turned into an ApiError; without a callback, Volley's default
        // delivers it to the error listener from the second constructor.
        if (errorCallback != null) {
            errorCallback.onErrorResponse(ApiError.fromVolleyError(error));
        } else {
            super.deliverError(error);
        }
    }
}
