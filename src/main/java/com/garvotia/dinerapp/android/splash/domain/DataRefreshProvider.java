/*
 * Clears the stored session open source as a deferred use case: execute returns a Completable that
 * calls clearSource on the SessionPreferences only when subscribed, once per subscription.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;

import io.reactivex.Completable;

public class DataRefreshProvider implements CompletableUseCase {

    private final SessionPreferences dataService;

    DataRefreshProvider(SessionPreferences dataService) {
        this.dataService = dataService;
    }

    @Override
    public Completable execute() {
        return Completable.fromAction(dataService::clearSource);
    }
}
