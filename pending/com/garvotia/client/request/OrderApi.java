package com.garvotia.client.request;

import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.PaymentMethodRequest;
import com.garvotia.config.Configuration;
import com.garvotia.network.service.CartApi;

import io.b.b_2;
import io.b.w;
import okhttp3.ResponseBody;

/**
 * Thin wrapper over CartApi. Each method forwards its arguments to one CartApi call, and only
 * placeOrder changes what is sent.
 */
public class OrderApi {

    private final Configuration client;
    private final CartApi repository;

    OrderApi(final Configuration client,
             final CartApi repository) {
        this.client = client;
        this.repository = repository;
    }

    w<ResponseBody> placeOrder(final GroupOrderDetails request) {
        // The request is rebuilt with client.getBrand(), read on every call, so the cart is
        // created under the configured brand rather than any brand the caller set.
        return repository.createCart(request
                .toBuilder()
                .brand(client.getBrand())
                .build());
    }

    b_2 cancel(final String restaurantId) {
        return repository.deleteCart(restaurantId);
    }

    w<ResponseBody> fetchDetails(final String restaurantId) {
        return repository.getCartById(restaurantId);
    }

    w<ResponseBody> fetchAll() {
        return repository.getCart();
    }

    w<ResponseBody> updateItem(final String cartId,
                               final String addressId,
                               final AddMenuItemRequest request) {
        return repository.updateCartLine(cartId, addressId, request);
    }

    w<ResponseBody> updateOrder(final String restaurantId, final AddMenuItemRequest request) {
        return repository.addCartLines(restaurantId, request);
    }

    w<ResponseBody> addItem(final String restaurantId,
                            final PaymentMethodRequest request) {
        // Forwards to addCartPayment, which attaches the payment method to the cart keyed by
        // restaurantId.
        return repository.addCartPayment(restaurantId, request);
    }

    w<ResponseBody> submitReview(final String restaurantId,
                                 final KeyValueRequest request) {
        return repository.updateIncompleteDelivery(restaurantId, request);
    }

    w<ResponseBody> fetchSummary(final String restaurantId) {
        // Takes no body; only the id reaches updateIncompletePickup.
        return repository.updateIncompletePickup(restaurantId);
    }

    w<ResponseBody> fetchStatus(final String restaurantId) {
        return repository.editCart(restaurantId);
    }

    w<ResponseBody> fetchHistory(final String restaurantId) {
        return repository.revertCart(restaurantId);
    }
}
