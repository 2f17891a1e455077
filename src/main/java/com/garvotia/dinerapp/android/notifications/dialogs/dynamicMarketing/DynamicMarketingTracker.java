/*
 * Sends analytics events for a marketing interstitial and relays dismiss requests to the
 * subscribed dialog. Impressions are only logged. A CTA click logs its event and then emits a
 * callback on a publish subject, which reaches only the subscribers present at that moment.
 */
package com.garvotia.dinerapp.android.notifications.dialogs.dynamicMarketing;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import io.reactivex.Observable;
import io.reactivex.subjects.Subject;

public class DynamicMarketingTracker {

    public interface DismissListener {
        void dismissRequested();
    }

    private final AnalyticsTracker analytics;
    /**
     * PublishSubject has no replay, so an event emitted while nobody is subscribed is dropped.
     */
    private final Subject<Notifiable<DismissListener>> eventSubject = io.reactivex.subjects.PublishSubject.create();

    DynamicMarketingTracker(final AnalyticsTracker analytics) {
        this.analytics = analytics;
    }

    public void trackImpression(final String campaignName) {
        trackImpressionEvent(campaignName);
    }

    private void trackImpressionEvent(final String campaignName) {
        // For campaign "summer" this yields "summer_interstitial_impression".
        final String name = String.format("%s%s", campaignName, "_interstitial_impression");
        final OrderDetails analyticsEvent = OrderDetails
                .builder("in-app interstitial", name)
                .nonInteraction("true")
                .build();
        analytics.trackAnalyticsEvent(analyticsEvent);
    }

    public void trackCtaClick(final String ctaLabel, final String campaignName) {
        trackCtaEvent(ctaLabel, campaignName);
        // Emitted after tracking; each subscriber receives a callback that calls dismissRequested
        // on the listener it passes in.
        eventSubject.onNext(DismissListener::dismissRequested);
    }

    private void trackCtaEvent(final String ctaLabel, final String campaignName) {
        final String name = String.format("%s%s", campaignName, "_interstitial_cta");
        final OrderDetails analyticsEvent = OrderDetails
                .builder("in-app interstitial", name)
                .nonInteraction("false")
                .label(ctaLabel)
                .build();
        analytics.trackAnalyticsEvent(analyticsEvent);
    }

    public Observable<Notifiable<DismissListener>> events() {
        return eventSubject;
    }
}
