/*
 * Requests a page of the user's past orders and, when saveOnSuccess holds, caches the list in the
 * session. Instances are normally built through the nested builder, which collects paging, sort
 * filter, flags and callbacks and passes itself to the private constructor. Two deprecated
 * constructors set only callbacks and flags. On a response, storePastOrders saves a non-null list
 * if saving is allowed, then calls the base onResponse.
 */
package com.garvotia.dinerapp.android.dataServices.requests.orders;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;

public class PastOrdersRequest extends ApiRequest<GHSIPastOrderListDataModel> implements Task2<GHSIPastOrderListDataModel> {
    private boolean saveOnSuccess;
    private boolean excludeActive;
    private boolean includeAll;
    private int pageNumber;
    private int pageSize;
    private PastOrdersSortOrder filter;

    /**
     * Every builder field is copied here, so later changes to the builder do not affect a request
     * that is already built.
     */
    private PastOrdersRequest(PastOrdersRequestBuilder builder) {
        super(builder.context, builder.successCallback, builder.errorCallback);
        this.pageNumber = builder.pageNumber;
        this.pageSize = builder.pageSize;
        this.saveOnSuccess = builder.saveOnSuccess;
        this.excludeActive = builder.excludeActive;
        this.includeAll = builder.includeAll;
        this.filter = builder.filter;
    }

    @Deprecated
    public PastOrdersRequest(final Context context, final Task2 onSuccess, final Task2 onFailure) {
        super(context, onSuccess, onFailure);
        // Saving is on for this path, while the paging fields stay 0 and the filter stays null.
        this.saveOnSuccess = true;
    }

    @Deprecated
    public PastOrdersRequest(final Context context, boolean excludeActive, boolean includeAll,
                             final Task2 onSuccess, final Task2 onFailure) {
        // Chaining to the three-argument constructor sets saveOnSuccess to true before the two
        // flags are applied.
        this(context, onSuccess, onFailure);
        this.excludeActive = excludeActive;
        this.includeAll = includeAll;
    }

    @Override
    public void execute() {
        super.execute();
        // excludeActive is inverted on the way out, so excludeActive true is sent as false.
        getService().getPastOrders(getUdid(), pageNumber, pageSize, filter, !excludeActive, includeAll,
                this, this, getRequestId());
    }

    public void storePastOrders(GHSIPastOrderListDataModel response) {
        // Writing to the session needs both a non-null response and saveOnSuccess. The base
        // handler runs either way.
        if (response != null && this.saveOnSuccess) {
            getSession().setPastOrders(response);
        }
        super.onResponse(response);
    }

    @Override
    public void onResponse(GHSIPastOrderListDataModel response) {
        storePastOrders(response);
    }


    /**
     * A fluent builder in which every setter returns the builder itself, and build takes the
     * context last.
     */
    public static class PastOrdersRequestBuilder {
        private Context context;
        private Task2 successCallback;
        private Task2 errorCallback;
        private PastOrdersSortOrder filter;
        private int pageNumber;
        private int pageSize;
        private boolean excludeActive;
        private boolean includeAll;
        /**
         * This defaults to true and the builder has no setter for it, so requests made through the
         * builder always save their results.
         */
        private boolean saveOnSuccess = true;

        public PastOrdersRequestBuilder setFilter(PastOrdersSortOrder filter) {
            this.filter = filter;
            return this;
        }

        public PastOrdersRequestBuilder setSuccessCallback(Task2 successCallback) {
            this.successCallback = successCallback;
            return this;
        }

        public PastOrdersRequestBuilder setErrorCallback(Task2 errorCallback) {
            this.errorCallback = errorCallback;
            return this;
        }

        public PastOrdersRequestBuilder setPageNumber(int pageNumber) {
            this.pageNumber = pageNumber;
            return this;
        }

        public PastOrdersRequestBuilder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PastOrdersRequestBuilder setExcludeActive(boolean excludeActive) {
            this.excludeActive = excludeActive;
            return this;
        }

        public PastOrdersRequestBuilder setIncludeAll(boolean includeAll) {
            this.includeAll = includeAll;
            return this;
        }

        /**
         * The context is stored on the builder before construction, so calling build again with
         * another context yields a second request sharing the other settings.
         */
        public PastOrdersRequest build(Context context) {
            this.context = context;
            return new PastOrdersRequest(this);
        }
    }
}
