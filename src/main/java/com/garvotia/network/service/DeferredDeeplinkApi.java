package com.garvotia.network.service;

import com.garvotia.deferreddeeplink.model.DeeplinkRequest;

import okhttp3.ResponseBody;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface DeferredDeeplinkApi {

    /**
     * This is a full URL with its own host and no auth tag, unlike every other endpoint here.
     */
    @POST(value = "https://api.usebutton.com/v1/web/deferred-deeplink")
    Single<ResponseBody> trackDeferredDeeplink(@Body DeeplinkRequest deeplinkRequest);
}
