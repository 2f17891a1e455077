/*
 * Field injectors for SearchAutoCompleteFragment. Each static method writes one dependency
 * straight into a fragment field, which works because those fields are package-visible and this
 * class shares the package.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import com.garvotia.dinerapp.android.dataServices.cart2.ApiCallProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

public final class FragmentInjector {
  public static void injectPresenter(
      SearchAutoCompleteFragment searchFragment, SearchAutocompletePresenter presenter) {
    searchFragment.presenter = presenter;
  }

  public static void injectCriteriaRepository(
      SearchAutoCompleteFragment searchFragment, ApiCallProvider criteriaRepository) {
    searchFragment.criteriaRepository = criteriaRepository;
  }

  public static void injectAnalytics(
      SearchAutoCompleteFragment searchFragment, AnalyticsTracker analytics) {
    searchFragment.analytics = analytics;
  }
}
