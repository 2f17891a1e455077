/*
 * Describes the request that loads a diner's order history grouped by restaurant, one page at a
 * time. The builder collects a diner id, paging values and an optional sort order, and the
 * constructor replaces non-positive paging values with defaults. prepareUrl writes the path and
 * the paging, grouping and sort query parameters, and buildRequest parses the reply as
 * V2OrderHistoryByRestaurantsDTO.
 */
package com.garvotia.dinerapp.android.dataServices.request;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2OrderHistoryByRestaurantsDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IPastOrdersByRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.network.http.GsonTypeRequest;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class PastOrdersByRestaurantRequest extends ApiRequest<PastOrdersByRestaurantRequest, IPastOrdersByRestaurantDataModel, Void>
{
    /**
     * Used when the builder's pageSize is 0 or negative, which includes when it was never set.
     */
    private final int defaultPageSize = 25;
    /**
     * Pages count from 1 here, so an unset or non-positive pageNum becomes the first page.
     */
    private final int defaultPageNum = 1;
    /**
     * Fixed for every request and sent as the groupSize parameter; the builder cannot change it.
     */
    private final int groupSize = 25;
    /**
     * Fixed value sent as groupOrderSize; like groupSize, it is not configurable.
     */
    private final int groupOrderSize = 10;

    protected String dinerId;
    protected int pageSize;
    protected int pageNum;
    protected PastOrdersSortOrder sortOrder;

    private PastOrdersByRestaurantRequest(Builder builder)
    {
        super(builder);

        dinerId = builder.dinerId;
        // For example, setPageSize(10) keeps 10, while leaving it unset or passing -5 gives 25.
        pageSize = builder.pageSize > 0 ? builder.pageSize : defaultPageSize;
        // For example, setPageNum(3) keeps 3, while 0 or -1 gives 1.
        pageNum = builder.pageNum > 0 ? builder.pageNum : defaultPageNum;
        sortOrder = builder.sortOrder;
    }


    @Override
    protected void prepareUrl()
    {
        super.prepareUrl();

        urlBuilder.appendPath("diners");
        urlBuilder.appendPath(dinerId);
        urlBuilder.appendPath("order-history");
        urlBuilder.appendPath("group");
        urlBuilder.appendPath("restaurant");
        // With defaults, the query reads pageSize=25&pageNum=1&groupSize=25&groupOrderSize=10.
        urlBuilder.appendQueryParameter("pageSize", String.valueOf(pageSize));
        urlBuilder.appendQueryParameter("pageNum", String.valueOf(pageNum));
        urlBuilder.appendQueryParameter("groupSize", String.valueOf(groupSize));
        urlBuilder.appendQueryParameter("groupOrderSize", String.valueOf(groupOrderSize));

        // Without a sort order, no sorts parameter is added at all.
        if(sortOrder != null)
        {
            // The parameter value is whatever the sort order's toString returns.
            urlBuilder.appendQueryParameter("sorts", sortOrder.toString());
        }
    }

    @Override
    protected void buildRequest()
    {
        response = new GsonTypeRequest<>(
                urlBuilder.toString(),
                new ApiClient.GsonResponseParser(),
                V2OrderHistoryByRestaurantsDTO.class,
                requestCode,
                dataListener,
                errorListener);

        response.setTag(tag);
    }

    @Override
    protected boolean isValid()
    {
        // Paging is always valid after the constructor's defaults, so only dinerId is checked.
        return super.isValid() && StringUtils.isNotBlank(dinerId);
    }


    public static class Builder extends ApiRequest.Builder
    {
        @Override
        protected ApiRequest.Builder self()
        {
            return getThis();
        }

        private String dinerId;
        /**
         * Zero means "not set"; the request's constructor turns it into the default.
         */
        private int pageSize = 0;
        private int pageNum = 0;
        private PastOrdersSortOrder sortOrder;

        public Builder(Context context, String baseUrl, String restPath, String auth, int requestCode)
        {
            super(context, baseUrl, restPath, auth, requestCode);
        }

        public Builder setDinerId(String dinerId)
        {
            this.dinerId = dinerId;

            return this;
        }

        public Builder setPageSize(int pageSize)
        {
            this.pageSize = pageSize;

            return this;
        }

        public Builder setPageNum(int pageNum)
        {
            this.pageNum = pageNum;

            return this;
        }

        public Builder setSortOrder(PastOrdersSortOrder sortOrder)
        {
            this.sortOrder = sortOrder;
            return this;
        }

        public PastOrdersByRestaurantRequest build()
        {
            return new PastOrdersByRestaurantRequest(this);
        }

        protected Builder getThis()
        {
            return this;
        }
    }
}
