package com.garvotia.network.service;

import com.garvotia.payment.json.OrderDeviceData;
import com.garvotia.payment.json.PointsRedemption;

import i.ad;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.b_2;
import retrofit2.c.k_2;
import retrofit2.c.o;
import retrofit2.c.s;

public interface PaymentApi {

    /**
     * Returns io.b.b_2, as payWithAmexPoints does.
     */
    @k_2(a = "auth:user")
    @o(a = "payments/device_data/{payment_id}")
    io.b.b_2 submitDeviceData(@s(a = "payment_id") String paymentId, @a_2 OrderDeviceData deviceData);

    @k_2(a = "auth:user")
    @o(a = "payments/amex_pay_with_points/{payment_id}")
    io.b.b_2 payWithAmexPoints(@s(a = "payment_id") String paymentId, @a_2 PointsRedemption request);

    /**
     * Needs both the diner id and the payment id. The other two calls are keyed by payment id
     * alone.
     */
    @k_2(a = "auth:user")
    @b_2(a = "payments/{dinerId}/payments/{payment_id}")
    w<ad> deletePayment(@s(a = "dinerId") String localDinerId, @s(a = "payment_id") String localId);
}
