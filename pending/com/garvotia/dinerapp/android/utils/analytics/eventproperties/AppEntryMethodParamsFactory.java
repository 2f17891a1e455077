package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import b.a.d_2;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import javax.a.a_2;

/**
 * Constructs a new AppEntryMethodParams on every get() or provide() call and reads the
 * ContainerLoader from the provider each time.
 */
public final class AppEntryMethodParamsFactory implements d_2 {
  private final a_2<ContainerLoader> provider;

  public AppEntryMethodParamsFactory(a_2<ContainerLoader> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return provide();
  }

  public AppEntryMethodParams provide() {
    return newInstance(provider);
  }

  public static AppEntryMethodParams newInstance(a_2<ContainerLoader> provider) {
    return new AppEntryMethodParams(provider.get());
  }

  public static AppEntryMethodParamsFactory create(a_2<ContainerLoader> provider) {
    return new AppEntryMethodParamsFactory(provider);
  }
}
