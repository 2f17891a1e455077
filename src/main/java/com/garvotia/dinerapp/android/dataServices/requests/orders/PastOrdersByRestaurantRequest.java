/*
 * Requests a page of the user's past orders grouped by restaurant. The setters for page number,
 * page size and sort filter must run before execute, because execute reads the fields at that
 * moment. Until set, the ints are 0 and the filter is null. The response goes through
 * storePastOrdersByRestaurant straight to the base onResponse, with no session write.
 */
package com.garvotia.dinerapp.android.dataServices.requests.orders;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.requests.Task2;
import com.garvotia.dinerapp.android.dataServices.requests.ApiRequest;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IPastOrdersByRestaurantDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;

public class PastOrdersByRestaurantRequest extends ApiRequest<IPastOrdersByRestaurantDataModel> implements Task2<IPastOrdersByRestaurantDataModel> {
    private int pageNumber;
    private int pageSize;
    private boolean excludeActive;
    private PastOrdersSortOrder filter;

    public PastOrdersByRestaurantRequest(final Context context, final Task2 onSuccess, final Task2 onFailure) {
        super(context, onSuccess, onFailure);
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setFilter(PastOrdersSortOrder filter) {
        this.filter = filter;
    }

    @Override
    public void execute() {
        super.execute();
        // The callback arguments come in a different order from the other requests here: this,
        // then the request id, then this again.
        getService().getPastOrdersByRestaurant(getUdid(), pageNumber, pageSize, filter, !excludeActive, this, getRequestId(), this);
    }

    public void storePastOrdersByRestaurant(IPastOrdersByRestaurantDataModel response) {
        super.onResponse(response);
    }

    @Override
    public void onResponse(IPastOrdersByRestaurantDataModel response) {
        storePastOrdersByRestaurant(response);
    }
}
