/*
 * Thin layer over CartApi, reached from ApiClient through its checkoutApi field. Each method
 * passes its arguments to one CartApi call and returns the raw ResponseBody or Completable without
 * parsing it. Only placeOrder alters its input, by stamping the brand from Configuration onto the
 * order. Trace each method by the CartApi call it makes rather than by its name; for example,
 * fetchSummary calls updateIncompletePickup and fetchStatus calls editCart.
 */
package com.garvotia.client.request;

import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.config.Configuration;
import com.garvotia.network.service.CartApi;

import io.reactivex.Completable;
import io.reactivex.Single;
import okhttp3.ResponseBody;

public class OrderApi {

    private final Configuration client;
    private final CartApi repository;

    OrderApi(final Configuration client,
             final CartApi repository) {
        this.client = client;
        this.repository = repository;
    }

    /**
     * The toBuilder copy is built when placeOrder runs, not when the Single is subscribed.
     * setBrand overwrites any brand the caller set with Configuration.getBrand().
     */
    Single<ResponseBody> placeOrder(final GroupOrderDetails request) {
        return repository.createCart(request
                .toBuilder()
                .setBrand(client.getBrand())
                .build());
    }

    Completable cancel(final String restaurantId) {
        return repository.deleteCart(restaurantId);
    }

    Single<ResponseBody> fetchDetails(final String restaurantId) {
        return repository.getCartById(restaurantId);
    }

    Single<ResponseBody> fetchAll() {
        return repository.getCart();
    }

    /**
     * cartId and addressId go to updateCartLine in this order, next to the AddMenuItemRequest.
     */
    Single<ResponseBody> updateItem(final String cartId,
                               final String addressId,
                               final AddMenuItemRequest request) {
        return repository.updateCartLine(cartId, addressId, request);
    }

    Single<ResponseBody> updateOrder(final String restaurantId, final AddMenuItemRequest request) {
        return repository.addCartLines(restaurantId, request);
    }

    Single<ResponseBody> addItem(final String restaurantId,
                            final PaymentMethodRequest request) {
        return repository.addCartPayment(restaurantId, request);
    }

    /**
     * Serves both ApiClient.applyPromo and the KeyValueRequest overload of fetchByFilter.
     */
    Single<ResponseBody> submitReview(final String restaurantId,
                                 final KeyValueRequest request) {
        return repository.updateIncompleteDelivery(restaurantId, request);
    }

    /**
     * Sends only restaurantId to updateIncompletePickup, with no request object.
     */
    Single<ResponseBody> fetchSummary(final String restaurantId) {
        return repository.updateIncompletePickup(restaurantId);
    }

    Single<ResponseBody> fetchStatus(final String restaurantId) {
        return repository.editCart(restaurantId);
    }

    Single<ResponseBody> fetchHistory(final String restaurantId) {
        return repository.revertCart(restaurantId);
    }
}
