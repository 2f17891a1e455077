package com.garvotia.dinerapp.android.appRater.usecase;

import com.garvotia.dinerapp.android.dataServices.cart2.MarketRatingPreferences;
import com.garvotia.dinerapp.android.navigation.CompletableUseCase;

public class ReviewDataFetcher implements CompletableUseCase {

    private final MarketRatingPreferences repository;

    ReviewDataFetcher(MarketRatingPreferences repository) {
        this.repository = repository;
    }

    @Override
    public io.b.b_2 execute() {
        // resetRatePrompt is passed as a method reference, so it runs only when the returned
        // object invokes it.
        return io.b.b_2.a((io.b.e.a_2) repository::resetRatePrompt).c();
    }
}
