/*
 * Holds one cuisine facet entry (a display name, an item count, a selection flag, a link fragment
 * and an image URL) and carries it between Android components as a Parcelable. CREATOR rebuilds
 * instances through the private Parcel constructor, which must read fields in exactly the order
 * writeToParcel writes them. Equality and hashing use count, selected, name and the fragment, but
 * not the image URL.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.utils.CurrencyUtils;

import java.util.Objects;

public class GHSCuisine implements Parcelable {

    protected String name;
    protected int count;
    protected boolean selected;
    protected String facetLinkFragment;
    protected String imageUrl;

    /**
     * A ClassLoaderCreator is used, but the loader argument is ignored because every field is a
     * string, int or byte that needs no class lookup.
     */
    public static final Parcelable.Creator<GHSCuisine> CREATOR = new ClassLoaderCreator<GHSCuisine>() {
        @Override
        public GHSCuisine createFromParcel(Parcel source, ClassLoader loader) {
            return createFromParcel(source);
        }

        @Override
        public GHSCuisine createFromParcel(Parcel parcel) {
            return new GHSCuisine(parcel);
        }

        @Override
        public GHSCuisine[] newArray(int size) {
            return new GHSCuisine[size];
        }
    };

    public GHSCuisine() { }

    /**
     * Reads back in write order: fragment, name, count, one selection byte, image URL. Reordering
     * either side shifts every later value.
     */
    private GHSCuisine(Parcel in) {
        facetLinkFragment = in.readString();
        name = in.readString();
        count = in.readInt();
        // The flag arrives as the 1 or 0 byte written by writeToParcel and is turned back into a
        // boolean by CurrencyUtils.toBoolean.
        selected = CurrencyUtils.toBoolean(in.readByte());
        imageUrl = in.readString();
    }

    /**
     * Leaves selected false and imageUrl null; the image URL can be set afterwards through
     * imageUrl(String).
     */
    public GHSCuisine(String name, int count, String facetLinkFragment) {
        this.name = name;
        this.count = count;
        this.facetLinkFragment = facetLinkFragment;
    }

    public void selected(boolean selected) {
        this.selected = selected;
    }

    public boolean selected() {
        return selected;
    }

    public String name() {
        // A null name is reported as the empty string, so callers can display or compare it
        // without checking for null.
        return name != null ? name : "";
    }

    public void name(String name) {
        this.name = name;
    }

    public String uriQueryFragment() {
        return facetLinkFragment;
    }

    public int itemCount() {
        return count;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public void imageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(facetLinkFragment);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeByte((byte) (selected ? 1 : 0));
        dest.writeString(imageUrl);
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = obj != null && obj instanceof GHSCuisine;

        if (equal) {
            final GHSCuisine compareTo = (GHSCuisine) obj;
            // imageUrl is left out, so two cuisines differing only in image compare equal;
            // hashCode uses the same four fields, keeping the two methods consistent.
            equal = Objects.equals(count, compareTo.count)
                    && Objects.equals(selected, compareTo.selected)
                    && Objects.equals(name, compareTo.name)
                    && Objects.equals(facetLinkFragment, compareTo.facetLinkFragment);
        }

        return equal;
    }

    @Override
    public int hashCode() {
        return Objects.hash(count, selected, name, facetLinkFragment);
    }
}
