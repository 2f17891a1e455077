/*
 * Immutable, parcelable view state for the enhanced menu item screen. It holds the texts, View
 * visibility constants and color resource that onViewState writes into the layout, plus the item
 * data passed on to the combo editor. New states are made with the builder or derived from
 * defaultModel through toBuilder().
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.view.View;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.mvvm.ViewState;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@AutoValue
public abstract class EnhancedMenuItemModel extends ViewState implements Parcelable {
    /**
     * choiceGroups defaults to an empty list, isLoading to false and restaurantId to "" so build()
     * succeeds without them.
     */
    public static Builder builder() {
        // Every other property must be set, or build() fails.
        return new $AutoValue_EnhancedMenuItemModel.Builder()
                .choiceGroups(Collections.emptyList())
                .isLoading(false)
                .restaurantId("");
    }

    public abstract String itemId();

    public abstract String itemName();

    public abstract String addedPrice();

    /**
     * Holds a View visibility constant, passed straight to setVisibility, as are the other
     * visibility properties.
     */
    public abstract int addedPriceVisibility();

    public abstract String description();

    /**
     * A color resource id, resolved with ContextCompat.getColor when rendered.
     */
    public abstract int descriptionColor();

    public abstract String chooseWarning();

    public abstract int chooseWarningVisibility();

    public abstract int quantity();

    @Nullable
    public abstract String imageUrl();

    public abstract int specialInstructionsVisibility();

    public abstract String specialInstructionsText();

    /**
     * Passed with quantity and choiceGroups to ComboItemActivity when the item is edited.
     */
    public abstract float basePrice();

    public abstract String specialInstructions();

    public abstract boolean isLoading();

    /**
     * Drives the add button's enabled state on each render.
     */
    public abstract boolean isSubmittable();

    /** The add-to-cart button's label, with the price. */
    public abstract String buttonText();

    public abstract boolean restaurantOpen();

    public abstract EnhancedMenuItemExtras.CartAction cartAction();

    /**
     * Replaced by the groups that ComboItemActivity returns.
     */
    public abstract List<ChoiceGroupModel> choiceGroups();

    public abstract String restaurantId();

    /**
     * Visibilities start as View.GONE, quantity as 1, the item as not submittable and the action
     * as ADD; text fields start empty.
     */
    public static EnhancedMenuItemModel defaultModel = builder()
            .itemId("")
            .itemName("")
            .addedPrice("")
            .addedPriceVisibility(View.GONE)
            .description("")
            .descriptionColor(0)
            .chooseWarning("")
            .chooseWarningVisibility(View.GONE)
            .quantity(1)
            .imageUrl("")
            .specialInstructionsVisibility(View.GONE)
            .specialInstructionsText("")
            .basePrice(0f)
            .specialInstructions("")
            .isLoading(false)
            .isSubmittable(false)
            .buttonText("")
            .restaurantOpen(false)
            .cartAction(EnhancedMenuItemExtras.CartAction.ADD)
            .choiceGroups(new ArrayList<>())
            .restaurantId("")
            .build();

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public interface Builder {
        Builder itemId(String value);

        Builder itemName(String value);

        Builder addedPrice(String value);

        Builder addedPriceVisibility(int value);

        Builder description(String value);

        Builder descriptionColor(int value);

        Builder chooseWarning(String value);

        Builder chooseWarningVisibility(int value);

        Builder quantity(int value);

        Builder imageUrl(String value);

        Builder specialInstructionsVisibility(int value);

        Builder specialInstructionsText(String value);

        Builder basePrice(float value);

        Builder specialInstructions(String value);

        Builder isLoading(boolean value);

        Builder isSubmittable(boolean value);

        Builder buttonText(String value);

        Builder restaurantOpen(boolean value);

        Builder cartAction(EnhancedMenuItemExtras.CartAction value);

        Builder choiceGroups(List<ChoiceGroupModel> value);

        Builder restaurantId(String value);

        EnhancedMenuItemModel build();
    }
}
