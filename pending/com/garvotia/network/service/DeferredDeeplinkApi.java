package com.garvotia.network.service;

import com.garvotia.deferreddeeplink.model.DeeplinkRequest;

import i.ad;

import io.b.w;

import retrofit2.c.a_2;
import retrofit2.c.o;

public interface DeferredDeeplinkApi {

    /**
     * This is a full URL with its own host and no auth tag, unlike every other endpoint here.
     */
    @o(a = "https://api.usebutton.com/v1/web/deferred-deeplink")
    w<ad> trackDeferredDeeplink(@a_2 DeeplinkRequest deeplinkRequest);
}
