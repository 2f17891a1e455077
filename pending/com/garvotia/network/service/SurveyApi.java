package com.garvotia.network.service;

import i.ad;

import io.b.w;

import retrofit2.c.f_2;
import retrofit2.c.k_2;
import retrofit2.c.s;
import retrofit2.c.t;

public interface SurveyApi {

    /**
     * The leading slash makes this path resolve from the host root, not under a base URL path.
     */
    @k_2(a = "auth:user")
    @f_2(a = "/ratings/orders/{orderId}/surveys/{version}/tree")
    w<ad> getSurveyTree(@s(a = "orderId") String localId,
                                        @s(a = "version") Integer version,
                                        @t(a = "platform") String platform,
                                        @t(a = "orderType") String orderType);
}
