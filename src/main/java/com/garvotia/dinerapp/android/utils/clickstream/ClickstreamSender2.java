/*
 * Sends one clickstream event string through EventApi as a use case that returns an RxJava
 * Completable. It holds no state besides the service.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.utils.analytics.EventApi;

public class ClickstreamSender2 implements ParamCompletableUseCase<String> {
    private final EventApi service;

    ClickstreamSender2(final EventApi service) {
        this.service = service;
    }

    /**
     * Passes the event string straight to the service and returns its Completable with no retry or
     * mapping.
     */
    @Override
    public io.reactivex.Completable execute(final String eventData) { return service.sendEvent(eventData); }

}
