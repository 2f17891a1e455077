/*
 * Records how the app was opened: execute wraps a call to setSource with the given OpenSource in a
 * Completable, so the value is written only on subscription and any exception thrown becomes an
 * onError signal.
 */
package com.garvotia.dinerapp.android.splash.domain;

import com.garvotia.dinerapp.android.dataServices.cart2.SessionPreferences;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;

import io.reactivex.Completable;

public class TrackingEventHandler implements ParamCompletableUseCase<SessionPreferences.OpenSource> {

    private final SessionPreferences dataService;

    TrackingEventHandler(SessionPreferences dataService) {
        this.dataService = dataService;
    }

    private void runTrackingEvent(SessionPreferences.OpenSource openSource) throws Exception {
        dataService.setSource(openSource);
    }

    @Override
    public Completable execute(SessionPreferences.OpenSource openSource) {
        return Completable.fromAction(() -> runTrackingEvent(openSource));
    }
}
