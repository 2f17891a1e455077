/*
 * Dagger factory for RecommendationLoader that keeps one provider per constructor argument:
 * Context, AuthStateChecker, ObservableRequestRunner and ApiClient. get and create resolve all
 * four providers on every call and return a new loader, with nothing cached. The static
 * createFromProviders and newInstance do the same construction for callers holding providers or
 * ready objects.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.loader;

import android.content.Context;

import com.garvotia.client.request.ApiClient;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.auth.AuthStateChecker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecommendationLoaderFactory implements Factory {
  private Provider<Context> context;
  private Provider<AuthStateChecker> locationStore;
  private Provider<ObservableRequestRunner> sessionStore;
  private Provider<ApiClient> recommendationApi;

  public RecommendationLoaderFactory(Provider<Context> context,
      Provider<AuthStateChecker> locationStore, Provider<ObservableRequestRunner> sessionStore,
      Provider<ApiClient> recommendationApi) {
    this.context = context;
    this.locationStore = locationStore;
    this.sessionStore = sessionStore;
    this.recommendationApi = recommendationApi;
  }

  @Override
  public Object get() {
    return create();
  }

  public RecommendationLoader create() {
    return createFromProviders(context, locationStore, sessionStore, recommendationApi);
  }

  public static RecommendationLoader createFromProviders(Provider<Context> context,
      Provider<AuthStateChecker> locationStore, Provider<ObservableRequestRunner> sessionStore,
      Provider<ApiClient> recommendationApi) {
    // Providers are resolved in argument order, context first; if any get throws, no loader is
    // built and later providers are not called.
    return new RecommendationLoader(
        context.get(),
        locationStore.get(),
        sessionStore.get(),
        recommendationApi.get()
        );
  }

  public static RecommendationLoader newInstance(Context context, AuthStateChecker locationStore,
      ObservableRequestRunner sessionStore, ApiClient recommendationApi) {
    return new RecommendationLoader(context, locationStore, sessionStore, recommendationApi);
  }
}
