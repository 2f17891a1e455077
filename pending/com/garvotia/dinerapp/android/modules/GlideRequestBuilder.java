package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Builder whose chained calls return GlideRequestBuilder. Each inherited method above routes to a
 * typed method below.
 */
public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.k_2<TranscodeType> implements Cloneable {

  // overrides of the base builder that delegate to the typed variants below
  @Override
  public com.bumptech.glide.k_2 a(com.bumptech.glide.e.d_2 transitionFactory) {
    return transitionFrom(transitionFactory);
  }

  @Override
  public com.bumptech.glide.k_2 a(com.bumptech.glide.e.e_2 options) {
    return applyOptions(options);
  }

  @Override
  public com.bumptech.glide.k_2 a(com.bumptech.glide.m transitionOptions) {
    return transitionWith(transitionOptions);
  }

  @Override
  public com.bumptech.glide.k_2 a(Integer resourceId) {
    return loadResource(resourceId);
  }

  @Override
  public com.bumptech.glide.k_2 a(Object model) {
    return loadObject(model);
  }

  @Override
  public com.bumptech.glide.k_2 a(String model) {
    return loadString(model);
  }

  @Override
  public com.bumptech.glide.k_2 b() {
    return copy();
  }

  /**
   * Returns copy(), so this body never throws CloneNotSupportedException.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  /**
   * Package-private, so only this package constructs it, as GlideRequestManager.createBuilder
   * does.
   */
  GlideRequestBuilder(com.bumptech.glide.e_2 glide, com.bumptech.glide.l_2 requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * If a() already yields a GlideRequestOptions, its typed setter is used directly. Otherwise b is
   * first applied onto a new GlideRequestOptions. Either way the result replaces b and the builder
   * returns itself.
   */
  public GlideRequestBuilder<TranscodeType> setPlaceholderRes(int placeHolderId) {
    if(a() instanceof GlideRequestOptions) {
      b =  ((GlideRequestOptions) a()).setPlaceholderRes(placeHolderId);
    } else {
      b =  new GlideRequestOptions().applyOptions(b).setPlaceholderRes(placeHolderId);
    }

    return this;
  }

  /**
   * Same wrapping rule as setPlaceholderRes.
   */
  public GlideRequestBuilder<TranscodeType> setBitmapTransformation(com.bumptech.glide.load.m<Bitmap> transformation) {
    if(a() instanceof GlideRequestOptions) {
      b = ((GlideRequestOptions) a()).setBitmapTransformation(transformation);
    } else {
      b = new GlideRequestOptions().applyOptions(b).setBitmapTransformation(transformation);
    }

    return this;
  }

  /**
   * Each cast holds only while the inherited method returns a GlideRequestBuilder.
   */
  public GlideRequestBuilder<TranscodeType> applyOptions(com.bumptech.glide.e.e_2 options) {
    return (GlideRequestBuilder<TranscodeType>) super.a(options);
  }

  public GlideRequestBuilder<TranscodeType> transitionWith(com.bumptech.glide.m<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transitionOptions);
  }

  public GlideRequestBuilder<TranscodeType> transitionFrom(com.bumptech.glide.e.d_2<TranscodeType> transitionFactory) {
    return (GlideRequestBuilder<TranscodeType>) super.a(transitionFactory);
  }

  public GlideRequestBuilder<TranscodeType> loadObject(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.a(model);
  }

  public GlideRequestBuilder<TranscodeType> loadString(String model) {
    return (GlideRequestBuilder<TranscodeType>) super.a(model);
  }

  public GlideRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
      return (GlideRequestBuilder<TranscodeType>) super.a(resourceId);
  }

  public GlideRequestBuilder<TranscodeType> copy() {
    return (GlideRequestBuilder<TranscodeType>) super.b();
  }
}
