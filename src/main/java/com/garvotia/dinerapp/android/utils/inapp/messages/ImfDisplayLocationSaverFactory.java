/*
 * Dagger factory whose get and getInstance resolve the held prefs provider on every call, so each
 * call yields a new ImfDisplayLocationSaver.
 */
package com.garvotia.dinerapp.android.utils.inapp.messages;

import dagger.internal.Factory;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import javax.inject.Provider;

/**
 * Builds ImfDisplayLocationSaver from a Provider of IMFBannerPrefs. create keeps the provider, while
 * newInstance builds a saver straight away.
 */
public final class ImfDisplayLocationSaverFactory implements Factory {
  private final Provider<IMFBannerPrefs> provider;

  public ImfDisplayLocationSaverFactory(Provider<IMFBannerPrefs> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  public ImfDisplayLocationSaver getInstance() {
    return newInstance(provider);
  }

  public static ImfDisplayLocationSaver newInstance(Provider<IMFBannerPrefs> provider) {
    // The prefs provider is resolved once for each saver built here.
    return new ImfDisplayLocationSaver(provider.get());
  }

  public static ImfDisplayLocationSaverFactory create(Provider<IMFBannerPrefs> provider) {
    // No provider is resolved at this point; resolution waits until get or getInstance is called.
    return new ImfDisplayLocationSaverFactory(provider);
  }
}
