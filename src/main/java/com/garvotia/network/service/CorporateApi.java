/*
 * Declares Retrofit calls for corporate orders: suggesting allocations, finding co-occurring
 * events, autocompleting diners, listing events for an allocated diner and validating an expense
 * code. Every call sends auth user, and all but getAllocatedDinerEvents also send Accept:
 * application/json. Results come back as raw response bodies, except for the Completable
 * expense-code check.
 */
package com.garvotia.network.service;

import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.api.event.request.model.DinerEvent;
import com.garvotia.api.event.request.model.OrderEvent;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface CorporateApi {

    @Headers(value = {"auth:user", "Accept: application/json"})
    @POST(value = "corps/order/suggest_allocations")
    Single<ResponseBody> suggestAllocations(@Body CorporateOrderAllocation body);

    /**
     * The event instance id fills the path while the OrderEvent is serialized as the POST body by
     * the Retrofit converter.
     */
    @Headers(value = {"auth:user", "Accept: application/json"})
    @POST(value = "corps/event_instances/{event_instance_id}/co_occurring")
    Single<ResponseBody> getCoOccurringEvents(@Path(value = "event_instance_id") String eventInstanceId,
                                         @Body OrderEvent body);

    @Headers(value = {"auth:user", "Accept: application/json"})
    @POST(value = "corps/{corpId}/diners/autocomplete?")
    Single<ResponseBody> autocompleteDiners(@Path(value = "corpId") String corpId, @Query(value = "query") String query,
                                         @Query(value = "eventIds") List<String> eventIds, @Body DinerEvent dinerEvent);

    /**
     * The first placeholder is named dinerId though it sits under event_instances, so the dinerId
     * argument lands there. eventId is a List, sent as one repeated eventId parameter per element.
     * timezoneOffset is a primitive long and is always sent, for example -300 gives
     * timezoneOffset=-300, whereas a null cartId, timezoneId or whenFor is omitted.
     */
    @Headers(value = "auth:user")
    @GET(value = "corps/event_instances/{dinerId}/as_allocated_diner/{allocated_diner_id}")
    Single<ResponseBody> getAllocatedDinerEvents(@Path(value = "dinerId") String dinerId,
                                             @Path(value = "allocated_diner_id") String allocatedDinerId,
                                             @Query(value = "cartId") String cartId,
                                             @Query(value = "eventId") List<String> eventId,
                                             @Query(value = "timezoneId") String timezoneId,
                                             @Query(value = "timezoneOffset") long timezoneOffset,
                                             @Query(value = "whenFor") String whenFor);

    /**
     * Returns io.reactivex.Completable rather than Single<ResponseBody>, and takes only the event id and the expense code.
     */
    @Headers(value = {"auth:user", "Accept: application/json"})
    @GET(value = "corps/order/validate_expense_code")
    io.reactivex.Completable validateExpenseCode(@Query(value = "eventId") String eventId,
                                    @Query(value = "expenseCode") String expenseCode);
}
