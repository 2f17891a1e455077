package com.garvotia.dinerapp.android.account.favorites.carousel.presentation;

import android.support.v4.util.SparseArrayCompat;

import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

/**
 * Analytics file for Saved Restaurants Carousel
 */

public class CarouselTracker {
    private final AnalyticsTracker analytics;
    private final ClickstreamTracker clickstream;

    CarouselTracker(AnalyticsTracker analytics, ClickstreamTracker clickstream) {
        this.analytics = analytics;
        this.clickstream = clickstream;
    }

    /**
     * Tracks the impression a saved restaurants carousel
     */
    void trackImpression() {
        // This is the carousel-level impression, sent when the presenter is told the carousel was
        // created.
        OrderDetails details = OrderDetails.builder("my account page carousel",
                "saved restaurants_impression").setValue("true").build();
        analytics.trackAnalyticsEvent(details);
    }

    /**
     * Tracks the impression on an individual saved restaurant in the carousel
     * @param carouselIndexes List of indexes on the saved restaurants carousel that appeared on screen
     */
    void trackCarouselImpression(SparseArrayCompat<String> carouselIndexes) {
        // Each call from the presenter carries a single position-to-id entry. The view-all card is
        // logged with the label "view all saved restaurants" instead of an id.
        analytics.trackEvent("saved restaurants",
                1, carouselIndexes);
    }

    /**
     * Tracks the click on an individual saved restaurant in the carousel
     * @param restaurantId clicked on restaurant in the carousel
     */
    void trackRestaurantClick(String restaurantId) {
        // The restaurant id goes to clickstream, while analytics gets only a fixed label.
        clickstream.trackUserAction(restaurantId, "saved restaurants");
        OrderDetails details = OrderDetails.builder("my account page carousel", "saved restaurants_cta").setLabel("click restaurant").build();
        analytics.trackAnalyticsEvent(details);
    }

    /**
     * Tracks the click on the view all saved restaurants button on the carousel
     */
    void trackViewAllClick() {
        clickstream.trackUserAction("view all saved restaurants", "saved restaurants");
        OrderDetails details = OrderDetails.builder("my account page carousel", "saved restaurants_cta").setLabel("click view all saved restaurants").build();
        analytics.trackAnalyticsEvent(details);
    }

    /**
     * Tracks the click on the explore button on the carousel (shown if there are less than 3 favorites)
     */
    void trackExploreClick() {
        // Unlike the other clicks, explore sends no clickstream action.
        OrderDetails details = OrderDetails.builder("my account page carousel", "saved restaurants_cta").setLabel("click explore").build();
        analytics.trackAnalyticsEvent(details);
    }
}
