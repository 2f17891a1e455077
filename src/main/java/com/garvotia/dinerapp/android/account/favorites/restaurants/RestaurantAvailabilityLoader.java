/*
 * Loads availability for a list of restaurant ids by splitting them into pages of pageSize and
 * sending one request per page. Each request is recorded in two maps, requestStatus and
 * pendingRequests, before it runs. Each successful response adds that page's named summaries to a
 * shared list and marks its request done. When every tracked request is done, the callback gets
 * the combined list. The first error reports onError and cancels the outstanding requests. The
 * Callback receives onPageCount before any page request is made.
 */
package com.garvotia.dinerapp.android.account.favorites.restaurants;

import android.content.Context;

import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantAvailabilityDataModel;
import com.garvotia.dinerapp.android.dataServices.restaurant.RestaurantAvailabilityRequest;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Deprecated
public class RestaurantAvailabilityLoader {
    private GHSIAddressDataModel address;
    private Context context;
    private Callback callback;
    /**
     * Replaced with a new list on each load and filled in the order responses arrive, not in page
     * order.
     */
    private ArrayList<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> availableSummaries;
    private final int pageSize;
    private RestaurantAvailabilityRequestFactory requestFactory;

    /**
     * Maps request id to done; allRequestsDone is true only when no entry is false.
     */
    private Map<String, Boolean> requestStatus = new HashMap<>();
    /**
     * Cancelled entries keep their key with a null value, so a later cancelPendingRequests skips
     * them.
     */
    private Map<String, RestaurantAvailabilityRequest> pendingRequests = new HashMap<>();

    public RestaurantAvailabilityLoader(int pageSize, Context ctx, GHSIAddressDataModel address, RestaurantAvailabilityRequestFactory requestFactory) {
        this.pageSize = pageSize;
        this.context = ctx;
        this.address = address;
        this.requestFactory = requestFactory;
    }

    /**
     * The page count uses ceiling division: 25 ids with pageSize 10 give 1 + 24/10 = 3 pages,
     * covering [0,10), [10,20) and [20,25). An empty list gives 0 pages, so only onPageCount(0) is
     * called and onResults never fires. pageSize must be positive; zero throws ArithmeticException
     * for a non-empty list.
     */
    public void load(final List<String> restaurantIds, final Callback callback) {
        this.callback = callback;
        int totalPages = 0;
        if (restaurantIds.size() > 0) {
            totalPages = 1 + (restaurantIds.size() - 1) / pageSize;
        }
        availableSummaries = new ArrayList<>();
        callback.onPageCount(totalPages);
        for (int page = 0; page < totalPages; page++) {
            final ArrayList<String> pageIds = new ArrayList<>();
            int i = pageSize * page;
            // Clamping to the list size makes the last page shorter when the ids don't divide
            // evenly.
            int limit = Math.min(restaurantIds.size(), pageSize * (page + 1));
            pageIds.addAll(restaurantIds.subList(i, limit));
            loadPage(pageIds);
        }
    }

    private void loadPage(final List<String> pageIds) {
        // The cast succeeds because load always passes an ArrayList.
        final RestaurantAvailabilityRequest request = requestFactory.createRequest((ArrayList<String>) pageIds, context, address);

        final String requestId = request.getRequestId();

        request.setResponseListener(new ApiClient.ResponseListener() {

            @Override
            public void onResponse(Object response) {
                handleResponse((GHSIRestaurantAvailabilityDataModel) response);
            }

            public void handleResponse(GHSIRestaurantAvailabilityDataModel availability) {
                for (String restaurantId : pageIds) {
                    GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary summary
                            = availability.getSummary(restaurantId);

                    // Summaries that are missing or have a blank restaurant name are left out of
                    // the results.
                    if (summary != null && StringUtils.isNotBlank(summary.getRestaurantName())) {
                        availableSummaries.add(summary);
                    }
                }

                setRequestStatus(requestId, true);

                // onResults fires only once no tracked request is still false. After that, every
                // tracked request is cancelled, including ones that have already responded.
                if (allRequestsDone()) {
                    callback.onResults(availableSummaries);
                    cancelPendingRequests();
                }
            }
        });

        request.setErrorListener(new ApiClient.ErrorCallback() {
            @Override
            public void onErrorResponse(ApiError error) {
                // A null error becomes an unknown-code ApiError, so onError always receives a
                // non-null value.
                if (error == null) {
                    error = ApiError.fromErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
                }
                callback.onError(error);
                cancelPendingRequests();
            }
        });

        // Tracking happens before execute, so the request's status entry already exists when its
        // response arrives.
        trackRequest(request);
        request.execute();
    }

    public void trackRequest(RestaurantAvailabilityRequest request) {
        pendingRequests.put(request.getRequestId(), request);
        setRequestStatus(request.getRequestId(), false);
    }

    public void setRequestStatus(String requestId, boolean requestStatus) {
        this.requestStatus.put(requestId, requestStatus);
    }

    public boolean allRequestsDone() {
        for (Boolean done : requestStatus.values()) {
            if (!done) {
                return false;
            }
        }
        return true;
    }

    /**
     * Putting a value for an existing key while iterating keySet is not a structural change, so
     * the loop can null out entries as it goes.
     */
    public void cancelPendingRequests() {
        for (String requestId : pendingRequests.keySet()) {
            if (pendingRequests.get(requestId) != null) {
                pendingRequests.get(requestId).cancel();
                pendingRequests.put(requestId, null);
            }
        }
    }

    public interface Callback {
        void onPageCount(int pageCount);

        void onResults(List<GHSIRestaurantAvailabilityDataModel.GHSIRestaurantAvailabilitySummary> results);

        void onError(ApiError error);
    }
}
