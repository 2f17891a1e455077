/*
 * Dagger factory for ImageViewLoader. get and both static methods each return a new loader, and
 * the loader itself has no fields.
 */
package com.garvotia.dinerapp.android.utils.clock;

import dagger.internal.Factory;

public final class ImageViewLoaderFactory implements Factory {
  private static final ImageViewLoaderFactory instance = new ImageViewLoaderFactory();

  @Override
  public Object get() {
    return createImageLoader();
  }

  public ImageViewLoader createImageLoader() {
    return provideImageLoader();
  }

  public static ImageViewLoader provideImageLoader() {
    return new ImageViewLoader();
  }

  public static ImageViewLoader newImageLoader() {
    return new ImageViewLoader();
  }
}
