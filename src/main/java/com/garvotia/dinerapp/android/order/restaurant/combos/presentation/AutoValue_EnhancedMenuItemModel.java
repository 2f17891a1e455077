/*
 * Moves an enhanced menu item model across parcels. The constructor forwards every argument to the
 * parent class, and writeToParcel serialises the values through the parent's accessors. CREATOR
 * rebuilds the model by passing each read straight into the constructor. Flags go out as 1 or 0,
 * the cart action goes out as its enum constant name, and the choice groups go out as a list
 * rebuilt with EnhancedMenuItemModel's class loader.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

import java.util.List;

/**
 * Parcelable form of an enhanced menu item model. Twenty-one values go out in a fixed order and the
 * creator reads them back in the same order, so the int, string and float slots must line up
 * exactly.
 */
final class AutoValue_EnhancedMenuItemModel extends $AutoValue_EnhancedMenuItemModel {

    /**
     * Arguments reach the parent in the same positional order that CREATOR reads them.
     */
    AutoValue_EnhancedMenuItemModel(String id, String name, String imageUrl, int quantity, String description, int pageVersion, String restaurantId, int maxChoices, int minChoices, String title, int sortOrder, String subtitle, float price, String note, boolean isSoldOut, boolean isEditable, String buttonText, boolean restaurantOpen, EnhancedMenuItemExtras.CartAction cartAction, List<ChoiceGroupModel> choiceGroups, String specialInstructions) {
        super(id, name, imageUrl, quantity, description, pageVersion, restaurantId, maxChoices, minChoices, title, sortOrder, subtitle, price, note, isSoldOut, isEditable, buttonText, restaurantOpen, cartAction, choiceGroups, specialInstructions);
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
        out.writeString(itemId());
        out.writeString(itemName());
        out.writeString(addedPrice());
        out.writeInt(addedPriceVisibility());
        out.writeString(description());
        out.writeInt(descriptionColor());
        out.writeString(chooseWarning());
        out.writeInt(chooseWarningVisibility());
        out.writeInt(quantity());
        out.writeString(imageUrl());
        out.writeInt(specialInstructionsVisibility());
        out.writeString(specialInstructionsText());
        // The only float slot is the thirteenth value, matched by the single readFloat in the
        // creator.
        out.writeFloat(basePrice());
        out.writeString(specialInstructions());
        // The next two flags are written as 1 for true and 0 for false; the creator treats only 1
        // as true.
        out.writeInt(isLoading() ? 1 : 0);
        out.writeInt(isSubmittable() ? 1 : 0);
        out.writeString(buttonText());
        out.writeInt(restaurantOpen() ? 1 : 0);
        // name() is called on cartAction(), so the cart action must be non-null here. The reader
        // restores it with Enum.valueOf, which throws IllegalArgumentException for an unknown
        // name.
        out.writeString(cartAction().name());
        // writeList writes each choice group through the generic value writer. readArrayList on
        // the other side needs a class loader to rebuild the elements.
        out.writeList(choiceGroups());
        out.writeString(restaurantId());
    }

    /**
     * The Parcelable contract requires this static field by name, and the platform uses it to
     * rebuild instances.
     */
    public static final Parcelable.Creator<AutoValue_EnhancedMenuItemModel> CREATOR = new Parcelable.Creator<AutoValue_EnhancedMenuItemModel>() {
        @Override
        public AutoValue_EnhancedMenuItemModel createFromParcel(Parcel in) {
            // Each read fills the constructor argument at the same position as the matching write.
            // For example, the thirteenth read is readFloat because the base price is the
            // thirteenth value written.
            return new AutoValue_EnhancedMenuItemModel(
                in.readString(),
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readFloat(),
                in.readString(),
                in.readInt() == 1,
                in.readInt() == 1,
                in.readString(),
                in.readInt() == 1,
                Enum.valueOf(EnhancedMenuItemExtras.CartAction.class, in.readString()),
                in.readArrayList(EnhancedMenuItemModel.class.getClassLoader()),
                in.readString()
            );
        }

        // Lets the platform allocate a typed array for several parcelled models.
        @Override
        public AutoValue_EnhancedMenuItemModel[] newArray(int size) {
            return new AutoValue_EnhancedMenuItemModel[size];
        }
    };
}
