/*
 * Wraps repository.resetRatePrompt() in a Completable that makes the call on each subscription and
 * completes even if it throws, dropping the error.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;

public class ReviewDataFetcher implements CompletableUseCase {

    private final MarketRatingPreferences repository;

    ReviewDataFetcher(MarketRatingPreferences repository) {
        this.repository = repository;
    }

    @Override
    public io.reactivex.Completable execute() {
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) repository::resetRatePrompt).onErrorComplete();
    }
}
