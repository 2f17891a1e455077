/*
 * Declares the contract for one selectable option in a choice group: an id, display text, resource
 * ids, visibility values, checked, default and enabled flags, and a list of ChoiceSubmodifierModel
 * entries. Instances come from create, which takes every value at once, or from builder(id)
 * followed by setters and build, and toBuilder derives edited copies.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options;

import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ChoiceOptionModel implements Parcelable {

    @NonNull
    public abstract String getId();

    @Nullable
    public abstract String getName();

    public abstract int getNameColorId();

    public abstract float getPriceAmount();

    @Nullable
    public abstract String getPrice();

    public abstract int getPriceVisibility();

    public abstract int getPriceColorId();

    public abstract boolean isChecked();

    public abstract boolean isDefault();

    public abstract boolean isEnabled();

    public abstract int getCheckboxVisibility();

    public abstract int getRadioVisibility();

    @Nullable
    public abstract String getTag();

    @Nullable
    public abstract String getImageUrl();

    @NonNull
    public abstract List<ChoiceSubmodifierModel> getSubmodifiers();

    public abstract Builder toBuilder();

    /**
     * Returns true for every instance; the method is not final, so a subclass can redefine it.
     */
    public boolean isValid() {
        return true;
    }

    /**
     * Bypasses the builder, so every value, primitives included, must be supplied and no property
     * can be left unset.
     */
    public static ChoiceOptionModel create(String id,
                                           String name,
                                           int nameColorId,
                                           float priceAmount,
                                           String price,
                                           int priceVisibility,
                                           int priceColorId,
                                           boolean checked,
                                           boolean isDefault,
                                           boolean enabled,
                                           int checkboxVisibility,
                                           int radioVisibility,
                                           String tag,
                                           String imageUrl,
                                           List<ChoiceSubmodifierModel> submodifiers
    ) {
        return new AutoValue_ChoiceOptionModel(
                id,
                name,
                nameColorId,
                priceAmount,
                price,
                priceVisibility,
                priceColorId,
                checked,
                isDefault,
                enabled,
                checkboxVisibility,
                radioVisibility,
                tag,
                imageUrl,
                submodifiers
        );
    }

    /**
     * Returns a fixed-size list holding this same instance three times, not three copies;
     * Arrays.asList allows set but not add or remove.
     */
    public List<ChoiceOptionModel> tripled() {
        return Arrays.asList(this, this, this);
    }

    /**
     * Has no setId, so the id given to builder(id) or carried over by toBuilder cannot be changed
     * through this interface.
     */
    public interface Builder {
        Builder setName(String name);

        Builder setNameColorId(int value);

        Builder setPriceAmount(float value);

        Builder setPrice(String price);

        Builder setPriceVisibility(int value);

        Builder setPriceColorId(int value);

        Builder setChecked(boolean checked);

        Builder setDefault(boolean isDefault);

        Builder setEnabled(boolean enabled);

        Builder setCheckboxVisibility(int value);

        Builder setRadioVisibility(int value);

        Builder setTag(String tag);

        Builder setImageUrl(String imageUrl);

        Builder setSubmodifiers(List<ChoiceSubmodifierModel> submodifiers);

        ChoiceOptionModel build();
    }

    /**
     * Presets the id and an immutable empty submodifiers list, so build needs only the other
     * required properties, and name, price, tag and imageUrl may stay unset. Example: builder("x")
     * with no further setters fails build, listing nameColorId through radioVisibility, nine names
     * in all.
     */
    public static Builder builder(String id) {
        return new $AutoValue_ChoiceOptionModel.Builder()
                .setId(id)
                .setSubmodifiers(Collections.emptyList());
    }
}
