package com.garvotia.dinerapp.android.utils.inapp.messages;

import b.a.d_2;
import com.garvotia.dinerapp.android.dataServices.cart2.IMFBannerPrefs;
import javax.a.a_2;

/**
 * Builds ImfDisplayLocationSaver from an a_2 of IMFBannerPrefs. create keeps the provider, while
 * newInstance builds a saver straight away.
 */
public final class ImfDisplayLocationSaverFactory implements d_2 {
  private final a_2<IMFBannerPrefs> provider;

  public ImfDisplayLocationSaverFactory(a_2<IMFBannerPrefs> provider) {
    this.provider = provider;
  }

  @Override
  public Object get() {
    return getInstance();
  }

  /**
   * Each call invokes provider.get() again and returns a new saver.
   */
  public ImfDisplayLocationSaver getInstance() {
    return newInstance(provider);
  }

  public static ImfDisplayLocationSaver newInstance(a_2<IMFBannerPrefs> provider) {
    return new ImfDisplayLocationSaver(provider.get());
  }

  public static ImfDisplayLocationSaverFactory create(a_2<IMFBannerPrefs> provider) {
    return new ImfDisplayLocationSaverFactory(provider);
  }
}
