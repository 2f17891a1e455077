/*
 * Gathers order data for the diner: past orders, order reviews, order status, deliveries and
 * receipts. Most methods build a request object with the Android context and pass it to
 * ObservableRequestRunner.run, which yields a Single, while getPastOrder and getOrderReceipt call
 * ApiClient directly. Past-order lists from getPastOrders, getPastOrderPage and
 * getPastOrdersCached pass their DTOs to PastOrderHelper.removeScheduledOrders before being
 * returned. getPastOrder looks in the reactive PastOrdersCache stream first and falls back to a
 * network fetch. getCachedPastOrders reads the list persisted in AppPreferences instead.
 */
package com.garvotia.dinerapp.android.dataServices.account;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.errors.ErrorMapperFactory;
import com.garvotia.dinerapp.android.dataServices.requests.reviews.OrderReviewsRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.DeliveryLookupRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.OrderStatusRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.PastOrdersByRestaurantRequest;
import com.garvotia.dinerapp.android.dataServices.requests.orders.PastOrdersRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.PastOrdersCache;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.apiV2.V2IndividualOrderDTO;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryLookupDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderReviewDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIOrderStatusDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.GHSIPastOrderListDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IPastOrdersByRestaurantDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.pastOrders.IRestaurantWithPastOrdersDataModel;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderHelper;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrdersSortOrder;
import com.garvotia.dinerapp.android.utils.MapUtils;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.ReviewUtils;
import com.garvotia.json.adapters.PhoneVerification2;

import io.reactivex.Observable;
import io.reactivex.Single;
import polanski.option.Option;
import polanski.option.OptionUnsafe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class OrderRepository {

    private final Context context;
    private final ApiClient apiClient;
    private final AppPreferences orderStore;
    /**
     * Runs each request object built here and returns its parsed response as a Single.
     */
    private final ObservableRequestRunner sessionStore;
    /**
     * Used here only for removeScheduledOrders on fetched or cached past-order lists.
     */
    private final PastOrderHelper pastOrderCache;
    /**
     * Source of the reactive past-order stream read by observePastOrders and getPastOrder; this
     * class never writes to it.
     */
    private final PastOrdersCache pastOrderListStore;
    private final UserAuthPreferences userAuthStore;
    /**
     * Supplies the error mapper that getPastOrder applies to failures, tagged with the name
     * GetPastOrders.
     */
    private final ErrorMapperFactory config;

    OrderRepository(Context context, ApiClient apiClient, AppPreferences orderStore,
                    ObservableRequestRunner sessionStore, PastOrderHelper pastOrderCache,
                    PastOrdersCache pastOrderListStore, UserAuthPreferences userAuthStore,
                    ErrorMapperFactory config) {
        this.context = context;
        this.apiClient = apiClient;
        this.orderStore = orderStore;
        this.sessionStore = sessionStore;
        this.pastOrderCache = pastOrderCache;
        this.pastOrderListStore = pastOrderListStore;
        this.userAuthStore = userAuthStore;
        this.config = config;
    }

    /**
     * Flattens the per-restaurant lists and keeps only the first restaurant seen for each name.
     * For example, restaurants named A, B, A come out as A, B, so two restaurants with the same
     * name collapse into one.
     */
    public Single<List<IRestaurantWithPastOrdersDataModel>> getRestaurantsWithPastOrders() {
        return sessionStore.run(new PastOrdersByRestaurantRequest(context, null, null))
                .map(IPastOrdersByRestaurantDataModel::getRestaurantPastOrders)
                .flatMapObservable(Observable::fromIterable)
                .distinct(IRestaurantWithPastOrdersDataModel::getRestaurantName)
                .toList();
    }

    public Observable<Option<GHSIPastOrderListDataModel>> observePastOrders() {
        return pastOrderListStore.getPastOrdersStream();
    }

    /**
     * Turns the past orders into review-check entries for the request and returns the reviews
     * keyed by order id through mapOrderReviewsById.
     */
    public Single<Map<String, GHSIOrderReviewDataModel>> getOrderReviews(List<GHSIPastOrderDataModel> pastOrders) {
        return sessionStore.run(new OrderReviewsRequest(context,
                ReviewUtils.toOrderReviewChecks(pastOrders), true, null, null))
                .map(OrderRepository::mapOrderReviewsById);
    }

    /**
     * The raw types let this plug into map over the request's untyped ArrayList result. indexBy
     * keys each review by getOrderId, and how duplicate ids resolve is up to MapUtils.
     */
    private static Map mapOrderReviewsById(ArrayList reviews) throws Exception {
        return MapUtils.indexBy(reviews, GHSIOrderReviewDataModel::getOrderId);
    }

    /**
     * Uses the builder's default settings, unlike getPastOrderPage, and returns only the order
     * list from the list model.
     */
    public Single<List<GHSIPastOrderDataModel>> getPastOrders() {
        PastOrdersRequest request = new PastOrdersRequest.PastOrdersRequestBuilder().build(context);
        return fetchPastOrders(request);
    }

    private Single<List<GHSIPastOrderDataModel>> fetchPastOrders(PastOrdersRequest request) {
        return sessionStore.run(request)
                .map(this::cachePastOrders)
                .map(GHSIPastOrderListDataModel::getPastOrders);
    }

    /**
     * Hands the DTOs to removeScheduledOrders and returns the same model; because it runs inside
     * map, an exception here fails the Single.
     */
    private GHSIPastOrderListDataModel cachePastOrders(GHSIPastOrderListDataModel pastOrders) throws Exception {
        pastOrderCache.removeScheduledOrders(pastOrders.getPastOrderDTOs());
        return pastOrders;
    }

    /**
     * Keeps active orders and turns includeAll on. How pageNum and pageSize are interpreted is
     * left to PastOrdersRequest.
     */
    public Single<GHSIPastOrderListDataModel> getPastOrderPage(int pageNum, int pageSize,
                                                               PastOrdersSortOrder order) {
        PastOrdersRequest request = new PastOrdersRequest.PastOrdersRequestBuilder()
                .setPageNumber(pageNum)
                .setPageSize(pageSize)
                .setFilter(order)
                .setExcludeActive(false)
                .setIncludeAll(true)
                .build(context);
        return sessionStore.run(request).map(this::cachePastOrderPage);
    }

    /**
     * Same step as cachePastOrders, but the whole list model is returned to the caller rather than
     * just its orders.
     */
    private GHSIPastOrderListDataModel cachePastOrderPage(GHSIPastOrderListDataModel pastOrders) throws Exception {
        pastOrderCache.removeScheduledOrders(pastOrders.getPastOrderDTOs());
        return pastOrders;
    }

    /**
     * Unlike the other past-order fetches, the model is returned as is, without
     * removeScheduledOrders, and with includeAll off.
     */
    public Single<GHSIPastOrderListDataModel> getPastOrdersFiltered(boolean excludeActive) {
        PastOrdersRequest request = new PastOrdersRequest.PastOrdersRequestBuilder()
                .setExcludeActive(excludeActive)
                .setIncludeAll(false)
                .build(context);
        return sessionStore.run(request);
    }

    // past order from the cached list when present, otherwise fetched by id
    public Single<GHSIPastOrderDataModel> getPastOrder(String orderId) {
        // take(1) reads only one emission from the stream. A None, or an order missing from the
        // list, leads to the network fetch: findPastOrderById returns null, RxJava's map fails on
        // null, and onErrorComplete turns that failure into empty. Errors from the fallback fetch
        // are then mapped by the configured error mapper.
        return pastOrderListStore.getPastOrdersStream()
                .take(1)
                .filter(Option::isSome)
                .map(OptionUnsafe::getUnsafe)
                .map(r -> findPastOrderInList(orderId, r))
                .firstElement().onErrorComplete()
                .switchIfEmpty(apiClient.fetchByToken(orderId, V2IndividualOrderDTO.class)
                        .map(V2IndividualOrderDTO::getResult)
                        .cast(GHSIPastOrderDataModel.class))
                .onErrorResumeNext(config.createSingleErrorMapper("GetPastOrders"));
    }

    private GHSIPastOrderDataModel findPastOrderInList(String orderId, GHSIPastOrderListDataModel list) throws Exception {
        return findPastOrderById(orderId, list);
    }

    /**
     * Linear scan calling orderId.equals, so a null orderId throws. When no order matches, the
     * method returns null.
     */
    private GHSIPastOrderDataModel findPastOrderById(String orderId, GHSIPastOrderListDataModel model) {
        for (GHSIPastOrderDataModel pastOrder: model.getPastOrders()) {
            if (orderId.equals(pastOrder.getOrderId())) {
                return pastOrder;
            }
        }
        return null;
    }

    /**
     * isOrderToken tells the request how to read id. The two methods below fix it to true and
     * differ only in whether an xid is sent.
     */
    public Single<GHSIOrderStatusDataModel> getOrderStatus(boolean isOrderToken, String id) {
        return requestOrderStatus(isOrderToken, id, null);
    }

    public Single<GHSIOrderStatusDataModel> getOrderStatusById(String orderId) {
        return requestOrderStatus(true, orderId, null);
    }

    public Single<GHSIOrderStatusDataModel> getOrderStatusByIds(String orderId, String xid) {
        return requestOrderStatus(true, orderId, xid);
    }

    /**
     * Reads the stored user auth on every call. With no stored auth, the request is sent with a
     * null udid.
     */
    private Single<GHSIOrderStatusDataModel> requestOrderStatus(boolean isOrderToken, String token, String xid) {
        GHSIUserAuthDataModel userAuth = userAuthStore.getUserAuth();
        String udid = userAuth != null ? userAuth.getUdid() : null;
        return sessionStore.run(new OrderStatusRequest(context, isOrderToken, udid, token, xid, null, null));
    }

    public Single<List<GHSIDeliveryDataModel>> getDeliveries() {
        return sessionStore.run(new DeliveryLookupRequest(context, null, null))
                .map(GHSIDeliveryLookupDataModel::getDeliveries);
    }

    /**
     * Reads AppPreferences lazily on each subscription through getCachedPastOrders, then removes
     * scheduled orders. An empty cache yields an empty list rather than an error.
     */
    public Single<List<GHSIPastOrderDataModel>> getPastOrdersCached() {
        return Single.fromCallable(this::getCachedPastOrders)
                .map(this::extractPastOrders);
    }

    private List extractPastOrders(Option<GHSIPastOrderListDataModel> cache) throws Exception {
        // When cache.isNone() is true, returns an immutable empty list and skips removeScheduledOrders,
        // so callers must not add to it.
        if (cache.isNone()) {
            return Collections.emptyList();
        }
        // getUnsafe is reached only after the isNone check, so the Option holds a value here.
        GHSIPastOrderListDataModel pastOrders = OptionUnsafe.getUnsafe(cache);
        pastOrderCache.removeScheduledOrders(pastOrders.getPastOrderDTOs());
        return pastOrders.getPastOrders();
    }

    /**
     * Reads orderStore directly and wraps the result with Option.ofObj; it does not go through
     * removeScheduledOrders.
     */
    @Deprecated
    public Option<GHSIPastOrderListDataModel> getCachedPastOrders() {
        // A missing stored list becomes None, which getPastOrdersCached then reports as an empty
        // list.
        return Option.ofObj(orderStore.getPastOrders());
    }

    /**
     * Casting null to String selects the String overload of fetchStatusForToken.
     */
    public Single<PhoneVerification2> getOrderReceipt(String orderToken) {
        return apiClient.fetchStatusForToken(orderToken, (String) null);
    }
}
