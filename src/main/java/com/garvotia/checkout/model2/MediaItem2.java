/*
 * Abstract media item with a name, a description and a media image, plus a builder contract and a
 * Gson adapter factory. builder() returns a new RestaurantBase.Builder typed as MediaItemBuilder,
 * and typeAdapter returns a new MediaItem.MediaItemAdapter.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;

abstract public class MediaItem2 {

    public abstract String getName();

    public abstract String getDescription();

    @SerializedName("media_image")
    public abstract MediaAsset getMediaImage();

    /**
     * Every call returns a fresh builder.
     */
    public static MediaItemBuilder builder() {
        return new RestaurantBase.Builder();
    }

    public static TypeAdapter<MediaItem2> typeAdapter(Gson gson) {
        return new MediaItem.MediaItemAdapter(gson);
    }

    /**
     * Each setter returns the builder so calls can chain, and build() produces the MediaItem2.
     */
    public static abstract class MediaItemBuilder {

        public abstract MediaItemBuilder setName(String name);

        public abstract MediaItemBuilder setDescription(String description);

        public abstract MediaItemBuilder setMediaImage(MediaAsset mediaImage);

        public abstract MediaItem2 build();
    }
}
