package com.garvotia.dinerapp.android.dataServices.errors;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.json.GsonFactory;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

/**
 * The Volley side of the data services: the callbacks the requests deliver to, the account types
 * they run as, and the parser that reads a response body with the project's Gson.
 */
public class ApiClient {

    /** Which account a request runs as. */
    public enum AccountType {
        USER,
        ANONYMOUS_USER,
        USER_WHEN_LOGGED_IN
    }

    /** Receives the parsed result of a request. */
    public interface ResponseListener<T> {
        void onResponse(T response);
    }

    /** Receives the error of a failed request. */
    public interface ErrorCallback {
        void onErrorResponse(ApiError error);
    }

    /**
     * Parses a response body (JSON, in the charset the headers name) into the given type with the
     * project's Gson. An empty body gives a null result; a body that is not valid JSON for the type
     * gives a ParseError.
     */
    public static class GsonResponseParser<T> {
        private final Gson gson;

        public GsonResponseParser() {
            this(GsonFactory.createGson(false));
        }

        public GsonResponseParser(Gson gson) {
            this.gson = gson;
        }

        public Response<T> parse(NetworkResponse response, Type type) {
            try {
                String json = response.data == null ? ""
                        : new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
                T result = json.trim().isEmpty() || Void.class.equals(type) ? null : gson.<T>fromJson(json, type);
                return Response.success(result, HttpHeaderParser.parseCacheHeaders(response));
            } catch (UnsupportedEncodingException | JsonParseException e) {
                return Response.error(new ParseError(e));
            }
        }
    }
}
