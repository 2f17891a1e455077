/*
 * Fetches one page of restaurants that match the given filter and sort criteria, search text,
 * location label and open or delivery limits. The constructor stores every parameter and hands the
 * two tasks to ApiRequest. execute first enters the running state through ApiRequest, then passes
 * all the values to the client's searchRestaurants with this object as both listener and callback,
 * so results and errors come back through ApiRequest's handlers and reach the listeners set on it.
 */
package com.garvotia.dinerapp.android.dataServices.requests;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;

public class RestaurantListRequest extends ApiRequest<GHSIRestaurantListDataModel> implements Task2<GHSIRestaurantListDataModel> {

    private FilterSortCriteria criteria;
    private FlagResolver flagResolver;
    private int maxItems;
    private int pageSize = 30; // Default value
    private int pageNumber = 1;
    private String searchQuery;
    private String locationLabel;
    private boolean openOnly;
    private boolean deliveryOnly;

    public RestaurantListRequest(Context context, FilterSortCriteria criteria, FlagResolver flagResolver,
                                 int maxItems, int pageSize, int pageNumber, String searchQuery, String locationLabel, boolean openOnly, boolean deliveryOnly, Task2 successTask, Task2 failureTask) {
        super(context, successTask, failureTask);
        this.criteria = criteria;
        this.flagResolver = flagResolver;
        this.maxItems = maxItems;
        this.pageSize = pageSize;
        this.pageNumber = pageNumber;
        this.searchQuery = searchQuery;
        this.locationLabel = locationLabel;
        this.openOnly = openOnly;
        this.deliveryOnly = deliveryOnly;
    }

    /**
     * Shorter form for plain searches: it forwards every argument and sets openOnly and
     * deliveryOnly to false.
     */
    public RestaurantListRequest(Context context, FilterSortCriteria criteria, FlagResolver flagResolver,
                                 int maxItems, int pageSize, int pageNumber, String searchQuery, String locationLabel, Task2 successTask, Task2 failureTask) {
        this(context, criteria, flagResolver, maxItems, pageSize, pageNumber, searchQuery, locationLabel, false, false, successTask, failureTask);
    }

    @Override
    public void execute() {
        super.execute();
        // The request id tags the call so that cancel can drop it through ApiRequest.unregister.
        getService().searchRestaurants(criteria, pageSize, pageNumber, searchQuery, locationLabel, maxItems, openOnly, deliveryOnly, flagResolver, this, getRequestId(), this);
    }
}
