/*
 * Wraps Volley and Retrofit/RxJava failures in one exception that holds an ErrorCode, the optional
 * Volley response, an HTTP status and field-level causes parsed from the error body. The static
 * factories classify the throwable with errorCodeFor, parse the body through the shared
 * V2ErrorMessageParser and call the private constructor. fromThrowableMapped then lets
 * V2ErrorMapper replace the code for errors that are neither network nor auth failures. All dialog
 * texts come from the ErrorCode, and toBuilder copies an instance so its code or cause can be
 * swapped.
 */
package com.garvotia.dinerapp.android.errors;

import com.android.volley.NetworkResponse;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMapper;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2ErrorMessageParser;
import com.garvotia.dinerapp.android.utils.StringUtils;

import okhttp3.MediaType;

import java.io.IOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import retrofit2.HttpException;
import retrofit2.Response;

public class ApiError extends Exception {

    private final ErrorCode errorCode;
    /**
     * Transient, as is causes, so Java serialization of the exception skips both and they read
     * back as null.
     */
    private final transient NetworkResponse networkResponse;
    private final String message;
    private final transient List<ErrorCause> causes;
    /**
     * 0 when there was no HTTP response to take it from.
     */
    private final int statusCode;

    private static final V2ErrorMessageParser messageParser = new V2ErrorMessageParser();

    private ApiError(ErrorCode errorCode,
                     NetworkResponse response,
                     String message,
                     List<ErrorCause> causes,
                     int statusCode) {
        this.errorCode = errorCode;
        this.networkResponse = response;
        this.message = message;
        this.causes = causes;
        this.statusCode = statusCode;
    }

    public static ApiError fromErrorCode(ErrorCode errorCode) {
        return new ApiError(errorCode, null, null, new ArrayList<>(), 0);
    }

    /**
     * A null VolleyError yields a null code, response and message, empty causes and status 0. The
     * code comes from the wrapped cause: a VolleyError wrapping an UnknownHostException gives
     * ERROR_CODE_HTTP_UNKNOWN_HOST, and one with no cause gives ERROR_CODE_UNKNOWN.
     */
    public static ApiError fromVolleyError(VolleyError populatedVolleyError) {
        ErrorCode errorCode = populatedVolleyError == null ? null : errorCodeFor(populatedVolleyError.getCause());
        NetworkResponse networkResponse = populatedVolleyError == null ? null : populatedVolleyError.networkResponse;
        String message = populatedVolleyError == null ? null : populatedVolleyError.getMessage();
        List<ErrorCause> causes = parseResponseCauses(networkResponse);

        int statusCode = networkResponse == null ? 0 : networkResponse.statusCode;
        return new ApiError(errorCode, networkResponse, message, causes, statusCode);
    }

    /**
     * t must not be null, since its message is read. Only an HttpException keeps a status and
     * parsed body causes; other throwables get status 0 and an empty list.
     */
    public static ApiError fromThrowable(Throwable t) {

        ErrorCode errorCode = errorCodeFor(t);
        String message = t.getMessage();

        return t instanceof HttpException ? fromHttpException((HttpException) t, errorCode, message) : new ApiError(errorCode, null, message, new ArrayList<>(), 0);
    }

    /**
     * Network and auth errors keep their classification; any other error has its code replaced by
     * V2ErrorMapper.mapToAppError, given the caller's message and the whole error. Example: a
     * Retrofit HttpException with code 401 classifies as ERROR_CODE_UNKNOWN, but status 401 makes
     * isAuthError true, so it is returned unchanged.
     */
    public static ApiError fromThrowableMapped(Throwable t, String message) {
        ApiError apiError = fromThrowable(t);
        return apiError.isNetworkError() || apiError.isAuthError() ? apiError : apiError.toBuilder().setErrorCode(V2ErrorMapper.mapToAppError(message, apiError)).build();
    }

    private static ApiError fromHttpException(HttpException httpException, ErrorCode errorCode, String message) {
        List<ErrorCause> errorCauses = parseErrorBodyCauses(httpException.response());
        int statusCode = httpException.code();
        return new ApiError(errorCode, null, message, errorCauses, statusCode);
    }

    /**
     * Checks run in order, and a null throwable matches none of them, giving ERROR_CODE_UNKNOWN.
     */
    private static ErrorCode errorCodeFor(Throwable throwable) {

        if (throwable instanceof UnknownHostException) {
            return ErrorCode.ERROR_CODE_HTTP_UNKNOWN_HOST;
        } else if (throwable instanceof ConnectException) {
            return ErrorCode.ERROR_CODE_HTTP_BAD_CONNECTION;
        } else if (throwable instanceof TimeoutError) {
            return ErrorCode.ERROR_CODE_HTTP_TIMEOUT;
        }

        return ErrorCode.ERROR_CODE_UNKNOWN;
    }

    /**
     * A missing response or error body yields an empty list. bytes() reads the whole body, and a
     * read failure is swallowed into an empty list as well.
     */
    private static List<ErrorCause> parseErrorBodyCauses(Response errorBody) {
        if (errorBody == null || errorBody.errorBody() == null) {
            return new ArrayList<>();
        }

        try {

            MediaType contentTypeHeader = errorBody.errorBody().contentType();
            // With no Content-Type, UTF-8 is assumed. With a Content-Type that lacks a charset
            // parameter, OkHttp's charset(default) returns the platform default charset instead.
            String cs = contentTypeHeader == null
                    ? "UTF-8"
                    : contentTypeHeader.charset(Charset.defaultCharset()).name();
            return messageParser.getCauses(errorBody.errorBody().bytes(), cs);

        } catch (IOException e) {
            return new ArrayList<>();
        }
    }

    private static List<ErrorCause> parseResponseCauses(NetworkResponse networkResponse) {
        if(networkResponse == null || networkResponse.data  == null) {
            return new ArrayList<>();
        }

        return messageParser.getCauses(networkResponse.data, parseCharset(networkResponse.headers));
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public NetworkResponse getNetworkResponse() {
        return this.networkResponse;
    }

    public List<ErrorCause> getCauses() {
        return this.causes;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public boolean isNetworkError() {
        return ErrorCode.ERROR_CODE_HTTP_UNKNOWN_HOST == errorCode || ErrorCode.ERROR_CODE_HTTP_BAD_CONNECTION == errorCode || ErrorCode.ERROR_CODE_HTTP_TIMEOUT == errorCode;
    }

    /**
     * errorCodeFor never yields ERROR_CODE_HTTP401, so without the raw status check a fresh 401
     * from fromThrowable would not count as an auth error.
     */
    public boolean isAuthError() {
        return 401 == getStatusCode()
                || ErrorCode.ERROR_CODE_HTTP401 == errorCode
                || ErrorCode.ERROR_CODE_HTTP403 == errorCode
                || ErrorCode.ERROR_CODE_LOGIN_TOKEN_INVALID == errorCode
                || ErrorCode.ERROR_CODE_ANONYMOUS_FUTURE_ORDERS_NOT_ALLOWED == errorCode;
    }

    public ErrorCause getFirstCause() {
        return this.causes.isEmpty() ? null : this.causes.get(0);
    }

    public String getHeader() {
        return errorCode == null ? null : errorCode.getHeaderString();
    }

    /**
     * Prefers the ErrorCode's text and falls back to the stored message only when the code is
     * null; the result passes through StringUtils.nullToEmpty.
     */
    @Override
    public String getMessage() {
        return StringUtils.nullToEmpty(errorCode == null ? this.message : errorCode.getMessageString());
    }

    /**
     * Unlike getMessage, this ignores the stored message and returns null when there is no code.
     */
    @Override
    public String getLocalizedMessage() {
        return errorCode == null ? null : errorCode.getMessageString();
    }

    public String getPositiveButton() {
        return errorCode == null ? null : errorCode.getPositiveButtonString();
    }

    public String getNegativeButton() {
        return errorCode == null ? null : errorCode.getNegativeButtonString();
    }

    public String getNeutralButton() {
        return errorCode == null ? null : errorCode.getNeutralButtonString();
    }

    /**
     * The builder starts from this error's fields; the causes list object is shared, not copied.
     */
    public ApiErrorBuilder toBuilder() {
        return new ApiErrorBuilder(this);
    }

    /**
     * Missing headers or a null charset give UTF-8. HttpHeaderParser.parseCharset returns
     * ISO-8859-1 when no charset is named, so that value is turned into UTF-8 too, whether it was
     * declared or defaulted.
     */
    private static String parseCharset(Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            return "UTF-8";
        }
        String charset = HttpHeaderParser.parseCharset(headers);
        return charset == null || charset.equals("ISO-8859-1") ? "UTF-8" : charset;
    }

    public static class ApiErrorBuilder {

        ErrorCode errorCode;
        NetworkResponse networkResponse;
        String message;
        List<ErrorCause> causes;
        int statusCode;

        ApiErrorBuilder(ApiError parentError) {
            this.errorCode = parentError.errorCode;
            this.networkResponse = parentError.networkResponse;
            this.message = parentError.message;
            this.causes = parentError.causes;
            this.statusCode = parentError.statusCode;
        }

        public ApiErrorBuilder setErrorCode(ErrorCode errorCode) {
            this.errorCode = errorCode;
            return this;
        }
        /**
         * Replaces all causes with exactly one. Arrays.asList gives a fixed-size list, so nothing
         * can be added to the built error's causes; null clears them to an empty list.
         */
        public ApiErrorBuilder setCause(ErrorCause errorCause) {
            this.causes = errorCause == null ? new ArrayList<>() : Arrays.asList(errorCause);
            return this;
        }

        public ApiError build() {
            return new ApiError(errorCode, networkResponse, message, causes, statusCode);
        }
    }

    public static class ErrorCause {

        private final String field;
        private final String message;

        public ErrorCause(String field, String message) {
            this.field = field;
            this.message = message;
        }

        public String getField() {
            return field;
        }

        public String getMessage() {
            return message;
        }
    }

}
