/*
 * Declares the Retrofit cart calls: creating and fetching carts, adding and updating lines,
 * attaching a payment, setting incomplete delivery or pickup, editing, reverting and deleting.
 * Every call except deleteCart yields a Single of the raw response body. Per-cart calls take the
 * cart id into {cart_id}, and the auth header value is user for some calls and anonymous for
 * others.
 */
package com.garvotia.network.service;

import com.garvotia.api.request.AddMenuItemRequest;
import com.garvotia.api.request.GroupOrderDetails;
import com.garvotia.api.request.KeyValueRequest;
import com.garvotia.api.request.PaymentMethodRequest;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface CartApi {


    /**
     * Takes no cart id, unlike getCartById, and is sent with auth user rather than anonymous.
     */
    @Headers(value = "auth:user")
    @GET(value = "espresso/carts")
    Single<ResponseBody> getCart();

    @Headers(value = "auth:anonymous")
    @POST(value = "espresso/carts")
    Single<ResponseBody> createCart(@Body GroupOrderDetails orderDetails);

    /**
     * The cart id fills the path and the AddMenuItemRequest is serialized as the body by the
     * Retrofit converter; a null body makes the call fail.
     */
    @Headers(value = "auth:anonymous")
    @POST(value = "espresso/carts/{cart_id}/lines")
    Single<ResponseBody> addCartLines(@Path(value = "cart_id") String cartId, @Body AddMenuItemRequest cartRequest);

    @Headers(value = "auth:user")
    @POST(value = "espresso/carts/{cart_id}/payments")
    Single<ResponseBody> addCartPayment(@Path(value = "cart_id") String cartId, @Body PaymentMethodRequest cartRequest);

    @Headers(value = "auth:anonymous")
    @PUT(value = "espresso/carts/{cart_id}/incomplete_delivery")
    Single<ResponseBody> updateIncompleteDelivery(@Path(value = "cart_id") String cartId, @Body KeyValueRequest cartRequest);

    @Headers(value = "auth:anonymous")
    @PUT(value = "espresso/carts/{cart_id}/lines/{line_id}")
    Single<ResponseBody> updateCartLine(@Path(value = "cart_id") String cartId, @Path(value = "line_id") String lineId, @Body AddMenuItemRequest cartRequest);

    @Headers(value = "auth:anonymous")
    @GET(value = "espresso/carts/{cart_id}")
    Single<ResponseBody> getCartById(@Path(value = "cart_id") String cartId);

    @Headers(value = "auth:anonymous")
    @PUT(value = "espresso/carts/{cart_id}/incomplete_pickup")
    Single<ResponseBody> updateIncompletePickup(@Path(value = "cart_id") String cartId);

    @Headers(value = "auth:user")
    @POST(value = "espresso/carts/{cart_id}/edit")
    Single<ResponseBody> editCart(@Path(value = "cart_id") String cartId);

    @Headers(value = "auth:user")
    @POST(value = "espresso/carts/{cart_id}/revert")
    Single<ResponseBody> revertCart(@Path(value = "cart_id") String cartId);

    /**
     * Returns a Completable, so any response body is discarded and only success or error reaches
     * the subscriber.
     */
    @Headers(value = "auth:anonymous")
    @DELETE(value = "espresso/carts/{cart_id}")
    io.reactivex.Completable deleteCart(@Path(value = "cart_id") String cartId);

}
