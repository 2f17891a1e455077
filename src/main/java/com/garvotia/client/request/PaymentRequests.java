/*
 * Forwards a DeeplinkRequest unchanged to DeferredDeeplinkApi.trackDeferredDeeplink and returns
 * the raw response body as a Single, without loading a session key.
 */
package com.garvotia.client.request;

import com.garvotia.network.service.DeferredDeeplinkApi;
import com.garvotia.deferreddeeplink.model.DeeplinkRequest;

import io.reactivex.Single;

public class PaymentRequests {

    private final DeferredDeeplinkApi deferredDeeplinkApi;

    PaymentRequests(DeferredDeeplinkApi deferredDeeplinkApi) {
        this.deferredDeeplinkApi = deferredDeeplinkApi;
    }

    Single<okhttp3.ResponseBody> submitPayment(DeeplinkRequest deeplinkRequest) {
        return this.deferredDeeplinkApi.trackDeferredDeeplink(deeplinkRequest);
    }
}
