package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.os.Parcelable;
import android.support.annotation.Nullable;

import com.google.auto.value.AutoValue;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices.ChoiceGroupModel;

import java.util.Collections;
import java.util.List;

/**
 * One item inside a combo. Only imageUrl may be null; build() rejects any other unset property.
 */
@AutoValue
public abstract class ComboItemModel implements Parcelable {
    public abstract String id();

    public abstract String name();

    @Nullable
    public abstract String imageUrl();

    public abstract int quantity();

    public abstract String description();

    public abstract int price();

    public abstract String restaurantId();

    public abstract int pageVersion();

    public abstract List<ChoiceGroupModel> choiceGroups();

    public abstract String title();

    public abstract String subtitle();

    /** The choices' added price as shown; empty when they add nothing. */
    public abstract String priceText();

    public abstract int priceVisibility();

    /** Color resource of the choices summary (the description). */
    public abstract int summaryColor();

    /** Drawable resource shown beside the summary. */
    public abstract int summaryIcon();

    /**
     * choiceGroups defaults to an empty list, quantity to 1, price and pageVersion to 0, so build()
     * does not fail when they are never set.
     */
    public static Builder builder() {
        return new $AutoValue_ComboItemModel.Builder()
                .choiceGroups(Collections.emptyList())
                .quantity(1)
                .price(0)
                .pageVersion(0);
    }

    public abstract Builder toBuilder();

    @AutoValue.Builder
    public interface Builder {
        Builder id(String value);

        Builder name(String value);

        Builder imageUrl(String value);

        Builder quantity(int value);

        Builder description(String value);

        Builder price(int value);

        Builder restaurantId(String value);

        Builder pageVersion(int value);

        Builder choiceGroups(List<ChoiceGroupModel> value);

        Builder title(String value);

        Builder subtitle(String value);

        Builder priceText(String value);

        Builder priceVisibility(int value);

        Builder summaryColor(int value);

        Builder summaryIcon(int value);

        ComboItemModel build();
    }
}
