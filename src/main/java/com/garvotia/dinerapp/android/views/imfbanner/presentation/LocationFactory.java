/*
 * Dagger Factory that supplies the banner's display location, reading it from the fragment
 * arguments through ArgumentsReader on each get.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;

public final class LocationFactory implements Factory<IMFDisplayLocation> {
  private final ArgumentsReader module;

  public LocationFactory(ArgumentsReader module) {
    this.module = module;
  }

  @Override
  public IMFDisplayLocation get() {
    return provide();
  }

  public IMFDisplayLocation provide() {
    return provideLocation(module);
  }

  public static IMFDisplayLocation provideLocation(ArgumentsReader module) {
    return proxyProvideLocation(module);
  }

  public static LocationFactory create(ArgumentsReader module) {
    return new LocationFactory(module);
  }

  public static IMFDisplayLocation proxyProvideLocation(ArgumentsReader instance) {
    // A missing argument fails earlier, with IllegalArgumentException from readLocation. An
    // element of an enum's values() array is never null, so this check does not fire in practice.
    return Preconditions.checkNotNull(
        instance.readLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
