package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.navigation.SessionManager;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SavedCreditsUseCase;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import io.b.q;

import java.util.List;

/**
 * Holds saved credit lists in savedCredits. cache is the analytics tracker, and scheduler is the
 * flow labeler attached to its events.
 */
public class SavedCreditsLoader {
    private final io.b.m.a_2<List<IEventInstance>> savedCredits = io.b.m.a_2.r();
    private final SavedCreditsUseCase useCase;
    private final SessionManager sessionManager;
    private final AnalyticsTracker cache;
    private final FlowLabelerImpl scheduler;

    SavedCreditsLoader(SavedCreditsUseCase useCase, SessionManager sessionManager, AnalyticsTracker cache, FlowLabelerImpl scheduler) {
        this.useCase = useCase;
        this.sessionManager = sessionManager;
        this.cache = cache;
        this.scheduler = scheduler;
        // Subscribed at construction, so results from useCase reach savedCredits from the moment
        // the loader exists.
        subscribeToSavedCredits();
    }

    private void subscribeToSavedCredits() {
        this.sessionManager.subscribe(this.useCase, (io.b.e.g_2<List<IEventInstance>>) this.savedCredits::a);
    }

    /**
     * Only sends the analytics click event; new lists arrive through the subscription made in the
     * constructor.
     */
    void refresh() {
        fetchSavedCredits();
    }

    void clearSession() {
        this.sessionManager.clear();
    }

    q<List<IEventInstance>> getSavedCredits() {
        return this.savedCredits;
    }

    private void fetchSavedCredits() {
        this.cache.trackClick(AnalyticsEvent.builder(FeatureArea.CONVENIENCE_FEATURES, FlowStep.USER_ACCOUNT_INFO, "saved payment_corporate line of credit list").setFlowLabeler(this.scheduler).build());
    }
}
