/*
 * Abstract model of an image reference: base URL, public id, format and title. Instances come from
 * two places: createBuilder returns a MediaImageResponseModel.MediaImageResponseModelBuilder, and
 * createTypeAdapter wraps the given Gson in a new BaseImage.BaseImageTypeAdapter. MenuItem,
 * ChoiceOption and the restaurant models hold these.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class MediaAsset {

    /**
     * Building by hand goes through MediaImageResponseModel.MediaImageResponseModelBuilder, while JSON goes through
     * MediaAssetValue.BaseImageTypeAdapter. The two paths are separate.
     */
    public static MediaAssetBuilder createBuilder() {
        return new MediaImageResponseModel.MediaImageResponseModelBuilder();
    }

    public static TypeAdapter<MediaAsset> createTypeAdapter(final Gson gson) {
        return new BaseImage.BaseImageTypeAdapter(gson);
    }

    @SerializedName("base_url")
    public abstract String getBaseUrl();

    @SerializedName("public_id")
    public abstract String getPublicId();

    public abstract String getFormat();

    public abstract String getTitle();


    /**
     * Fluent builder: each setter returns the builder so calls can chain, and build() ends the
     * chain with a MediaAsset.
     */
    public static abstract class MediaAssetBuilder {

        public abstract MediaAssetBuilder setBaseUrl(String baseUrl);

        public abstract MediaAsset build();

        public abstract MediaAssetBuilder setPublicId(String publicId);

        public abstract MediaAssetBuilder setFormat(String format);

        public abstract MediaAssetBuilder setTitle(String title);
    }

}
