/*
 * Immutable, parcelable record of an item id, a quantity and a map from string keys to lists of
 * strings. EnhancedMenuItemExtras uses it to seed the screen's starting quantity.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;

import com.google.auto.value.AutoValue;

import java.util.ArrayList;
import java.util.HashMap;

@AutoValue
public abstract class EnhancedMenuItemSelections implements Parcelable {
    public abstract String id();

    public abstract int quantity();

    public abstract HashMap<String, ArrayList<String>> selections();

    /**
     * Arguments follow the property order: id, quantity, then the map. Passing null for any of
     * them throws NullPointerException.
     */
    public static EnhancedMenuItemSelections create(String itemId, int quantity, HashMap<String, ArrayList<String>> choices) {
        return new AutoValue_EnhancedMenuItemSelections(itemId, quantity, choices);
    }

    public static Builder builder() {
        // Only the map gets a default, a new empty HashMap; id and quantity must be set.
        return new $AutoValue_EnhancedMenuItemSelections.Builder()
                .selections(new HashMap<>());
    }

    @AutoValue.Builder
    public interface Builder {
        Builder quantity(int value);

        Builder id(String value);

        Builder selections(HashMap<String, ArrayList<String>> value);

        EnhancedMenuItemSelections build();
    }

    /**
     * Supplies quantity 1 when the extras carry no selections.
     */
    public static EnhancedMenuItemSelections defaultSelections = builder()
            .id("")
            .quantity(1)
            .selections(new HashMap<>())
            .build();
}
