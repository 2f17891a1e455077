/*
 * Defines the choice group row as an abstract value type declared Parcelable, with getters, a
 * Builder interface for edited copies and two entry points: create, which fixes
 * remainingRequiredSelections at 0, and builder, which starts from an id, an empty option list and
 * zero remaining. deepCopy rebuilds the option and submodifier models into new lists, so the copy
 * does not share those lists with the original.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices;

import android.os.Parcelable;

import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceSubmodifierModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class ChoiceGroupModel implements Parcelable {

    /**
     * Passes 0 for remainingRequiredSelections, so a caller needing another value must change it
     * through toBuilder.
     */
    public static ChoiceGroupModel create(String id, String name, int nameColorId, String header,
                                          int warningVisibility, String selections, int selectionVisibility, int selectionColorId,
                                          int highlightVisibility, int caretId, boolean expanded, String tag, int maxChoices,
                                          int minChoices, boolean requiresSelection, List<ChoiceOptionModel> choiceOptionModels) {
        return new AutoValue_ChoiceGroupModel(id, name, nameColorId, header, warningVisibility, selections,
                selectionVisibility, selectionColorId, highlightVisibility, caretId, expanded, tag, maxChoices,
                minChoices, requiresSelection, 0, choiceOptionModels);
    }

    /**
     * The other required properties stay unset, so build throws until the caller supplies them.
     */
    public static Builder builder(String id) {
        return new $AutoValue_ChoiceGroupModel.Builder()
                .setId(id)
                .setChoiceOptionModels(Collections.<ChoiceOptionModel>emptyList())
                .setRemainingRequiredSelections(0);
    }

    /**
     * Rebuilds bottom-up, keeping order: each submodifier through its own toBuilder().build(),
     * then each option with a new list of those submodifiers, then this group with a new option
     * list; all other fields carry over unchanged through toBuilder.
     */
    public ChoiceGroupModel deepCopy() {
        List<ChoiceOptionModel> deepCopyOptionModels = new ArrayList<>(this.getChoiceOptionModels().size());
        for (ChoiceOptionModel choiceOptionModel : this.getChoiceOptionModels()) {
            int submodifiersSize = choiceOptionModel.getSubmodifiers().size();
            List<ChoiceSubmodifierModel> deepCopySubmods = new ArrayList<>(submodifiersSize);
            for (ChoiceSubmodifierModel choiceSubmodifierModel : choiceOptionModel.getSubmodifiers()) {
                deepCopySubmods.add(choiceSubmodifierModel.toBuilder().build());
            }
            deepCopyOptionModels.add(choiceOptionModel.toBuilder().setSubmodifiers(deepCopySubmods).build());
        }

        return this.toBuilder().setChoiceOptionModels(deepCopyOptionModels).build();
    }

    public abstract String getId();

    public abstract String getName();

    public abstract int getNameColorId();

    public abstract String getHeader();

    public abstract int getWarningVisibility();

    public abstract String getSelections();

    public abstract int getSelectionVisibility();

    public abstract int getSelectionColorId();

    public abstract int getHighlightVisibility();

    public abstract int getCaretId();

    public abstract boolean getExpanded();

    public abstract String getTag();

    public abstract int getMaxChoices();

    public abstract int getMinChoices();

    public abstract boolean getRequiresSelection();

    public abstract int getRemainingRequiredSelections();

    public abstract List<ChoiceOptionModel> getChoiceOptionModels();

    public abstract Builder toBuilder();

    /**
     * Has no setId, so the id of an existing model cannot be changed through toBuilder.
     */
    public interface Builder {

        Builder setName(String name);

        Builder setNameColorId(int nameColorId);

        Builder setHeader(String header);

        Builder setWarningVisibility(int visible);

        Builder setSelections(String selections);

        Builder setSelectionVisibility(int visible);

        Builder setSelectionColorId(int colorId);

        Builder setHighlightVisibility(int visible);

        Builder setCaretId(int caretId);

        Builder setExpanded(boolean expanded);

        Builder setTag(String tag);

        Builder setMaxChoices(int maxChoices);

        Builder setMinChoices(int minChoices);

        Builder setRequiresSelection(boolean requiresSelection);

        Builder setRemainingRequiredSelections(int remaining);

        Builder setChoiceOptionModels(List<ChoiceOptionModel> models);

        ChoiceGroupModel build();
    }

}
