/*
 * Builds a paged search over a diner's past orders. The Builder takes a diner ID, page size, page
 * number and optional sort order. The constructor replaces non-positive paging values with
 * defaults. prepareUrl() appends diners/{dinerId}/search_listing with pageSize, pageNum and sorts
 * query parameters, and buildRequest() wraps the URL in a GsonTypeRequest parsed into
 * V2OrderHistorySearchResultDTO.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderHistorySearchResultDTO;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;
import com.garvotia.dinerapp.android.utils.StringUtils;

/**
 * Request class for
 *
 * diners/{dinerId}/search_listing
 *
 * Searches the past orders for a user
 */
public class PastOrdersSearchRequest extends ApiRequest<PastOrdersSearchRequest, GHSIPastOrderListDataModel, Void> {
    /**
     * Fallbacks used when the builder leaves paging at zero or sets a negative value. Instance
     * initializers run right after super(builder) returns, so these are set before the constructor
     * body reads them.
     */
    private final int defaultPageSize = 25;
    private final int defaultPageNum = 1;
    protected String dinerId;
    protected int pageSize;
    protected int pageNum;
    protected PastOrdersSortOrder sortOrder;

    private PastOrdersSearchRequest(PastOrdersSearchRequest.Builder builder) {
        super(builder);

        this.dinerId = builder.dinerId;
        // Example: setPageSize(0) and setPageNum(3) give pageSize 25 and pageNum 3;
        // setPageSize(-5) also falls back to 25.
        pageSize = builder.pageSize > 0 ? builder.pageSize : defaultPageSize;
        pageNum = builder.pageNum  > 0 ? builder.pageNum : defaultPageNum;
        sortOrder = builder.sortOrder;
    }

    @Override
    protected void prepareUrl() {
        super.prepareUrl();

        urlBuilder.appendPath("diners");
        urlBuilder.appendPath(dinerId);
        urlBuilder.appendPath("search_listing");
        // Both paging parameters are always sent, even when they hold the defaults.
        urlBuilder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        urlBuilder.appendQueryParameter("pageNum", String.valueOf(pageNum));
        // Without a sort order no sorts parameter is sent; otherwise the enum's toString() value
        // is used as is.
        if (sortOrder != null) {
            urlBuilder.appendQueryParameter("sorts", sortOrder.toString());
        }
    }

    @Override
    protected void buildRequest() {
        GsonTypeRequest request = new GsonTypeRequest<>(urlBuilder.toString(),
                new ApiClient.GsonResponseParser(), V2OrderHistorySearchResultDTO.class,
                requestCode, dataListener, errorListener);

        request.setTag(tag);
        response = request;
    }

    @Override
    protected boolean isValid() {
        // Only the diner ID is checked beyond the base rules; paging needs no check because the
        // constructor has already forced both values above zero.
        return super.isValid() && StringUtils.isNotBlank(dinerId);
    }

    public static class Builder extends ApiRequest.Builder {
        private String dinerId;
        /**
         * Zero marks paging as unset, so the request constructor substitutes its defaults.
         */
        private int pageSize = 0;
        private int pageNum = 0;
        private PastOrdersSortOrder sortOrder;

        @Override
        protected ApiRequest.Builder self() {
            return thisBuilder();
        }

        public Builder(Context context, String resourcePath, String resourceId, String tag, int requestCode) {
            super(context, resourcePath, resourceId, tag, requestCode);
        }

        /**
         * Diner ID
         *
         * (Path param)
         */
        public PastOrdersSearchRequest.Builder setDinerId(String dinerId) {
            this.dinerId = dinerId;
            return this;
        }

        public PastOrdersSearchRequest.Builder setPageSize(int pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public PastOrdersSearchRequest.Builder setPageNum(int pageNum) {
            this.pageNum = pageNum;
            return this;
        }

        public PastOrdersSearchRequest.Builder setSortOrder(PastOrdersSortOrder sortOrder) {
            this.sortOrder = sortOrder;
            return this;
        }


        public PastOrdersSearchRequest build() {
            return new PastOrdersSearchRequest(this);
        }

        protected Builder thisBuilder() {
            return this;
        }
    }
}
