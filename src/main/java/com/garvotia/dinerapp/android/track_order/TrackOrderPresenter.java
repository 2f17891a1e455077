/*
 * Turns order-tracking screen actions into analytics calls and deferred view commands. Each
 * command is a Notifiable that takes a TrackOrderView, and it is pushed onto a PublishSubject. The
 * view subscribes through getViewEvents and runs each command against itself. A PublishSubject
 * does not replay, so commands pushed before the view subscribes are lost. Call setOrderDetails
 * first; otherwise analytics and the shown order id get null fields.
 */
package com.garvotia.dinerapp.android.track_order;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.chat.ChatUrlHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class TrackOrderPresenter {

    /**
     * Hot event stream shared by every subscriber of getViewEvents; each public action method
     * emits at most one command to it.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<TrackOrderView>> viewEvents = io.reactivex.subjects.PublishSubject.create();

    private final AnalyticsTracker analytics;
    private final ChatUrlHelper chatUrlProvider;
    private final ResourceProvider resourceProvider;

    /**
     * These four fields are mutable and stay null until setOrderDetails runs; later calls
     * overwrite them.
     */
    private String orderId;
    private String restaurantId;
    private String restaurantName;
    private String source;

    TrackOrderPresenter(ResourceProvider resourceProvider, ChatUrlHelper chatUrlProvider, AnalyticsTracker analytics) {
        this.resourceProvider = resourceProvider;
        this.chatUrlProvider = chatUrlProvider;
        this.analytics = analytics;
    }

    public void openSupportUrl() {
        analytics.trackEvent(restaurantId, source, (String) null);
        // The base string resource and the contact-us path are joined with no separator, so any
        // slash between them must come from one of the two values.
        final String supportUrl = String.format("%s%s", resourceProvider.getString(R.string.external_url_base), chatUrlProvider.getContactUsUrl());
        // The URL is computed now and captured by the lambda, so later changes to the helper do
        // not affect a command already emitted.
        viewEvents.onNext((Notifiable<TrackOrderView>) listener -> sendOpenUrl(supportUrl, listener));
    }

    private static void sendOpenUrl(final String url, TrackOrderView view) {
        view.openUrl(url);
    }

    public void showTrackingScreen() {
        analytics.trackEvent(restaurantId, restaurantName, source, (String) null);
        // The method reference reads orderId only when a subscriber runs the command, so it sees
        // the value current at delivery time, not at emission time.
        viewEvents.onNext((Notifiable<TrackOrderView>) TrackOrderPresenter.this::sendShowOrderId);
    }

    private void sendShowOrderId(TrackOrderView view) {
        view.showOrderId(orderId);
    }

    public void closeTrackingScreen() {
        viewEvents.onNext((Notifiable<TrackOrderView>) TrackOrderView::close);
    }

    /**
     * Exposes the subject itself as an Observable, so callers can subscribe but cannot emit.
     */
    public Observable<Notifiable<TrackOrderView>> getViewEvents() {
        return viewEvents;
    }

    public void setOrderDetails(String orderId, String restaurantId, String restaurantName, String source) {
        this.orderId = orderId;
        this.restaurantId = restaurantId;
        this.restaurantName = restaurantName;
        this.source = source;
    }


    public interface TrackOrderView {
        void openUrl(String url);

        void close();

        void showOrderId(String gdOrderId);
    }
}
