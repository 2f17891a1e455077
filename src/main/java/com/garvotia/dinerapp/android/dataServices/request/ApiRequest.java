package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.dataServices.network.http.ApiResponse;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.errors.url.UrlBuilder;
import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Base class for preparing API requests using a simple interface
 */
public abstract class ApiRequest<TaskType extends ApiRequest, ModelType, ReturnType> {

    protected Context context;
    protected String endpoint;
    protected String tag;
    protected int requestCode;
    protected String resourcePath;
    protected String resourceId;
    protected UrlBuilder urlBuilder;
    protected ApiClient.ResponseListener<ModelType> dataListener;
    protected ApiClient.ErrorCallback errorListener;
    protected ResponseParser<ReturnType> responseParser;

    protected ApiResponse response;

    /**
     * Copies every builder field, then creates the URL builder from resourcePath. resourceId is
     * passed to UrlBuilder only when it is not blank.
     */
    protected ApiRequest(Builder<? extends Builder, TaskType, ModelType, ReturnType> builder) {
        // Copy build parameters into the request
        this.context = builder.context;
        this.requestCode = builder.requestCode;
        this.endpoint = builder.endpoint;
        this.tag = builder.tag;
        this.resourcePath = builder.resourcePath;
        this.resourceId = builder.resourceId;
        this.dataListener = builder.dataListener;
        this.errorListener = builder.errorListener;
        this.responseParser = builder.responseParser;

        // Construct a URL builder
        if(StringUtils.isBlank(resourceId)) {
            this.urlBuilder = new UrlBuilder(this.resourcePath);
        } else {
            this.urlBuilder = new UrlBuilder(this.resourcePath, this.resourceId);
        }
    }

    public static abstract class Builder<BuilderType extends Builder, TaskType, ModelType, ReturnType> {
        protected Context context;
        protected String resourcePath;
        protected String resourceId;
        protected String endpoint;
        protected String tag;
        protected int requestCode;
        protected ApiClient.ResponseListener<ModelType> dataListener;
        protected ApiClient.ErrorCallback errorListener;
        protected ResponseParser<ReturnType> responseParser;

        /**
         * Set required data for all requests
         * @param tag used to identify requests
         */
        protected Builder(Context context, String resourcePath, String resourceId, String tag, int requestCode) {
            this.context = context;
            this.resourcePath = resourcePath;
            this.resourceId = resourceId;
            this.tag = tag;
            this.requestCode = requestCode;
        }

        /**
         * @return type of the builder to support method chaining
         */
        public BuilderType setDataListener(ApiClient.ResponseListener<ModelType> dataListener) {
            this.dataListener = dataListener;
            return self();
        }

        /**
         * @return type of the builder to support method chaining
         */
        public BuilderType setErrorListener(ApiClient.ErrorCallback errorListener) {
            this.errorListener = errorListener;
            return self();
        }

        /**
         * @return type of the builder to support method chaining
         */
        public BuilderType setParser(ResponseParser<ReturnType> responseParser) {
            this.responseParser = responseParser;
            return self();
        }

        /**
         * Subclass builders return themselves here, so the shared setters can be chained and keep
         * the subclass builder type.
         */
        protected abstract BuilderType self();
    }

    /**
     * Executes a request. Developers are encouraged to overwrite the prepareUrl and buildRequest
     * method, not this method.
     */
    public ReturnType execute() {
        // Order matters. prepareUrl appends to urlBuilder, buildRequest reads the finished URL and
        // assigns response, and the parser then reads response. An invalid request skips all three
        // and goes to reportError.
        if (isValid()) {
            prepareUrl();
            buildRequest();
            if (responseParser != null) {
                return responseParser.parse(response);
            }
        } else {
            reportError();
        }
        // Reached on invalid input, when no parser was set, and after parsing fails to return.
        // Callers cannot tell these cases apart from the return value.
        return null;
    }

    /**
     * Parse and process a method's response
     */
    public static abstract class ResponseParser<T> {
        public abstract T parse(ApiResponse response);
    }

    /**
     * Constructs the URL that will be used for a given request's endpoint
     */
    protected void prepareUrl() {
        // Construct a URL builder
        if (urlBuilder == null) {
            // Rebuilds the builder with the same resourceId rule as the constructor if urlBuilder
            // is null.
            if (StringUtils.isNotBlank(resourceId)) {
                this.urlBuilder = new UrlBuilder(this.resourcePath, this.resourceId);
            } else {
                this.urlBuilder = new UrlBuilder(this.resourcePath);
            }
        }
    }

    /**
     * Constructs request object that will be used to call out to the API
     *
     * Each endpoint should override this method and specify a request type (ie GsonTypeRequest)
     */
    protected abstract void buildRequest();

    /**
     * Validation of parameters used to configure the request.  This is forwarded through the
     * execute method for each request type and can be overriden in each Request class.
     */
    protected boolean isValid() {
        // Base rule for every request: resourcePath and tag must be non-blank. Subclasses AND
        // their own checks with this one.
        return StringUtils.isNotBlank(resourcePath) && StringUtils.isNotBlank(tag);
    }

    /**
     * Without an error listener, an invalid request fails silently. The listener always gets the
     * unknown error code, not the check that failed.
     */
    protected void reportError() {
        if (errorListener != null) {
            errorListener.onErrorResponse(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN));
        }
    }
}
