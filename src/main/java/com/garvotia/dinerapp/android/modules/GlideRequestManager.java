/*
 * Extends Glide's RequestManager so that its builders are GlideRequestBuilder instances. as() is
 * overridden to call createBuilder. The typed asBitmap, asDrawable, loadString and loadResource
 * methods cast what the base methods return, and those casts succeed only when the base methods
 * build through as(). setRequestOptions makes sure the stored default options are
 * GlideRequestOptions.
 */
package com.garvotia.dinerapp.android.modules;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class GlideRequestManager extends com.bumptech.glide.RequestManager {

    // overrides of the base manager that delegate to the typed variants below
    @Override
    public com.bumptech.glide.RequestBuilder as(Class resourceClass) {
        return createBuilder(resourceClass);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(Integer resourceId) {
        // load(Integer) and load(String) forward to typed variants that call super.load; calling
        // load there instead would recurse.
        return loadResource(resourceId);
    }

    @Override
    public com.bumptech.glide.RequestBuilder load(String string) {
        return loadString(string);
    }

    public GlideRequestManager(com.bumptech.glide.Glide glide, com.bumptech.glide.manager.Lifecycle requestTracker,
            com.bumptech.glide.manager.RequestManagerTreeNode treeNode, Context context) {
        super(glide, requestTracker, treeNode, context);
    }

    /**
     * Builds the typed builder directly, passing this manager together with its fields glide and context.
     */
    public <ResourceType> GlideRequestBuilder<ResourceType> createBuilder(Class<ResourceType> resourceClass) {
        return new GlideRequestBuilder<>(this.glide, this, resourceClass, this.context);
    }

    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder<Bitmap>) super.asBitmap();
    }

    public GlideRequestBuilder<Drawable> asDrawable() {
        return (GlideRequestBuilder<Drawable>) super.asDrawable();
    }

    public GlideRequestBuilder<Drawable> loadString(String string) {
        return (GlideRequestBuilder<Drawable>) super.load(string);
    }

    public GlideRequestBuilder<Drawable> loadResource(Integer resourceId) {
        return (GlideRequestBuilder<Drawable>) super.load(resourceId);
    }

    // default options are always kept as GlideRequestOptions
    @Override
    protected void setRequestOptions(com.bumptech.glide.request.RequestOptions defaultOptions) {
        if (defaultOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(defaultOptions);
        } else {
            // A plain RequestOptions is applied onto a new GlideRequestOptions, so its settings
            // carry over while the stored object becomes the typed subclass.
            super.setRequestOptions(new GlideRequestOptions().applyOptions(defaultOptions));
        }
    }
}
