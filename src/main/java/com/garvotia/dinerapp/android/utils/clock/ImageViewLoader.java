/*
 * Loads an image url into an ImageView through ViewBindings.loadImageWithFade, passing the default
 * asset along and false as the last flag.
 */
package com.garvotia.dinerapp.android.utils.clock;

import android.widget.ImageView;

import com.garvotia.dinerapp.android.utils.ViewBindings;

public class ImageViewLoader {

    ImageViewLoader() {}

    public void load(final ImageView imageView, final String url, final int defaultAsset) {
        ViewBindings.loadImageWithFade(imageView, url, defaultAsset, false);
    }
}
