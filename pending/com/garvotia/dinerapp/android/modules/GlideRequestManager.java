package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Manager whose requests produce GlideRequestBuilder. GlideHelper casts to this type.
 */
public class GlideRequestManager extends com.bumptech.glide.l_2 {

    // overrides of the base manager that delegate to the typed variants below
    @Override
    public com.bumptech.glide.k_2 a(Class resourceClass) {
        return createBuilder(resourceClass);
    }

    @Override
    public com.bumptech.glide.k_2 a(Integer resourceId) {
        return loadResource(resourceId);
    }

    @Override
    public com.bumptech.glide.k_2 a(String string) {
        return loadString(string);
    }

    @Override
    public com.bumptech.glide.k_2 f() {
        return asBitmap();
    }

    @Override
    public com.bumptech.glide.k_2 g() {
        return asDrawable();
    }

    public GlideRequestManager(com.bumptech.glide.e_2 glide, com.bumptech.glide.manager.h_2 requestTracker,
            com.bumptech.glide.manager.m treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Builds the typed builder directly, passing this manager together with its fields a and b.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> createBuilder(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.a, this, resourceClass, this.b);
    }

    /**
     * These casts assume the inherited methods return GlideRequestBuilder. Otherwise they throw
     * ClassCastException.
     */
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.f();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.g();
    }

    public GlideRequestBuilder<Drawable> loadString(String string) {
        return (GlideRequestBuilder<Drawable>) super.a(string);
    }

    public GlideRequestBuilder<Drawable> loadResource(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.a(resourceId);
    }

    // default options are always kept as GlideRequestOptions
    @Override
    protected void a(com.bumptech.glide.e.e_2 defaultOptions) {
        if (defaultOptions instanceof GlideRequestOptions) {
            super.a(defaultOptions);
        } else {
            super.a(new GlideRequestOptions().applyOptions(defaultOptions));
        }
    }
}
