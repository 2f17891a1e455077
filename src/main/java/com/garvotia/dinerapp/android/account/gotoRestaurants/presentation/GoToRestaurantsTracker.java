/*
 * Records analytics and clickstream events for link taps, explore taps and impressions of the
 * recommendations shown. Taps go to both trackers under fixed category, action and zone strings;
 * impressions go to clickstream only.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;

import io.reactivex.Observable;

import java.util.List;

public class GoToRestaurantsTracker {

  private final AnalyticsTracker eventTracker;
  private final ClickstreamTracker clickstream;

  GoToRestaurantsTracker(AnalyticsTracker eventTracker, ClickstreamTracker clickstream) {
    this.eventTracker = eventTracker;
    this.clickstream = clickstream;
  }

  void trackLinkClick(String link) {
    // A null link skips the clickstream click, but the analytics event is still sent.
    if (link != null) {
      clickstream.trackClickForUser(link, CLICKSTREAM_ZONE_NAME);
    }
    eventTracker.trackAnalyticsEvent(OrderDetails.builder(CATEGORY_GO_TOS_CTAS, ACTION_MENU_LINK_CTA).build());
  }

  void trackExploreClick() {
    clickstream.trackClickForUser(CLICKSTREAM_EXPLORE_TEXT, CLICKSTREAM_ZONE_NAME);
    eventTracker.trackAnalyticsEvent(OrderDetails.builder(CATEGORY_GO_TOS_CTAS, ACTION_EXPLORE_CTA).build());
  }

  void trackRecommendationsShown(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations) {
    List<String> restaurantIds = extractRestaurantIds(recommendations);
    // An empty list, as after a load that found nothing, sends no impression event.
    if (!restaurantIds.isEmpty()) {
      clickstream.trackImpressionList(CLICKSTREAM_ZONE_NAME, CLICKSTREAM_EXPLORE_TEXT, restaurantIds);
    }
  }

  private List<String> extractRestaurantIds(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations) {
    // blockingGet returns at once here because fromIterable emits the whole list synchronously,
    // giving one id per recommendation in order.
    return Observable.fromIterable(recommendations)
            .map(IRestaurantRecommendationsDataModel.IRestaurantRecommendation::getRestaurantId)
            .toList()
            .blockingGet();
  }

  /**
   * Fixed labels under which every event from this class is filed; changing them changes how
   * existing reports group the events.
   */
  private static final String CATEGORY_GO_TOS_CTAS = "go-tos ctas";
  private static final String ACTION_MENU_LINK_CTA = "menu link_cta";
  private static final String ACTION_EXPLORE_CTA = "explore_cta";
  private static final String CLICKSTREAM_ZONE_NAME = "go to restaurants";
  private static final String CLICKSTREAM_EXPLORE_TEXT = "explore new restaurants";
}
