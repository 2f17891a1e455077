/*
 * Extends Glide's RequestOptions so that chained option calls keep returning GlideRequestOptions.
 * Each overridden base method forwards to a final typed method under a different name, and that
 * method calls the base implementation through super and casts the result. centerCrop,
 * centerInside, fitCenter, circleCrop, optionalCenterCrop and optionalCenterInside have no
 * overridden partner and only narrow the return type. GlideRequestBuilder and GlideRequestManager
 * convert plain options into this class with applyOptions.
 */
package com.garvotia.dinerapp.android.modules;

import android.graphics.Bitmap;

public final class GlideRequestOptions extends com.bumptech.glide.request.RequestOptions implements Cloneable {
  // overrides of the base options that delegate to the typed variants below
  @Override
  public com.bumptech.glide.request.RequestOptions sizeMultiplier(float sizeMultiplier) {
    // Every typed method must call super, not the overridden name. If setSizeMultiplier called
    // sizeMultiplier, which calls setSizeMultiplier again, the call would never return.
    return setSizeMultiplier(sizeMultiplier);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions placeholder(int placeholderResId) {
    return setPlaceholderRes(placeholderResId);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions override(int width, int height) {
    return setOverrideSize(width, height);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions apply(com.bumptech.glide.request.RequestOptions other) {
    // apply merges another options object into this one through applyOptions. GlideRequestBuilder
    // and GlideRequestManager use this to carry plain options over into this class.
    return applyOptions(other);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions priority(com.bumptech.glide.Priority priority) {
    return setPriority(priority);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions downsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return setDownsample(strategy);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions set(com.bumptech.glide.load.Option option, Object value) {
    // set forwards the option and value as given. setOption's type parameter ties the value to the
    // option's type only for callers who call setOption directly.
    return setOption(option, value);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions transform(com.bumptech.glide.load.Transformation transformation) {
    // transform takes a raw Transformation and passes it to setBitmapTransformation, which is
    // typed for Bitmap. Because the parameter is raw, that type is not checked at compile time
    // here.
    return setBitmapTransformation(transformation);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions useAnimationPool(boolean useAnimation) {
    return setUseAnimation(useAnimation);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return setDiskCacheStrategy(strategy);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions signature(com.bumptech.glide.load.Key transformation) {
    // signature takes a Key and is routed to setTransformation, which calls super.signature, so
    // the key is set as the signature.
    return setTransformation(transformation);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions decode(Class resourceClass) {
    // decode is routed to setResourceClass, which calls super.decode with the given class.
    return setResourceClass(resourceClass);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions skipMemoryCache(boolean skipMemoryCache) {
    return setSkipMemoryCache(skipMemoryCache);
  }

  @Override
  public com.bumptech.glide.request.RequestOptions clone() {
    return copy();
  }


  @Override
  public com.bumptech.glide.request.RequestOptions optionalFitCenter() {
    // optionalFitCenter goes to optionalTransform, which calls super.optionalFitCenter; that super
    // call is what keeps the pair from looping.
    return optionalTransform();
  }

  public final GlideRequestOptions setSizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.sizeMultiplier(sizeMultiplier);
  }

  public final GlideRequestOptions setUseAnimation(boolean useAnimation) {
    return (GlideRequestOptions) super.useAnimationPool(useAnimation);
  }

  public final GlideRequestOptions setDiskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy strategy) {
    return (GlideRequestOptions) super.diskCacheStrategy(strategy);
  }

  public final GlideRequestOptions setPriority(com.bumptech.glide.Priority priority) {
    return (GlideRequestOptions) super.priority(priority);
  }

  public final GlideRequestOptions setPlaceholderRes(int placeholderResId) {
    return (GlideRequestOptions) super.placeholder(placeholderResId);
  }

  public final GlideRequestOptions setSkipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.skipMemoryCache(skipMemoryCache);
  }

  public final GlideRequestOptions setOverrideSize(int width, int height) {
    return (GlideRequestOptions) super.override(width, height);
  }

  public final GlideRequestOptions setTransformation(com.bumptech.glide.load.Key transformation) {
    return (GlideRequestOptions) super.signature(transformation);
  }

  /**
   * Also backs clone(), so all three give the same kind of result.
   */
  public final GlideRequestOptions copy() {
    return (GlideRequestOptions) super.clone();
  }

  public final <T> GlideRequestOptions setOption(com.bumptech.glide.load.Option<T> option, T value) {
    return (GlideRequestOptions) super.set(option, value);
  }

  public final GlideRequestOptions setResourceClass(Class<?> resourceClass) {
    return (GlideRequestOptions) super.decode(resourceClass);
  }

  public final GlideRequestOptions setDownsample(com.bumptech.glide.load.resource.bitmap.DownsampleStrategy strategy) {
    return (GlideRequestOptions) super.downsample(strategy);
  }

  /**
   * These re-declarations add no behaviour. They make the base presets return GlideRequestOptions
   * so that a chain can continue to the typed setters.
   */
  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.centerCrop();
  }

  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.centerInside();
  }

  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.fitCenter();
  }

  public final GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.circleCrop();
  }

  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.optionalCenterCrop();
  }

  public final GlideRequestOptions setBitmapTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    return (GlideRequestOptions) super.transform(transformation);
  }

  public final GlideRequestOptions applyOptions(com.bumptech.glide.request.RequestOptions other) {
    return (GlideRequestOptions) super.apply(other);
  }

  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.optionalCenterInside();
  }

  public final GlideRequestOptions optionalTransform() {
    return (GlideRequestOptions) super.optionalFitCenter();
  }
}
