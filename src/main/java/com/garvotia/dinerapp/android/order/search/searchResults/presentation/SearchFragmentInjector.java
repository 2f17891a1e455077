/*
 * Static member-injection helpers for SearchFragment. Each method assigns one dependency to a
 * non-private field of the fragment, so the methods can run in any order, and each field stays
 * unset until its method has run. Method and parameter names often do not match the field they
 * fill, so go by the assignment.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapPresenter;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

public final class SearchFragmentInjector {
  /**
   * Sets searchResultsPresenter, even though the parameter is named navigator.
   */
  public static void injectNavigator(
      SearchFragment instance, SearchResultsPresenter navigator) {
    instance.searchResultsPresenter = navigator;
  }

  public static void injectAnalytics(
      SearchFragment instance, AnalyticsTracker analytics) {
    instance.analyticsTracker = analytics;
  }

  public static void injectApiClient(
      SearchFragment instance, OrderRepository apiClient) {
    instance.orderRepository = apiClient;
  }

  public static void injectGson(SearchFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectAppConfig(
      SearchFragment instance, SearchMapPresenter appConfig) {
    instance.searchMapPresenter = appConfig;
  }

  public static void injectScreenDimensions(
      SearchFragment instance, DisplayMetricsHelper screenDimensions) {
    instance.displayMetricsHelper = screenDimensions;
  }

  /**
   * Fills severityOnePreferences from a parameter named sessionService.
   */
  public static void injectSessionService(
      SearchFragment instance, SeverityOnePreferences sessionService) {
    instance.severityOnePreferences = sessionService;
  }

  public static void injectLogger(
      SearchFragment instance, CrashLogger logger) {
    instance.logger = logger;
  }

  /**
   * Fills flagResolver, even though the method is named injectPreferences.
   */
  public static void injectPreferences(
      SearchFragment instance, FlagResolver preferences) {
    instance.flagResolver = preferences;
  }

  /**
   * Fills appPreferences, even though the method is named injectOrderService.
   */
  public static void injectOrderService(
      SearchFragment instance, AppPreferences orderService) {
    instance.appPreferences = orderService;
  }
}
