/*
 * Holds a choice category in nine final fields that the package-private constructor sets once and
 * that overrides of the ChoiceCategory getters return. Equality and hashing cover all nine fields.
 * equals accepts any ChoiceCategory by reading its getters, so an instance can compare equal to
 * another implementation holding the same values. Only the option list is required to be non-null;
 * each other field may be null.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class ChoiceCategoryValue extends ChoiceCategory {

    /**
     * Only subclasses in this package can call this constructor. The option list reference is
     * stored as passed, so later changes the caller makes to that list show through the getter.
     */
    ChoiceCategoryValue(String id,
                        String name,
                        Integer minChoiceOptions,
                        Integer maxChoiceOptions,
                        List<ChoiceOption> choiceOptions,
                        Boolean variationTarget,
                        Long itemVariationId,
                        Integer sequence,
                        EmptyModel displaySettings) {
        this.id = id;
        this.name = name;
        this.minChoiceOptions = minChoiceOptions;
        this.maxChoiceOptions = maxChoiceOptions;
        // Rejecting null here lets equals and hashCode call methods on choiceOptions without a
        // null guard.
        if (choiceOptions == null) {
            throw new NullPointerException("Null choiceOptions");
        }
        this.choiceOptions = choiceOptions;
        this.variationTarget = variationTarget;
        this.itemVariationId = itemVariationId;
        this.sequence = sequence;
        this.displaySettings = displaySettings;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    @SerializedName("min_choice_options")
    public Integer getMinChoiceOptions() {
        return minChoiceOptions;
    }

    @Override
    @SerializedName("max_choice_options")
    public Integer getMaxChoiceOptions() {
        return maxChoiceOptions;
    }

    @Override
    @SerializedName("choice_option_list")
    public List<ChoiceOption> getChoiceOptions() {
        return choiceOptions;
    }

    @Override
    @SerializedName("variation_target")
    public Boolean getVariationTarget() {
        return variationTarget;
    }

    @Override
    @SerializedName("item_variation_id")
    public Long getItemVariationId() {
        return itemVariationId;
    }

    /**
     * Exposes the sequence field under the ChoiceCategory name getSortOrder, and equals pairs it
     * with that.getSortOrder().
     */
    @Override
    public Integer getSortOrder() {
        return sequence;
    }

    /**
     * Exposes displaySettings as getMetadata, and equals compares the two in the same way.
     */
    @Override
    public EmptyModel getMetadata() {
        return displaySettings;
    }

    private final String id;
    private final String name;
    private final Integer minChoiceOptions;
    private final Integer maxChoiceOptions;
    private final List<ChoiceOption> choiceOptions;
    private final Boolean variationTarget;
    private final Long itemVariationId;
    private final Integer sequence;
    private final EmptyModel displaySettings;

    /**
     * The label is a fixed string. Fields print under their field names, such as sequence and
     * displaySettings, rather than their getter names.
     */
    @Override
    public String toString() {
        return "ChoiceCategoryResponseModel{"
                + "id=" + id + ", "
                + "name=" + name + ", "
                + "minChoiceOptions=" + minChoiceOptions + ", "
                + "maxChoiceOptions=" + maxChoiceOptions + ", "
                + "choiceOptions=" + choiceOptions + ", "
                + "variationTarget=" + variationTarget + ", "
                + "itemVariationId=" + itemVariationId + ", "
                + "sequence=" + sequence + ", "
                + "displaySettings=" + displaySettings
                + "}";
    }

    /**
     * Accepts any ChoiceCategory and reads the other side through its getters. A null field
     * matches only null, and other fields use equals. The option lists match only when List.equals
     * finds the same elements in the same order.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ChoiceCategory) {
            ChoiceCategory that = (ChoiceCategory) o;
            return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
                    && ((this.name == null) ? (that.getName() == null) : this.name.equals(that.getName()))
                    && ((this.minChoiceOptions == null) ? (that.getMinChoiceOptions() == null) : this.minChoiceOptions.equals(that.getMinChoiceOptions()))
                    && ((this.maxChoiceOptions == null) ? (that.getMaxChoiceOptions() == null) : this.maxChoiceOptions.equals(that.getMaxChoiceOptions()))
                    && (this.choiceOptions.equals(that.getChoiceOptions()))
                    && ((this.variationTarget == null) ? (that.getVariationTarget() == null) : this.variationTarget.equals(that.getVariationTarget()))
                    && ((this.itemVariationId == null) ? (that.getItemVariationId() == null) : this.itemVariationId.equals(that.getItemVariationId()))
                    && ((this.sequence == null) ? (that.getSortOrder() == null) : this.sequence.equals(that.getSortOrder()))
                    && ((this.displaySettings == null) ? (that.getMetadata() == null) : this.displaySettings.equals(that.getMetadata()));
        }
        return false;
    }

    /**
     * Mixes the fields in the same order that equals compares them, multiplying by 1000003 before
     * each XOR and mapping null to 0, and int overflow wraps silently. Example: with id and name
     * both null, h goes 1, then 1000003, then 1000003 × 1000003 = 1000006000009, which wraps to
     * -721379959.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        h ^= (minChoiceOptions == null) ? 0 : minChoiceOptions.hashCode();
        h *= 1000003;
        h ^= (maxChoiceOptions == null) ? 0 : maxChoiceOptions.hashCode();
        h *= 1000003;
        // Needs no null check, because the constructor rejects a null list.
        h ^= choiceOptions.hashCode();
        h *= 1000003;
        h ^= (variationTarget == null) ? 0 : variationTarget.hashCode();
        h *= 1000003;
        h ^= (itemVariationId == null) ? 0 : itemVariationId.hashCode();
        h *= 1000003;
        h ^= (sequence == null) ? 0 : sequence.hashCode();
        h *= 1000003;
        h ^= (displaySettings == null) ? 0 : displaySettings.hashCode();
        return h;
    }
}
