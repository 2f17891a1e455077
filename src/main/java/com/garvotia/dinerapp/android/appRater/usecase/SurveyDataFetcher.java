/*
 * Wraps repository.setShouldRate() in a Completable run per subscription; onErrorComplete turns
 * any exception from that call into normal completion, so subscribers never see an error.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;

public class SurveyDataFetcher implements CompletableUseCase {

    private final MarketRatingPreferences repository;

    SurveyDataFetcher(MarketRatingPreferences repository) {
        this.repository = repository;
    }

    @Override
    public io.reactivex.Completable execute()
    {
        return io.reactivex.Completable.fromAction((io.reactivex.functions.Action) repository::setShouldRate).onErrorComplete();
    }
}
