/*
 * Declares the arguments for the search results screen as an immutable, Parcelable AutoValue type.
 * Instances are built through the static factories and read through the abstract getters.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import android.net.Uri;
import android.os.Parcelable;

import com.google.auto.value.AutoValue;

@AutoValue
public abstract class SearchFragmentArgs implements Parcelable {

  /**
   * Every reference value is null and imfPriority is -1. Because equality is by value, the result
   * equals any other instance built from those same seven values.
   */
  public static SearchFragmentArgs empty() {
    return create(null, null, null, null, -1, null, null);
  }

  /**
   * Arguments pass through positionally, so their order must match the concrete constructor's. The
   * value given as deeplinkUri is what getDeepLinkUri later returns.
   */
  public static SearchFragmentArgs create(Uri deeplinkUri, String promoCode, String promoCodeNotificationText,
      String contentfulId, long imfPriority, String experimentName, String experimentTreatment) {
    return new AutoValue_SearchFragmentArgs(deeplinkUri, promoCode, promoCodeNotificationText, contentfulId,
        imfPriority, experimentName, experimentTreatment);
  }

  public abstract Uri getDeepLinkUri();

  public abstract String getPromoCode();

  public abstract String getPromoCodeNotificationText();

  public abstract String getContentfulId();

  public abstract long getImfPriority();

  public abstract String getExperimentName();

  public abstract String getExperimentTreatment();
}
