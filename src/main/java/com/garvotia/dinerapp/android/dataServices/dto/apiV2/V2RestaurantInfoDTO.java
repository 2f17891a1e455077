/*
 * Carries a restaurant's id, name, image URL and media image between Android components as a
 * Parcelable. writeToParcel and the private Parcel constructor must handle the four fields in the
 * same order, because a Parcel is read back in sequence. CREATOR is the entry point Android uses
 * to rebuild instances.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.dto.GHSCloudinaryMediaImage;

public class V2RestaurantInfoDTO implements Parcelable {

    protected String id;
    protected String name;
    protected String img_url;
    protected GHSCloudinaryMediaImage media_image;

    private V2RestaurantInfoDTO(Parcel in) {
        id = in.readString();
        name = in.readString();
        img_url = in.readString();
        // readValue relies on the type marker that writeValue wrote, and the class loader lets it
        // rebuild a GHSCloudinaryMediaImage; a null written here reads back as null.
        media_image = (GHSCloudinaryMediaImage)in.readValue(GHSCloudinaryMediaImage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(img_url);
        dest.writeValue(media_image);
    }

    public static final Creator<V2RestaurantInfoDTO> CREATOR = new Creator<V2RestaurantInfoDTO>() {
        @Override
        public V2RestaurantInfoDTO createFromParcel(Parcel in) {
            return new V2RestaurantInfoDTO(in);
        }

        @Override
        public V2RestaurantInfoDTO[] newArray(int size) {
            return new V2RestaurantInfoDTO[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getImg_url() {
        return img_url;
    }

    public GHSCloudinaryMediaImage getMedia_image() {
        return media_image;
    }
}
