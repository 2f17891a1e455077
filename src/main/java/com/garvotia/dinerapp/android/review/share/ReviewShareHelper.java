/*
 * Builds a plain-text share intent carrying a restaurant menu link. When shareFor20Off is true, it
 * records an analytics event and may open the system chooser. showReferral separately launches the
 * referral coordinator for a host activity.
 */
package com.garvotia.dinerapp.android.review.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.review.complete.presentation.ReviewCompleteFragment;
import com.garvotia.dinerapp.android.utils.DateParser;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

public class ReviewShareHelper {

  private final AnalyticsTracker analytics;

  private final ReferralCoordinator referralNavigator;

  private final DateParser intentResolver;

  ReviewShareHelper(AnalyticsTracker analytics,
                    ReferralCoordinator referralNavigator,
                    DateParser intentResolver) {
    this.analytics = analytics;
    this.referralNavigator = referralNavigator;
    this.intentResolver = intentResolver;
  }

  public void shareReview(ReviewCompleteFragment host,
                          boolean shareFor20Off,
                          String restaurantName,
                          String cityUrl,
                          Context context) {

    Intent shareIntent = new Intent();
    // Spaces become hyphens for the URL, so "Blue Moon Cafe" becomes "Blue-Moon-Cafe". Other
    // characters pass through unchanged, and a null name throws.
    String urlRestaurantName = restaurantName.replace(' ', '-');
    String url = context.getString(R.string.review_menu_share_url, context.getString(R.string.external_url_base), urlRestaurantName, cityUrl);
    shareIntent.setAction(Intent.ACTION_SEND);
    shareIntent.putExtra(Intent.EXTRA_TEXT, url);
    shareIntent.setType("text/plain");

    // With the flag false, the intent is built but nothing is sent or tracked.
    if (shareFor20Off) {
      analytics.trackRefresh();
      // The chooser is started only if canResolve returns true, while the analytics call above
      // runs either way.
      if (intentResolver.canResolve(context, shareIntent)) {
        host.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.restaurant_menu_option_share_chooser_title)));
      }
    }
  }

  public void showReferral(Activity host) {
    referralNavigator.launch(host, "");
  }
}
