package com.garvotia.dinerapp.android.modules;

import android.graphics.Bitmap;

/**
 * Options whose setters return GlideRequestOptions, so chained calls keep the typed API. Every
 * inherited method above is overridden to route through a final typed method below.
 */
public final class GlideRequestOptions extends com.bumptech.glide.e.e_2 implements Cloneable {
  // overrides of the base options that delegate to the typed variants below
  @Override
  public com.bumptech.glide.e.e_2 a(float sizeMultiplier) {
    return setSizeMultiplier(sizeMultiplier);
  }

  @Override
  public com.bumptech.glide.e.e_2 a(int placeholderResId) {
    return setPlaceholderRes(placeholderResId);
  }

  @Override
  public com.bumptech.glide.e.e_2 a(int width, int height) {
    return setOverrideSize(width, height);
  }

  @Override
  public com.bumptech.glide.e.e_2 a(com.bumptech.glide.e.e_2 other) {
    return applyOptions(other);
  }

  @Override
  public com.bumptech.glide.e.e_2 a(com.bumptech.glide.i_2 priority) {
    return setPriority(priority);
  }

  @Override
  public com.bumptech.glide.e.e_2 a(com.bumptech.glide.load.d.a.k_2 strategy) {
    return setDownsample(strategy);
  }

  /**
   * The value is untyped on this path, so setOption's generic link between option and value is not
   * checked here.
   */
  @Override
  public com.bumptech.glide.e.e_2 a(com.bumptech.glide.load.i_2 option, Object value) {
    return setOption(option, value);
  }

  /**
   * Raw transformation type. It is passed on unchecked to the Bitmap-typed setter.
   */
  @Override
  public com.bumptech.glide.e.e_2 a(com.bumptech.glide.load.m transformation) {
    return setBitmapTransformation(transformation);
  }

  @Override
  public com.bumptech.glide.e.e_2 a(boolean useAnimation) {
    return setUseAnimation(useAnimation);
  }

  @Override
  public com.bumptech.glide.e.e_2 b(com.bumptech.glide.load.b.i_2 strategy) {
    return setDiskCacheStrategy(strategy);
  }

  @Override
  public com.bumptech.glide.e.e_2 b(com.bumptech.glide.load.g_2 transformation) {
    return setTransformation(transformation);
  }

  @Override
  public com.bumptech.glide.e.e_2 b(Class resourceClass) {
    return setResourceClass(resourceClass);
  }

  @Override
  public com.bumptech.glide.e.e_2 b(boolean skipMemoryCache) {
    return setSkipMemoryCache(skipMemoryCache);
  }

  @Override
  public com.bumptech.glide.e.e_2 c() {
    return copy();
  }

  /**
   * Returns copy() instead of calling super.clone(), so this body never throws
   * CloneNotSupportedException.
   */
  @Override
  public Object clone() throws CloneNotSupportedException {
    return copy();
  }

  @Override
  public com.bumptech.glide.e.e_2 f() {
    return centerCrop();
  }

  @Override
  public com.bumptech.glide.e.e_2 g() {
    return centerInside();
  }

  @Override
  public com.bumptech.glide.e.e_2 h() {
    return fitCenter();
  }

  @Override
  public com.bumptech.glide.e.e_2 i() {
    return circleCrop();
  }

  @Override
  public com.bumptech.glide.e.e_2 j() {
    return optionalCenterCrop();
  }

  @Override
  public com.bumptech.glide.e.e_2 k() {
    return optionalCenterInside();
  }

  @Override
  public com.bumptech.glide.e.e_2 l() {
    return optionalTransform();
  }

  /**
   * Typed setters call super, never the overrides above. Calling an override from here would
   * recurse without end. Each cast holds only while the inherited method returns an instance of
   * this class.
   */
  public final GlideRequestOptions setSizeMultiplier(float sizeMultiplier) {
    return (GlideRequestOptions) super.a(sizeMultiplier);
  }

  public final GlideRequestOptions setUseAnimation(boolean useAnimation) {
    return (GlideRequestOptions) super.a(useAnimation);
  }

  public final GlideRequestOptions setDiskCacheStrategy(com.bumptech.glide.load.b.i_2 strategy) {
    return (GlideRequestOptions) super.b(strategy);
  }

  public final GlideRequestOptions setPriority(com.bumptech.glide.i_2 priority) {
    return (GlideRequestOptions) super.a(priority);
  }

  public final GlideRequestOptions setPlaceholderRes(int placeholderResId) {
    return (GlideRequestOptions) super.a(placeholderResId);
  }

  public final GlideRequestOptions setSkipMemoryCache(boolean skipMemoryCache) {
    return (GlideRequestOptions) super.b(skipMemoryCache);
  }

  public final GlideRequestOptions setOverrideSize(int width, int height) {
    return (GlideRequestOptions) super.a(width, height);
  }

  public final GlideRequestOptions setTransformation(com.bumptech.glide.load.g_2 transformation) {
    return (GlideRequestOptions) super.b(transformation);
  }

  /**
   * Also backs c() and clone(), so all three give the same kind of result.
   */
  public final GlideRequestOptions copy() {
    return (GlideRequestOptions) super.c();
  }

  public final <T> GlideRequestOptions setOption(com.bumptech.glide.load.i_2<T> option, T value) {
    return (GlideRequestOptions) super.a(option, value);
  }

  public final GlideRequestOptions setResourceClass(Class<?> resourceClass) {
    return (GlideRequestOptions) super.b(resourceClass);
  }

  public final GlideRequestOptions setDownsample(com.bumptech.glide.load.d.a.k_2 strategy) {
    return (GlideRequestOptions) super.a(strategy);
  }

  public final GlideRequestOptions centerCrop() {
    return (GlideRequestOptions) super.f();
  }

  public final GlideRequestOptions centerInside() {
    return (GlideRequestOptions) super.g();
  }

  public final GlideRequestOptions fitCenter() {
    return (GlideRequestOptions) super.h();
  }

  public final GlideRequestOptions circleCrop() {
    return (GlideRequestOptions) super.i();
  }

  public final GlideRequestOptions optionalCenterCrop() {
    return (GlideRequestOptions) super.j();
  }

  public final GlideRequestOptions setBitmapTransformation(com.bumptech.glide.load.m<Bitmap> transformation) {
    return (GlideRequestOptions) super.a(transformation);
  }

  public final GlideRequestOptions applyOptions(com.bumptech.glide.e.e_2 other) {
    return (GlideRequestOptions) super.a(other);
  }

  public final GlideRequestOptions optionalCenterInside() {
    return (GlideRequestOptions) super.k();
  }

  public final GlideRequestOptions optionalTransform() {
    return (GlideRequestOptions) super.l();
  }
}
