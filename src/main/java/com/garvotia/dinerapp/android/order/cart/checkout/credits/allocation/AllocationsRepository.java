/*
 * Carries out the network and storage steps of splitting a corporate line of credit among
 * coworkers. loadAllocations fetches event data and builds a CreditSplitContext, which the search
 * and submit calls then read for owner, event, cart and order values. refreshAllocations sends the
 * current split to the server and merges the per-diner amounts back in through DiscountApplier.
 * saveCoworker sends one diner's line-of-credit payment request for a cart. The mappers convert
 * between API types and AllocatedDinerCredit, and the working list is kept in CreditsStore.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.client.request.ApiClient;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.api.response.CorporateEventInstance;
import com.garvotia.dinerapp.android.dataServices.cart2.CreditsStore;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CoworkerItem;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitSetupParams;

import io.reactivex.SingleSource;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class AllocationsRepository {
    /**
     * A single static list shared by all instances. fallbackCoworkers returns it when a coworker
     * search fails.
     */
    private static final List<CoworkerItem> cache = new ArrayList<>();

    private final ApiClient api;
    private final CreditsItemMapper mapper;
    private final CartItemMapper itemMapper;
    private final CreditsAllocationMapper responseMapper;
    private final DiscountApplier discountApplier;
    private final RequestMapper requestMapper;
    private final CreditsStore cartStore;
    private final AllocationsTracker analytics;

    AllocationsRepository(ApiClient api, CreditsItemMapper mapper, CartItemMapper itemMapper,
                          CreditsAllocationMapper responseMapper, DiscountApplier discountApplier,
                          RequestMapper requestMapper, CreditsStore cartStore,
                          AllocationsTracker analytics) {
        this.api = api;
        this.mapper = mapper;
        this.itemMapper = itemMapper;
        this.responseMapper = responseMapper;
        this.discountApplier = discountApplier;
        this.requestMapper = requestMapper;
        this.cartStore = cartStore;
        this.analytics = analytics;
    }

    /**
     * The event id comes from the line-of-credit params, and the request body comes from
     * RequestMapper.toPaymentRequest. The response list is mapped together with the same params
     * into the context.
     */
    public Single<CreditSplitContext> loadAllocations(final CreditSplitSetupParams params) {
        return api.fetchReviews(params.lineOfCreditParams().getEventId(),
                requestMapper.toPaymentRequest(params))
                .map(response -> toAllocationsResponse(params, response));
    }

    private CreditSplitContext toAllocationsResponse(CreditSplitSetupParams params,
                                                     List instances) throws Exception {
        return responseMapper.mapAllocations(instances, params);
    }

    /**
     * Searches by owner id and query text, scoped to the keys of the context's co-occurring event
     * map. onErrorReturn swallows every failure: it logs an error event and emits the fallback
     * list, so the Single never errors here.
     */
    public Single<List<CoworkerItem>> searchCoworkers(String queryText, CreditSplitContext context) {
        return api.fetchReviewsPage(context.splitSetupParams().lineOfCreditParams().getOwnerId(), queryText,
                new ArrayList<>(context.coOccurringEventIds().keySet()),
                requestMapper.toCheckoutRequest(context))
                .map(mapper::toCreditItems)
                .onErrorReturn(this::fallbackCoworkers);
    }

    private List fallbackCoworkers(Throwable ignored) throws Exception {
        analytics.trackError("diner unable to add coworker_autocomplete service not available");
        return cache;
    }

    /**
     * Sends the given diner id plus the cart id, order id, time zone, time and amount taken from
     * the context's setup params. The name and email are not sent; they are only carried into the
     * mapped result.
     */
    public Single<AllocatedDinerCredit> submitAllocation(final String dinerId,
                                                    final String dinerName,
                                                    final String dinerEmail,
                                                    final CreditSplitContext context) {
        return api.submitAllocations(context.splitSetupParams().cartInfo().getCartId(),
                dinerId, context.splitSetupParams().cartInfo().getOrderId(),
                new ArrayList<>(context.coOccurringEventIds().keySet()),
                context.splitSetupParams().cartInfo().getRestaurantTimeZone(),
                context.splitSetupParams().lineOfCreditParams().getAmount(),
                context.splitSetupParams().cartInfo().getWhenFor())
                .map(item -> toSubmittedItem(dinerId, dinerName, dinerEmail, context, item));
    }

    /**
     * Always passes splitEnabled as false for a newly submitted coworker.
     */
    private AllocatedDinerCredit toSubmittedItem(final String dinerId, final String dinerName,
                                                 final String dinerEmail,
                                                 final CreditSplitContext context,
                                                 final List<CorporateEventInstance> items) throws Exception {
        return itemMapper.toCartItem(dinerId, dinerName, dinerEmail,
                context.coOccurringEventIds(), items, false);
    }

    /**
     * defer builds the request at subscription time. A failure inside toSplitRequest therefore
     * becomes an error on the Single instead of an exception thrown to the caller; for example, an
     * empty items list makes items.get(0) throw.
     */
    public Single<List<AllocatedDinerCredit>> refreshAllocations(final int total,
                                                            final List<AllocatedDinerCredit> items) {
        return Single.defer(() -> buildRefreshRequest(total, items));
    }

    private SingleSource buildRefreshRequest(int total, final List items) throws Exception {
        CorporateOrderAllocation request = requestMapper.toSplitRequest(total, items);

        return api.fetchAddress(request)
                .map(allocations -> applyDiscounts(items, allocations));
    }

    /**
     * Returns the items with their allocated amounts replaced by the server's per-diner figures.
     */
    private List applyDiscounts(List items, CorporateOrderAllocation allocations) throws Exception {
        return discountApplier.applyDiscounts(items, allocations);
    }

    /**
     * Deferred like refreshAllocations, so the request is mapped again on each subscription, and a
     * resubscription gets a fresh clock-based idKey.
     */
    public Single<CheckoutSummary> saveCoworker(final AllocatedDinerCredit item,
                                           final String cartId) {
        return Single.defer(() -> buildSaveRequest(item, cartId));
    }

    private SingleSource buildSaveRequest(AllocatedDinerCredit item, String cartId) throws Exception {
        PaymentMethodRequest dto = requestMapper.toLineOfCreditRequest(item);
        return api.fetchByFilter(cartId, dto, CheckoutSummary.class);
    }

    /**
     * Unlike the other calls, this one is not wrapped in defer; it passes the item's event id and
     * the cart id.
     */
    public io.reactivex.Completable removeCoworker(final AllocatedDinerCredit item, final String cartId) {
        return api.submitReview(item.getEventId(), cartId);
    }

    /**
     * Reads and writes go straight to CreditsStore; this class keeps no copy of its own.
     */
    public List<AllocatedDinerCredit> getCachedItems() {
        return cartStore.getCredits();
    }

    public void cacheItems(List<AllocatedDinerCredit> list) {
        cartStore.setCredits(list);
    }
}
