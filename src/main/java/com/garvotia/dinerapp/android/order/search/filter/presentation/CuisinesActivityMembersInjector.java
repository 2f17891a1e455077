/*
 * Writes injected values directly into the fields of a CuisinesActivity; the VisibilityHelper goes
 * into its visibilityMapper field.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class CuisinesActivityMembersInjector {
  public static void injectPresenter(
      CuisinesActivity instance, CuisineFilterPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectImageLoader(CuisinesActivity instance, VisibilityHelper imageLoader) {
    instance.visibilityMapper = imageLoader;
  }
}
