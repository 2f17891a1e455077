/*
 * Declares user-authenticated payment calls: two POSTs keyed by payment id that return
 * Completable, and a delete keyed by diner and payment id that returns the raw body.
 */
package com.garvotia.network.service;

import com.garvotia.payment.json.OrderDeviceData;
import com.garvotia.payment.json.PointsRedemption;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentApi {

    /**
     * Returns io.reactivex.Completable, as payWithAmexPoints does.
     */
    @Headers(value = "auth:user")
    @POST(value = "payments/device_data/{payment_id}")
    io.reactivex.Completable submitDeviceData(@Path(value = "payment_id") String paymentId, @Body OrderDeviceData deviceData);

    @Headers(value = "auth:user")
    @POST(value = "payments/amex_pay_with_points/{payment_id}")
    io.reactivex.Completable payWithAmexPoints(@Path(value = "payment_id") String paymentId, @Body PointsRedemption request);

    /**
     * localDinerId fills {dinerId} and localId fills {payment_id}; Retrofit binds them by
     * placeholder name, not by argument order.
     */
    @Headers(value = "auth:user")
    @DELETE(value = "payments/{dinerId}/payments/{payment_id}")
    Single<ResponseBody> deletePayment(@Path(value = "dinerId") String localDinerId, @Path(value = "payment_id") String localId);
}
