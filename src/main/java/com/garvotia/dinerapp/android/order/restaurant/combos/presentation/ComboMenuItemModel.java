/*
 * Immutable, parcelable view data for an item made of several ComboItemModel parts. It carries
 * quantity, price, button state, an open flag and a ComboExtras mode. It is built through the
 * AutoValue builder or taken from defaultModel.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ComboMenuItemModel implements Parcelable {
    public abstract String id();

    public abstract String name();

    public abstract int quantity();

    public abstract String description();

    public abstract float price();

    @Nullable
    public abstract String buttonText();

    public abstract boolean buttonEnabled();

    public abstract boolean restaurantOpen();

    public abstract ComboExtras.ComboExtrasMode mode();

    public abstract List<ComboItemModel> comboItems();

    public abstract String restaurantId();

    public static Builder builder() {
        return new $AutoValue_ComboMenuItemModel.Builder()
                .comboItems(Collections.emptyList());
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public interface Builder {
        Builder id(String value);

        Builder name(String value);

        Builder quantity(int value);

        Builder description(String value);

        Builder price(float value);

        Builder buttonText(String value);

        Builder buttonEnabled(boolean value);

        Builder restaurantOpen(boolean value);

        Builder mode(ComboExtras.ComboExtrasMode value);

        Builder comboItems(List<ComboItemModel> value);

        Builder restaurantId(String value);

        ComboMenuItemModel build();
    }

    /**
     * Every property is filled, so code can start from this value and derive states with
     * toBuilder(): quantity 1, mode ADD, the button disabled, the restaurant closed, and empty
     * strings and list elsewhere.
     */
    public static ComboMenuItemModel defaultModel = builder()
            .id("")
            .name("")
            .quantity(1)
            .description("")
            .price(0)
            .buttonText("")
            .buttonEnabled(false)
            .restaurantOpen(false)
            .mode(ComboExtras.ComboExtrasMode.ADD)
            .comboItems(new ArrayList<>())
            .restaurantId("")
            .build();
}
