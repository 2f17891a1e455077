/*
 * Gathers the scheduled-order data the account screens use from three sources: the cart API client
 * for past orders, carts and cart changes, the older request runner for full cart models, and
 * ScheduledOrdersPrefs for the locally stored list of scheduled orders. Most remote calls end in
 * tracer's error mapper with a tag such as "GetCarts", so their failures reach subscribers in
 * mapped form; getCart is the exception. deleteCart is the only method that both calls the server
 * and rewrites the stored list, and it does so only after the server delete completes.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.repository;

import android.content.Context;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2CartDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserCartsDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.dataServices.cart.UserCartsRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.PastOrdersRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.ScheduledOrdersPrefs;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.client.request.ApiClient;
import com.garvotia.cart.CheckoutStatus;
import com.garvotia.order.model.CheckoutPayments;
import com.garvotia.order.model.CheckoutSummary;
import com.garvotia.order.types.CompletionState;
import com.garvotia.api.model.SearchRequest;
import com.garvotia.json.adapters.Order;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

public class ScheduledOrdersRepository {

    private final Context context;
    private final ApiClient cartApi;
    private final ScheduledOrdersPrefs scheduledOrderStore;
    private final ErrorMapperFactory tracer;
    private final ObservableRequestRunner requestHandler;

    /**
     * Every past-orders call sends this same request for page 1 with a page size of 25; this class
     * never asks for later pages.
     */
    private final SearchRequest pastOrdersRequest = SearchRequest.builder()
            .setPageSize(25)
            .setPageNum(1)
            .build();

    ScheduledOrdersRepository(Context context,
                              ApiClient cartApi,
                              ScheduledOrdersPrefs scheduledOrderStore,
                              ErrorMapperFactory tracer,
                              ObservableRequestRunner requestHandler) {
        this.context = context;
        this.cartApi = cartApi;
        this.scheduledOrderStore = scheduledOrderStore;
        this.tracer = tracer;
        this.requestHandler = requestHandler;
    }

    /**
     * Collects the filtered orders into one list; an empty search result gives an empty list, not
     * an error.
     */
    public Single<List<Order>> getPastOrders() {
        return observePastOrders()
                .toList()
                .onErrorResumeNext(tracer.createSingleErrorMapper("GetPastOrders"));
    }

    private Observable<Order> observePastOrders() {
        // Expands the single search result into a stream of its orders, so that the completion
        // filter can run on each order.
        return cartApi
                .getPastOrders(pastOrdersRequest)
                .flatMapObservable(searchResult -> Observable.fromIterable(searchResult.orders()))
                .filter(ScheduledOrdersRepository::isCompletedOrder);
    }

    private static boolean isCompletedOrder(Order order) throws Exception {
        // Boolean.TRUE.equals treats a null scheduled value as false, so an order passes only if
        // scheduled is explicitly true and its payment state is COMPLETED.
        return Boolean.TRUE.equals(order.scheduled())
                && order.payment() == CompletionState.COMPLETED;
    }

    public Single<List<CheckoutSummary>> getCarts() {
        // Groups the carts with CheckoutPayments.getPaymentsByType, then streams only the map's
        // values, drops the keys, and keeps the carts that isCheckedOutCart accepts.
        return cartApi.getCarts()
                .map(CheckoutPayments::getPaymentsByType)
                .flattenAsObservable(Map::values)
                .filter(ScheduledOrdersRepository::isCheckedOutCart)
                .toList()
                .onErrorResumeNext(tracer.createSingleErrorMapper("GetCarts"));
    }

    private static boolean isCheckedOutCart(CheckoutSummary checkout) throws Exception {
        // Keeps only carts whose state is CHECKOUT_COMPLETE and that have no fulfillment info.
        return checkout.getCartState() == CheckoutStatus.CHECKOUT_COMPLETE
                && checkout.getFulfillmentInfo() == null;
    }

    public void setScheduledOrders(List<ScheduledOrder> scheduledOrders) {
        // Writes straight through to the preferences store on the calling thread; nothing here is
        // reactive.
        scheduledOrderStore.setScheduledOrders(scheduledOrders);
    }

    public Single<List<ScheduledOrder>> getScheduledOrders() {
        // fromCallable defers the store read until subscription, and each new subscription reads
        // the store again, so it sees any list saved in the meantime.
        return Single.fromCallable((Callable<List<ScheduledOrder>>) scheduledOrderStore::getScheduledOrders);
    }

    public Single<GHSICartDataModel> getCart(String cartId, boolean fromPastOrders) {
        // Past-order lookups and current-cart lookups use different request types, but both
        // branches scan by id with a linear search. Neither branch goes through tracer's error
        // mapper. When no entry matches, the lookup returns null, and RxJava's map delivers that
        // null to the subscriber as an error instead of emitting it.
        if (fromPastOrders) {
            return requestHandler
                    .run(new PastOrdersRequest.PastOrdersRequestBuilder().build(context))
                    .map(model -> ScheduledOrdersRepository.findPastOrder(cartId, model));
        } else {
            return requestHandler
                    .run(new UserCartsRequest(context, true, null, null))
                    .map(GHSIUserCartsDataModel::getUserCarts)
                    .map(Map::values)
                    .map(carts -> findCart(cartId, carts));
        }
    }

    private static GHSICartDataModel findPastOrder(String cartId, GHSIPastOrderListDataModel model) throws Exception {
        // Returns the first past order whose order id equals cartId, or null when none match;
        // cartId must be non-null, since equals is called on it.
        for (GHSIPastOrderDataModel model2 : model.getPastOrders()) {
            if (cartId.equals(model2.getOrderId())) {
                return model2;
            }
        }
        return null;
    }

    private static GHSICartDataModel findCart(String cartId, Collection<GHSICartDataModel> carts) throws Exception {
        // Compares with getCartId here, unlike the past-order scan, and returns the first match or
        // null.
        for (GHSICartDataModel model : carts) {
            if (cartId.equals(model.getCartId())) {
                return model;
            }
        }
        return null;
    }

    public Completable deleteCart(String cartId) {
        // The server delete must complete before andThen subscribes to the rewrite, so a failed
        // delete leaves the stored list untouched. The stored list passed to fromIterable is read
        // when deleteCart is called, while the chain is being built. The tracer mapper at the end
        // also covers errors from saving.
        return cartApi.deleteCart(cartId)
                .andThen(Flowable
                        .fromIterable(scheduledOrderStore.getScheduledOrders())
                        .filter(scheduledOrder -> isNotTargetOrder(cartId, scheduledOrder))
                        .toList()
                        .flatMapCompletable(this::saveAndComplete))
                .onErrorResumeNext(tracer.createCompletableErrorMapper("DeleteCart"));
    }

    private static boolean isNotTargetOrder(String cartId, ScheduledOrder scheduledOrder) throws Exception {
        // Keeps every stored order whose id differs from cartId, so all entries with that id are
        // dropped, and the list is saved unchanged if none match.
        return !cartId.equals(scheduledOrder.getOrderId());
    }

    private CompletableSource saveAndComplete(List<ScheduledOrder> scheduledOrders) throws Exception {
        // Saves the reduced list synchronously before returning an already-completed Completable,
        // so the whole chain finishes only after the save.
        setScheduledOrders(scheduledOrders);
        return Completable.complete();
    }

    public Completable revertCart(String cartId) {
        // ignoreElement discards the API's response and keeps only the outcome, success or mapped
        // error.
        return cartApi.revertCart(cartId)
                .ignoreElement()
                .onErrorResumeNext(tracer.createCompletableErrorMapper("RevertCart"));
    }

    public Single<V2CartDTO> getEditableCart(String cartId) {
        // Asks the API to decode the cart as V2CartDTO; failures are mapped under the tag
        // "EditCart".
        return cartApi.getCart(cartId, V2CartDTO.class)
                .onErrorResumeNext(tracer.createSingleErrorMapper("EditCart"));
    }

    public void setRefreshing(boolean isRefreshing) {
        // Passes the flag to the store's setFlagSet; this class never reads it back.
        scheduledOrderStore.setFlagSet(isRefreshing);
    }
}
