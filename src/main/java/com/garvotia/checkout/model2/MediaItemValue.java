/*
 * Forwards a name, a description and a MediaAsset image to MediaItem; MediaItemAdapter.read
 * returns instances of it.
 */
package com.garvotia.checkout.model2;

import com.garvotia.restaurant.model.MediaAsset;

final class MediaItemValue extends MediaItem {

    MediaItemValue(
            String name,
            String description,
            MediaAsset mediaImage) {
        super(
                name,
                description,
                mediaImage
        );
    }
}
