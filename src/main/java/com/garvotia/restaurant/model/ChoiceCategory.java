/*
 * Abstract model of a choice group with an id and name, boxed minimum and maximum option counts,
 * and its ChoiceOption list. It also holds a variation-target flag with a Long variation id, a
 * sort order and EmptyModel metadata. Each ChoiceOption can hold further ChoiceCategory lists, so
 * groups nest recursively. Adapters come from AbstractModifierGroup.ModifierGroupAdapter.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class ChoiceCategory {

    public static TypeAdapter<ChoiceCategory> createTypeAdapter(final Gson gson) {
        return new AbstractModifierGroup.ModifierGroupAdapter(gson);
    }

    public abstract String getId();

    public abstract String getName();

    @SerializedName("min_choice_options")
    public abstract Integer getMinChoiceOptions();

    @SerializedName("max_choice_options")
    public abstract Integer getMaxChoiceOptions();

    @SerializedName("choice_option_list")
    public abstract List<ChoiceOption> getChoiceOptions();

    @SerializedName("variation_target")
    public abstract Boolean getVariationTarget();

    @SerializedName("item_variation_id")
    public abstract Long getItemVariationId();

    public abstract Integer getSortOrder();

    public abstract EmptyModel getMetadata();
}
