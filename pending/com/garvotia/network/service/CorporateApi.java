package com.garvotia.network.service;

import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.api.event.request.model.DinerEvent;
import com.garvotia.api.event.request.model.OrderEvent;

import i.ad;

import io.b.w;

import java.util.List;

import retrofit2.c.a_2;
import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.s;
import retrofit2.c.t;

public interface CorporateApi {

    @k_2(a = {"auth:user", "Accept: application/json"})
    @o(a = "corps/order/suggest_allocations")
    w<ad> suggestAllocations(@a_2 CorporateOrderAllocation body);

    @k_2(a = {"auth:user", "Accept: application/json"})
    @o(a = "corps/event_instances/{event_instance_id}/co_occurring")
    w<ad> getCoOccurringEvents(@s(a = "event_instance_id") String eventInstanceId,
                                         @a_2 OrderEvent body);

    /**
     * Takes a search query and a list of event ids in addition to the DinerEvent body.
     */
    @k_2(a = {"auth:user", "Accept: application/json"})
    @o(a = "corps/{corpId}/diners/autocomplete?")
    w<ad> autocompleteDiners(@s(a = "corpId") String corpId, @t(a = "query") String query,
                                         @t(a = "eventIds") List<String> eventIds, @a_2 DinerEvent dinerEvent);

    /**
     * This is the only call here without the Accept: application/json header. The event ids go as
     * a list, and timezoneOffset is a primitive long, so it always has a value.
     */
    @k_2(a = "auth:user")
    @f_2(a = "corps/event_instances/{dinerId}/as_allocated_diner/{allocated_diner_id}")
    w<ad> getAllocatedDinerEvents(@s(a = "dinerId") String dinerId,
                                             @s(a = "allocated_diner_id") String allocatedDinerId,
                                             @t(a = "cartId") String cartId,
                                             @t(a = "eventId") List<String> eventId,
                                             @t(a = "timezoneId") String timezoneId,
                                             @t(a = "timezoneOffset") long timezoneOffset,
                                             @t(a = "whenFor") String whenFor);

    /**
     * Returns io.b.b_2 rather than w<ad>, and takes only the event id and the expense code.
     */
    @k_2(a = {"auth:user", "Accept: application/json"})
    @f_2(a = "corps/order/validate_expense_code")
    io.b.b_2 validateExpenseCode(@t(a = "eventId") String eventId,
                                    @t(a = "expenseCode") String expenseCode);
}
