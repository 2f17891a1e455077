/*
 * Holds an immutable image reference as four nullable strings: a base URL, a public id, a format
 * and a tag. A nested builder gathers the same four values through chained setters. The model's
 * getters implement the MediaAsset accessors. equals compares against any MediaAsset through them,
 * and hashCode folds the four strings in constructor order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class MediaImageResponseModel extends MediaAsset {

    private final String baseUrl;
    private final String publicId;
    private final String format;
    private final String tag;

    /**
     * Stores the four strings unchecked. An empty or null base URL is accepted.
     */
    MediaImageResponseModel(String baseUrl, String publicId, String format, String tag) {
        this.baseUrl = baseUrl;
        this.publicId = publicId;
        this.format = format;
        this.tag = tag;
    }

    @Override
    @SerializedName("base_url")
    public String getBaseUrl() {
        return baseUrl;
    }

    @Override
    @SerializedName("public_id")
    public String getPublicId() {
        return publicId;
    }

    @Override
    public String getFormat() {
        return format;
    }

    @Override
    public String getTitle() {
        return tag;
    }

    @Override
    public String toString() {
        return "MediaImageResponseModel{"
                + "baseUrl=" + baseUrl + ", "
                + "publicId=" + publicId + ", "
                + "format=" + format + ", "
                + "tag=" + tag
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MediaAsset) {
            MediaAsset that = (MediaAsset) o;
            // Compares all four strings null-safely and by exact text. A format of "PNG" therefore
            // differs from "png".
            return (this.baseUrl == null ? that.getBaseUrl() == null : this.baseUrl.equals(that.getBaseUrl()))
                    && (this.publicId == null ? that.getPublicId() == null : this.publicId.equals(that.getPublicId()))
                    && (this.format == null ? that.getFormat() == null : this.format.equals(that.getFormat()))
                    && (this.tag == null ? that.getTitle() == null : this.tag.equals(that.getTitle()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Same fold as the other models: start at 1, multiply by 1000003, then XOR each string's
        // hash, with 0 for null.
        int h = 1;
        h *= 1000003;
        h ^= (baseUrl == null) ? 0 : this.baseUrl.hashCode();
        h *= 1000003;
        h ^= (publicId == null) ? 0 : this.publicId.hashCode();
        h *= 1000003;
        h ^= (format == null) ? 0 : this.format.hashCode();
        h *= 1000003;
        h ^= (tag == null) ? 0 : this.tag.hashCode();
        return h;
    }

    /**
     * Mutable, unlike the model. Each setter overwrites one field and returns this builder so
     * calls can chain. A value never set stays null, and calling a setter twice keeps the last
     * value.
     */
    static final class MediaImageResponseModelBuilder extends MediaAssetBuilder {
        private String baseUrl;
        private String publicId;
        private String format;
        private String tag;

        @Override
        public MediaAssetBuilder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        @Override
        public MediaAssetBuilder setPublicId(String publicId) {
            this.publicId = publicId;
            return this;
        }

        @Override
        public MediaAssetBuilder setFormat(String format) {
            this.format = format;
            return this;
        }

        @Override
        public MediaAssetBuilder setTitle(String tag) {
            this.tag = tag;
            return this;
        }

        @Override
        public MediaAsset build() {
            return new ContactModel(baseUrl, publicId, format, tag);
        }
    }

}
