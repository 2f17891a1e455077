/*
 * Dagger factory for ReviewRequester: it holds one provider per constructor argument and, on each
 * get, pulls a value from every provider and builds a new instance.
 */
package com.garvotia.dinerapp.android.dataServices.services;

import android.content.Context;
import com.garvotia.dinerapp.android.dataServices.account.ReviewDataService;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ReviewRequester_Factory implements Factory<ReviewRequester> {
  /**
   * Providers are stored rather than values, so nothing is resolved until get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<ApiClient> apiClientProvider;

  private final Provider<ReviewDataService> reviewDataServiceProvider;

  public ReviewRequester_Factory(Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ApiClient> apiClientProvider, Provider<ReviewDataService> reviewDataServiceProvider) {
    this.contextProvider = contextProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.apiClientProvider = apiClientProvider;
    this.reviewDataServiceProvider = reviewDataServiceProvider;
  }

  @Override
  public ReviewRequester get() {
    // Each call builds a fresh ReviewRequester; this factory keeps no instance.
    return provideInstance(contextProvider, appPreferencesProvider, apiClientProvider, reviewDataServiceProvider);
  }

  /**
   * Static, so callers can build an instance from providers without a factory object.
   */
  public static ReviewRequester provideInstance(Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ApiClient> apiClientProvider, Provider<ReviewDataService> reviewDataServiceProvider) {
    // Values are pulled in the constructor's parameter order: context, preferences, API client,
    // review data service.
    return new ReviewRequester(contextProvider.get(), appPreferencesProvider.get(), apiClientProvider.get(), reviewDataServiceProvider.get());
  }

  public static ReviewRequester_Factory create(Provider<Context> contextProvider, Provider<AppPreferences> appPreferencesProvider, Provider<ApiClient> apiClientProvider, Provider<ReviewDataService> reviewDataServiceProvider) {
    // Only wraps the providers; nothing is resolved here.
    return new ReviewRequester_Factory(contextProvider, appPreferencesProvider, apiClientProvider, reviewDataServiceProvider);
  }

  /**
   * Builds straight from ready values, with no providers involved.
   */
  public static ReviewRequester newReviewRequester(Context context, AppPreferences appPreferences, ApiClient apiClient, ReviewDataService reviewDataService) {
    return new ReviewRequester(context, appPreferences, apiClient, reviewDataService);
  }
}
