/*
 * Supplies Resources. get() resolves the BaseApplication provider and returns the application's
 * getResources() through AppProvidersModule.provideResources. The factory keeps nothing, so each
 * get() reads from the application again.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.res.Resources;

import com.garvotia.dinerapp.android.BaseApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ResourcesProvider implements Factory<Resources> {
  private final Provider<BaseApplication> applicationProvider;

  @Override 
  public Resources get() {
    return provideResources();
  }

  public ResourcesProvider(Provider<BaseApplication> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  public Resources provideResources() {
    return provideResourcesFromProvider(applicationProvider);
  }

  public static Resources provideResourcesFromProvider(Provider<BaseApplication> application) {
    return provideResourcesFromApplication(application.get());
  }

  public static ResourcesProvider create(Provider<BaseApplication> application) {
    return new ResourcesProvider(application);
  }

  public static Resources provideResourcesFromApplication(BaseApplication application) {
    // If the application returns null, this throws NullPointerException with the message instead
    // of handing null to injected classes.
    return Preconditions.checkNotNull(AppProvidersModule.provideResources(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
