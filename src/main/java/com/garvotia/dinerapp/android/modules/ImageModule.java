/*
 * Subclasses Glide's AppGlideModule without overriding or adding anything.
 */
package com.garvotia.dinerapp.android.modules;

public final class ImageModule extends com.bumptech.glide.module.AppGlideModule {
}
