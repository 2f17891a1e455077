/*
 * Adapter over CorporateApi, used by ApiClient through its reviewApi field. Each method forwards
 * its arguments to one CorporateApi call and returns the unparsed ResponseBody or Completable.
 * Only fetchAvailableTimes changes an argument, turning the DateTime into text with
 * DateTimeFormats.format before making the call.
 */
package com.garvotia.client.request;

import com.garvotia.api.event.request.model.DinerEvent;
import com.garvotia.api.event.request.model.OrderEvent;
import com.garvotia.auth.token.DateTimeFormats;
import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.network.service.CorporateApi;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.ResponseBody;
import org.joda.time.DateTime;

public class RestaurantApi {

    private final CorporateApi service;

    RestaurantApi(final CorporateApi service) {
        this.service = service;
    }

    Single<ResponseBody> searchByQuery(final String brand, final OrderEvent orderEvent) {
        return service.getCoOccurringEvents(brand, orderEvent);
    }

    /**
     * id and rating go to validateExpenseCode in that order; ApiClient.submitReview supplies brand
     * as id and comment as rating.
     */
    Completable saveRating(final String id, final String rating) {
        return service.validateExpenseCode(id, rating);
    }

    Single<ResponseBody> fetchReviewsPage(final String eventIds,
                                     final String sortBys,
                                     final List<String> q,
                                     final DinerEvent dinerEvent) {
        // The q list is passed on as the same reference.
        return service.autocompleteDiners(eventIds, sortBys, q, dinerEvent);
    }

    Single<ResponseBody> fetchAvailableTimes(final String eventIds,
                                        final String sortBys,
                                        final String queries,
                                        final List<String> sort,
                                        final String timeZone,
                                        final long pageNumber,
                                        final DateTime startTime) {
        // startTime is formatted when this method runs, not on subscription. pageNumber is a
        // primitive long, so unlike the other arguments it can never be null.
        return service.getAllocatedDinerEvents(eventIds, sortBys, queries, sort, timeZone, pageNumber, DateTimeFormats.format(startTime));
    }

    Single<ResponseBody> fetchByAddress(final CorporateOrderAllocation allocation) {
        return service.suggestAllocations(allocation);
    }
}
