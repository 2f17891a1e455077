package com.garvotia.network.service;

import i.ad;

import io.b.w;

import retrofit2.c.k_2;
import retrofit2.c.o;

public interface ChatRoutingApi {

    /**
     * Takes no arguments. Only the auth:user tag goes with the request.
     */
    @k_2(a = "auth:user")
    @o(a = "rainbow/routing/chat/diner")
    w<ad> requestChatRouting();
}
