/*
 * Makes a combo item model parcelable, so that it can travel inside an Intent or a Bundle.
 * writeToParcel emits fifteen values in a fixed sequence: strings and ints, plus one list of
 * choice groups. CREATOR.createFromParcel reads them back in that same sequence and passes them to
 * the constructor, which forwards every value unchanged to the parent class. The two sequences are
 * the only link between writer and reader. Adding, removing or reordering a value on one side
 * needs the identical change on the other, or every later read shifts.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

import java.util.List;

final class AutoValue_ComboItemModel extends $AutoValue_ComboItemModel {

    AutoValue_ComboItemModel(String id, String name, String imageUrl, int quantity, String description, int price, String restaurantId, int pageVersion, List<ChoiceGroupModel> choiceGroups, String title, String subtitle, String priceText, int priceVisibility, int summaryColor, int summaryIcon) {
        super(id, name, imageUrl, quantity, description, price, restaurantId, pageVersion, choiceGroups, title, subtitle, priceText, priceVisibility, summaryColor, summaryIcon);
    }

    /**
     * Returning 0 tells the platform that the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id());
        out.writeString(name());
        out.writeString(imageUrl());
        out.writeInt(quantity());
        out.writeString(description());
        out.writeInt(price());
        out.writeString(restaurantId());
        out.writeInt(pageVersion());
        // writeList writes each element through the parcel's generic value writer. The reader
        // supplies a class loader so that the choice group elements can be rebuilt.
        out.writeList(choiceGroups());
        out.writeString(title());
        out.writeString(subtitle());
        out.writeString(priceText());
        out.writeInt(priceVisibility());
        out.writeInt(summaryColor());
        out.writeInt(summaryIcon());
    }

    /**
     * The Parcelable contract requires this static field under exactly this name; the platform
     * finds it by reflection to rebuild instances.
     */
    public static final Parcelable.Creator<AutoValue_ComboItemModel> CREATOR = new Parcelable.Creator<AutoValue_ComboItemModel>() {
        @Override
        public AutoValue_ComboItemModel createFromParcel(Parcel in) {
            // Each read here fills the constructor argument at the same position as the matching
            // write. For example, the fourth read is readInt because quantity is the fourth value
            // written.
            return new AutoValue_ComboItemModel(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readArrayList(ComboItemModel.class.getClassLoader()),
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt()
            );
        }

        // Lets the platform allocate a correctly typed array when a parcel holds several of these
        // models.
        @Override
        public AutoValue_ComboItemModel[] newArray(int size) {
            return new AutoValue_ComboItemModel[size];
        }
    };
}
