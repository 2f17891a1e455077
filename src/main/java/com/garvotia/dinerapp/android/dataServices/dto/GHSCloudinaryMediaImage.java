/*
 * Describes a hosted image by base URL, public id, format and tag, and builds a transformation URL
 * for it that is sized to the screen density. Instances come from a Parcel through CREATOR, since
 * the only constructor is private.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class GHSCloudinaryMediaImage implements GHSIMediaImageDataModel {

    public static final String LOGO_IMAGE_KEY = "LOGO_HOME_PAGE";
    public static final String SEARCH_IMAGE_KEY = "SEARCH_HOME_PAGE";

    public static final String TYPE_LOGO = "logo";
    public static final String TYPE_SEARCH = "search";
    public static final String TYPE_PLACEHOLDER = "placeholder";


    public String base_url;
    public String public_id;
    public String format;
    public String tag;

    private GHSCloudinaryMediaImage(Parcel in) {
        this.base_url = in.readString();
        this.public_id = in.readString();
        this.format = in.readString();
        this.tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.base_url);
        dest.writeString(this.public_id);
        dest.writeString(this.format);
        dest.writeString(this.tag);
    }

    @Override
    public String getMediaImageUrl(int width, int height, GHSMediaImageCropMode mode) {
        // Delegates with a radius of 0, so no corner segment is added and the stored format is
        // kept.
        return getMediaImageUrl(width, height, 0, mode);
    }

    public String getMediaImageUrl(int width, int height, int radius, GHSMediaImageCropMode mode) {
        // If the base URL, id or format is blank, no URL is built and null is returned.
        if (StringUtils.isBlank(this.base_url) || StringUtils.isBlank(this.public_id) || StringUtils.isBlank(this.format)) {
            return null;
        }
        // The density goes into the dpr_ segment as a float, so 2 prints as "dpr_2.0".
        float dpr = BaseApplication.getDensity();
        StringBuilder mediaUrl = new StringBuilder(this.base_url);
        // Adds a slash only when the base URL lacks a trailing one.
        if (mediaUrl.charAt(mediaUrl.length() - 1) != '/') {
            mediaUrl.append("/");
        }
        String extension = this.format;
        String cornerString = "";
        if (radius > 0) {
            cornerString = String.format(",r_%s", radius);
            // Rounded corners force PNG output whatever the stored format is; radius 8 adds ",r_8"
            // and ends the URL in ".png".
            extension = "png";
        }
        // For width 100, height 50, density 2.0 and radius 0, the part after the mode reads
        // ",w_100,h_50,dpr_2.0/", followed by the id and extension.
        return mediaUrl.append(mode).append(",w_").append(width).append(",h_").append(height).append(",dpr_").append(dpr).append(cornerString).append("/").append(this.public_id).append(".").append(extension).toString();
    }

    public static final Parcelable.Creator<GHSCloudinaryMediaImage> CREATOR = new Parcelable.Creator<GHSCloudinaryMediaImage>() {
        @Override
        public GHSCloudinaryMediaImage createFromParcel(Parcel source) {
            return new GHSCloudinaryMediaImage(source);
        }

        @Override
        public GHSCloudinaryMediaImage[] newArray(int size) {
            return new GHSCloudinaryMediaImage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
