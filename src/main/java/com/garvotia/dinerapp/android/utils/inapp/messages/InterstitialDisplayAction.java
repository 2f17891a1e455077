/*
 * Completable use case that records an interstitial display time on the message filter when it is
 * subscribed.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import com.garvotia.dinerapp.android.navigation.CompletableUseCase;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfMessageFilter;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

public class InterstitialDisplayAction implements CompletableUseCase {

    private final ImfMessageFilter interstitial;

    InterstitialDisplayAction(final ImfMessageFilter interstitial) {
        this.interstitial = interstitial;
    }

    @Override
    public Completable execute() {
        // The method reference binds the filter now, but recordDisplayTime runs only at
        // subscription, once per subscriber.
        return Completable.fromAction((Action) interstitial::recordDisplayTime);
    }
}
