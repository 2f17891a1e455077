/*
 * Extends Glide's RequestBuilder so that chained calls keep returning GlideRequestBuilder. Each
 * overridden base method forwards to a typed method, which calls the matching super method and
 * casts the result back. The typed setters setPlaceholderRes and setBitmapTransformation instead
 * replace the builder's requestOptions field with a GlideRequestOptions.
 * GlideRequestManager.createBuilder constructs these builders and passes in the owning manager.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.graphics.Bitmap;

public class GlideRequestBuilder<TranscodeType> extends com.bumptech.glide.RequestBuilder<TranscodeType> implements Cloneable {

  // overrides of the base builder that delegate to the typed variants below
  @Override
  public com.bumptech.glide.RequestBuilder listener(com.bumptech.glide.request.RequestListener transitionFactory) {
    // listener is routed to transitionFrom, which must call super.listener rather than listener;
    // otherwise the two would call each other without end.
    return transitionFrom(transitionFactory);
  }

  @Override
  public com.bumptech.glide.RequestBuilder apply(com.bumptech.glide.request.RequestOptions options) {
    return applyOptions(options);
  }

  @Override
  public com.bumptech.glide.RequestBuilder transition(com.bumptech.glide.TransitionOptions transitionOptions) {
    return transitionWith(transitionOptions);
  }

  @Override
  public com.bumptech.glide.RequestBuilder load(Integer resourceId) {
    return loadResource(resourceId);
  }

  @Override
  public com.bumptech.glide.RequestBuilder load(Object model) {
    return loadObject(model);
  }

  @Override
  public com.bumptech.glide.RequestBuilder load(String model) {
    return loadString(model);
  }

  @Override
  public com.bumptech.glide.RequestBuilder clone() {
    // clone and copy give the same result; copy casts what super.clone() returns back to
    // GlideRequestBuilder.
    return copy();
  }


  /**
   * This constructor is package-private, so only classes in this package can construct the
   * builder, as GlideRequestManager does in createBuilder.
   */
  GlideRequestBuilder(com.bumptech.glide.Glide glide, com.bumptech.glide.RequestManager requestManager,
                      Class<TranscodeType> transcodeClass, Context context) {
    super(glide, requestManager, transcodeClass, context);
  }

  /**
   * If getMutableOptions() already yields a GlideRequestOptions, its typed setter is used directly. Otherwise requestOptions is
   * first applied onto a new GlideRequestOptions. Either way the result replaces requestOptions and the builder
   * returns itself.
   */
  public GlideRequestBuilder<TranscodeType> setPlaceholderRes(int placeHolderId) {
    if(getMutableOptions() instanceof GlideRequestOptions) {
      // The typed setter returns the options that now carry the placeholder, and storing that
      // return value keeps requestOptions pointing at them.
      requestOptions =  ((GlideRequestOptions) getMutableOptions()).setPlaceholderRes(placeHolderId);
    } else {
      // applyOptions first copies the current requestOptions onto a fresh GlideRequestOptions, so
      // earlier settings survive before the placeholder is added.
      requestOptions =  new GlideRequestOptions().applyOptions(requestOptions).setPlaceholderRes(placeHolderId);
    }

    return this;
  }

  public GlideRequestBuilder<TranscodeType> setBitmapTransformation(com.bumptech.glide.load.Transformation<Bitmap> transformation) {
    if(getMutableOptions() instanceof GlideRequestOptions) {
      requestOptions = ((GlideRequestOptions) getMutableOptions()).setBitmapTransformation(transformation);
    } else {
      // Uses the same conversion as setPlaceholderRes: earlier options are copied onto a new
      // GlideRequestOptions before the transformation is set.
      requestOptions = new GlideRequestOptions().applyOptions(requestOptions).setBitmapTransformation(transformation);
    }

    return this;
  }

  public GlideRequestBuilder<TranscodeType> applyOptions(com.bumptech.glide.request.RequestOptions options) {
    return (GlideRequestBuilder<TranscodeType>) super.apply(options);
  }

  public GlideRequestBuilder<TranscodeType> transitionWith(com.bumptech.glide.TransitionOptions<?, ? super TranscodeType> transitionOptions) {
    return (GlideRequestBuilder<TranscodeType>) super.transition(transitionOptions);
  }

  public GlideRequestBuilder<TranscodeType> transitionFrom(com.bumptech.glide.request.RequestListener<TranscodeType> transitionFactory) {
    return (GlideRequestBuilder<TranscodeType>) super.listener(transitionFactory);
  }

  public GlideRequestBuilder<TranscodeType> loadObject(Object model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  public GlideRequestBuilder<TranscodeType> loadString(String model) {
    return (GlideRequestBuilder<TranscodeType>) super.load(model);
  }

  public GlideRequestBuilder<TranscodeType> loadResource(Integer resourceId) {
      return (GlideRequestBuilder<TranscodeType>) super.load(resourceId);
  }

  public GlideRequestBuilder<TranscodeType> copy() {
    return (GlideRequestBuilder<TranscodeType>) super.clone();
  }
}
