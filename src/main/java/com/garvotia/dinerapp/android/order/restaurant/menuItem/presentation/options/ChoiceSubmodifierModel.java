/*
 * Declares a Parcelable submodifier of an option: a non-null id, name, ButtonLevel type and font,
 * a price amount, and selected and default flags, built through builder(id) and copied for edits
 * with toBuilder.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.os.Parcelable;
import android.support.annotation.NonNull;

import com.garvotia.patternlibrary.style.ButtonLevel;

public abstract class ChoiceSubmodifierModel implements Parcelable {

    @NonNull
    public abstract String getId();

    @NonNull
    public abstract String getName();

    public abstract float getPriceAmount();

    @NonNull
    public abstract ButtonLevel getType();

    @NonNull
    public abstract String getFont();

    public abstract boolean isSelected();

    public abstract boolean isDefault();

    public abstract Builder toBuilder();

    public interface Builder {
        Builder setName(String name);

        Builder setPriceAmount(float value);

        Builder setType(ButtonLevel value);

        Builder setFont(String font);

        Builder setSelected(boolean isSelected);

        Builder setDefault(boolean isDefault);

        ChoiceSubmodifierModel build();
    }

    /**
     * Only the id is preset, so build still needs every other property, and a null id throws here
     * at once.
     */
    public static Builder builder(String id) {
        return new $AutoValue_ChoiceSubmodifierModel.Builder()
                .setId(id);
    }
}
