package com.garvotia.network.service;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ClickstreamApi {

    /**
     * The body is the RequestBody passed in as given, not a request model.
     */
    @Headers(value = "auth:anonymous")
    @POST(value = "clickstream/events")
    io.reactivex.Completable sendClickstreamEvents(@Body RequestBody data);

}
