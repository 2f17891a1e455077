/*
 * Value type with an id, a name and a media image, plus a builder that assembles one. The
 * accessors map onto the parent's names: getName returns id, getDescription returns name and
 * getMediaImage returns the image. The builder follows the same mapping when it collects values,
 * then passes them to MediaItemValue in id, name, image order. No field is checked for null.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;
import com.garvotia.restaurant.model.MediaAsset;

abstract class RestaurantBase extends MediaItem2 {
    private final String id;
    private final String name;
    private final MediaAsset mediaImage;

    RestaurantBase(
            String id,
            String name,
            MediaAsset mediaImage) {
        this.id = id;
        this.name = name;
        this.mediaImage = mediaImage;
    }

    @Override
    public String getName() {
        return id;
    }

    @Override
    public String getDescription() {
        return name;
    }

    @SerializedName("media_image")
    @Override
    public MediaAsset getMediaImage() {
        return mediaImage;
    }

    @Override
    public String toString() {
        return "RestaurantResponseModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "mediaImage=" + mediaImage
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Matches any MediaItem2 through its accessors, so an instance of another MediaItem2
        // subclass with the same three values is equal.
        if (o instanceof MediaItem2) {
            MediaItem2 that = (MediaItem2) o;
            return ((this.id == null) ? (that.getName() == null) : this.id.equals(that.getName()))
                    && ((this.name == null) ? (that.getDescription() == null) : this.name.equals(that.getDescription()))
                    && ((this.mediaImage == null) ? (that.getMediaImage() == null) : this.mediaImage.equals(that.getMediaImage()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : this.id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : this.name.hashCode();
        h *= 1000003;
        h ^= (mediaImage == null) ? 0 : this.mediaImage.hashCode();
        return h;
    }

    /**
     * Mutable and not synchronized. Each setter returns the builder for chaining, and a setter
     * that is never called leaves its value null in the built object.
     */
    static final class Builder extends MediaItem2.MediaItemBuilder {
        private String id;
        private String name;
        private MediaAsset mediaImage;
        @Override
        public MediaItem2.MediaItemBuilder setName(String name) {
            // setName fills id, matching getName, which returns id, so a value set here comes back
            // from getName on the built object.
            this.id = name;
            return this;
        }
        @Override
        public MediaItem2.MediaItemBuilder setDescription(String description) {
            this.name = description;
            return this;
        }
        @Override
        public MediaItem2.MediaItemBuilder setMediaImage(MediaAsset mediaImage) {
            this.mediaImage = mediaImage;
            return this;
        }
        @Override
        public MediaItem2 build() {
            // build can be called more than once. Each call creates a new object from the current
            // values, so later setter calls don't change objects already built.
            return new MediaItemValue(this.id, this.name, this.mediaImage);
        }
    }
}
