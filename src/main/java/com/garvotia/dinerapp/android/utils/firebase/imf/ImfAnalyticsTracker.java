/*
 * Reports IMF banner impressions, interstitial impressions and click-to-action events to two
 * sinks: a general analytics tracker and a clickstream tracker. Both impression types go through
 * one private path that reads the analytics content attached to the model, and clicks go through
 * trackClickToAction. Either path sends an "on-site marketing" event whose action comes from the
 * content's action type and whose label is the content label. It then sends the same label, with
 * an "IMF - " prefix, to clickstream. A missing analytics block, a missing action type or a blank
 * label drops the event, so neither sink is written.
 */
package com.garvotia.dinerapp.android.utils.firebase.imf;

import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFAnalyticsContentType;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFClickToActionContentType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

public class ImfAnalyticsTracker {

    private final AnalyticsTracker analyticsTracker;
    private final ClickstreamTracker clickstreamTracker;

    ImfAnalyticsTracker(AnalyticsTracker analyticsTracker, ClickstreamTracker clickstreamTracker) {
        this.analyticsTracker = analyticsTracker;
        this.clickstreamTracker = clickstreamTracker;
    }

    public void trackInterstitialImpression(IMFInterstitialDataModel imfInterstitialDataModel) {
        trackAnalytics(imfInterstitialDataModel.contentType().impressionsAnalytics());
    }

    public void trackBannerImpression(IMFBannerDataModel imfInterstitialDataModel) {
        trackAnalytics(imfInterstitialDataModel.contentType().analytics());
    }

    private void trackAnalytics(IMFAnalyticsContentType analytics) {
        if ( analytics == null ) {
            return;
        }

        IMFAnalyticsContentType.AnalyticsActionType actionType = analytics.actionType();
        if ( actionType == null ) {
            return;
        }

        String label = analytics.label();
        if ( StringUtils.isBlank(label) ) {
            return;
        }

        // Impressions set nonInteraction to "true" and clicks do not, so only user clicks count as
        // interactions.
        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("on-site marketing", actionType.getValue())
                .label(label)
                .nonInteraction("true")
                .build());
        // Clickstream gets the prefixed label, so a content label "Spring Promo" is sent as "IMF -
        // Spring Promo".
        clickstreamTracker.trackImpression("IMF", buildEventLabel(label));
    }

    private String buildEventLabel(String label) {
        return "IMF - " + label;
    }

    /**
     * A null click-to-action, or any of the missing pieces checked below, returns before either
     * tracker is called, the same as on the impression path.
     */
    public void trackClickToAction(IMFClickToActionContentType clickToAction) {
        if ( clickToAction == null ) {
            return;
        }

        IMFAnalyticsContentType analytics = clickToAction.eventAnalytics();
        if ( analytics == null ) {
            return;
        }

        IMFAnalyticsContentType.AnalyticsActionType actionType = analytics.actionType();
        if ( actionType == null ) {
            return;
        }

        String label = analytics.label();
        if ( StringUtils.isBlank(label) ) {
            return;
        }

        analyticsTracker.trackAnalyticsEvent(OrderDetails.builder("on-site marketing", actionType.getValue())
                .label(label)
                .build());
        clickstreamTracker.trackClick("IMF", buildEventLabel(label));
    }
}
