package com.garvotia.network.service;

import i.ab;

import retrofit2.c.a_2;
import retrofit2.c.k_2;
import retrofit2.c.o;

public interface ClickstreamApi {

    /**
     * The body is the ab passed in as given, not a request model.
     */
    @k_2(a = "auth:anonymous")
    @o(a = "clickstream/events")
    io.b.b_2 sendClickstreamEvents(@a_2 ab data);

}
