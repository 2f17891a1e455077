/*
 * Immutable, parcelable pair of a quantity and a list of MenuItemSelection entries.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItemSelection;

import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class ComboSelections implements Parcelable {
    public abstract int quantity();

    public abstract List<MenuItemSelection> selections();

    /**
     * Unlike the builder, this applies no default, so selections must be passed non-null.
     */
    public static ComboSelections create(int quantity, List<MenuItemSelection> selections) {
        return new AutoValue_ComboSelections(quantity, selections);
    }

    public static Builder builder() {
        return new $AutoValue_ComboSelections.Builder()
                .selections(Collections.emptyList());
    }

    @AutoValue.Builder
    public interface Builder {
        Builder quantity(int value);

        Builder selections(List<MenuItemSelection> value);

        ComboSelections build();
    }

    /**
     * Starting value of quantity 1 and no selections.
     */
    public static ComboSelections defaultSelections = builder()
            .quantity(1)
            .selections(Collections.emptyList())
            .build();
}
