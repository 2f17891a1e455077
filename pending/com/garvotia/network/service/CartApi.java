package com.garvotia.network.service;

import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.PaymentMethodRequest;

import i.ad;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.b_2;
import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.p;
import retrofit2.c.s;

public interface CartApi {


    /**
     * This is the only cart read with no cart id. It is tagged auth:user, while getCartById is
     * anonymous.
     */
    @k_2(a = "auth:user")
    @f_2(a = "espresso/carts")
    w<ad> getCart();

    @k_2(a = "auth:anonymous")
    @o(a = "espresso/carts")
    w<ad> createCart(@a_2 GroupOrderDetails orderDetails);

    @k_2(a = "auth:anonymous")
    @o(a = "espresso/carts/{cart_id}/lines")
    w<ad> addCartLines(@s(a = "cart_id") String cartId, @a_2 AddMenuItemRequest cartRequest);

    /**
     * Payments, edit and revert carry the auth:user tag. The other cart-id calls are anonymous.
     */
    @k_2(a = "auth:user")
    @o(a = "espresso/carts/{cart_id}/payments")
    w<ad> addCartPayment(@s(a = "cart_id") String cartId, @a_2 PaymentMethodRequest cartRequest);

    @k_2(a = "auth:anonymous")
    @p(a = "espresso/carts/{cart_id}/incomplete_delivery")
    w<ad> updateIncompleteDelivery(@s(a = "cart_id") String cartId, @a_2 KeyValueRequest cartRequest);

    /**
     * This reuses AddMenuItemRequest, the same body type that addCartLines sends.
     */
    @k_2(a = "auth:anonymous")
    @p(a = "espresso/carts/{cart_id}/lines/{line_id}")
    w<ad> updateCartLine(@s(a = "cart_id") String cartId, @s(a = "line_id") String lineId, @a_2 AddMenuItemRequest cartRequest);

    @k_2(a = "auth:anonymous")
    @f_2(a = "espresso/carts/{cart_id}")
    w<ad> getCartById(@s(a = "cart_id") String cartId);

    /**
     * Takes no body, unlike updateIncompleteDelivery, which sends a KeyValueRequest.
     */
    @k_2(a = "auth:anonymous")
    @p(a = "espresso/carts/{cart_id}/incomplete_pickup")
    w<ad> updateIncompletePickup(@s(a = "cart_id") String cartId);

    @k_2(a = "auth:user")
    @o(a = "espresso/carts/{cart_id}/edit")
    w<ad> editCart(@s(a = "cart_id") String cartId);

    @k_2(a = "auth:user")
    @o(a = "espresso/carts/{cart_id}/revert")
    w<ad> revertCart(@s(a = "cart_id") String cartId);

    @k_2(a = "auth:anonymous")
    @b_2(a = "espresso/carts/{cart_id}")
    io.b.b_2 deleteCart(@s(a = "cart_id") String cartId);

}
