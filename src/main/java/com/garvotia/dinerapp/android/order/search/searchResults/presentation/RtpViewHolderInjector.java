/*
 * Static member-injection helper that assigns the presenter to RtpViewHolder's package-private
 * field.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselPresenter;

public final class RtpViewHolderInjector {
  public static void injectPresenter(
      RtpViewHolder instance, PromoCarouselPresenter presenter) {
    instance.presenter = presenter;
  }
}
