/*
 * Loads the diner's saved credits as event instances and republishes them through a
 * BehaviorSubject, so a late subscriber still gets the latest list. The constructor starts the use
 * case through sessionManager right away, so loading begins as soon as the loader exists. refresh
 * runs the use case again and records an analytics click. clearSession clears whatever
 * sessionManager holds.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SavedCreditsUseCase;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.reactivex.Observable;

import java.util.List;

public class SavedCreditsLoader {
    /**
     * This class only ever calls onNext on it, never complete or error. Each use-case result is
     * pushed in turn, and a new observer first receives the most recent list.
     */
    private final io.reactivex.subjects.BehaviorSubject<List<IEventInstance>> savedCredits = io.reactivex.subjects.BehaviorSubject.create();
    private final SavedCreditsUseCase useCase;
    private final SchedulingBase sessionManager;
    private final AnalyticsTracker cache;
    private final FlowLabelerImpl scheduler;

    SavedCreditsLoader(SavedCreditsUseCase useCase, SchedulingBase sessionManager, AnalyticsTracker cache, FlowLabelerImpl scheduler) {
        this.useCase = useCase;
        this.sessionManager = sessionManager;
        this.cache = cache;
        this.scheduler = scheduler;
        subscribeToSavedCredits();
    }

    private void subscribeToSavedCredits() {
        // Each call starts the use case again, and every result it delivers goes to the same
        // subject.
        this.sessionManager.subscribeSingleUseCase(this.useCase, (io.reactivex.functions.Consumer<List<IEventInstance>>) this.savedCredits::onNext);
    }

    /**
     * Runs the saved credits use case again, so new lists reach savedCredits, and sends the
     * analytics click event.
     */
    void refresh() {
        subscribeToSavedCredits();
        fetchSavedCredits();
    }

    void clearSession() {
        this.sessionManager.clear();
    }

    Observable<List<IEventInstance>> getSavedCredits() {
        return this.savedCredits;
    }

    private void fetchSavedCredits() {
        // The click is tagged by the flow labeler held in the scheduler field, under the
        // convenience-features area and the user-account-info step.
        this.cache.trackClick(AnalyticsEvent2.builder(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO, "saved payment_corporate line of credit list").setFlowLabeler(this.scheduler).build());
    }
}
