/*
 * Makes a choice group model Parcelable so it can travel in a Bundle or Intent. writeToParcel
 * writes the seventeen values in constructor order and CREATOR reads them back in that same order
 * into a new instance, so the constructor, the writes and the reads must change together; a field
 * added in one place shifts every later read. Booleans travel as ints and the option list through
 * writeList.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.choices;

import android.os.Parcel;
import android.os.Parcelable;
import com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.options.ChoiceOptionModel;
import java.util.List;

/**
 * The Parcelable part of ChoiceGroupModel; the values are written and read back in constructor order.
 */
final class AutoValue_ChoiceGroupModel extends $AutoValue_ChoiceGroupModel {

    AutoValue_ChoiceGroupModel(String id, String name, int nameColorId, String header, int warningVisibility, String selections, int selectionVisibility, int selectionColorId, int highlightVisibility, int caretId, boolean expanded, String tag, int maxChoices, int minChoices, boolean requiresSelection, int remainingRequiredSelections, List<ChoiceOptionModel> choiceOptionModels) {
        super(id, name, nameColorId, header, warningVisibility, selections, selectionVisibility, selectionColorId, highlightVisibility, caretId, expanded, tag, maxChoices, minChoices, requiresSelection, remainingRequiredSelections, choiceOptionModels);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(getId());
        out.writeString(getName());
        out.writeInt(getNameColorId());
        out.writeString(getHeader());
        out.writeInt(getWarningVisibility());
        out.writeString(getSelections());
        out.writeInt(getSelectionVisibility());
        out.writeInt(getSelectionColorId());
        out.writeInt(getHighlightVisibility());
        out.writeInt(getCaretId());
        // Booleans are written as 1 or 0 and read back with == 1; expanded true writes 1 and comes
        // back true.
        out.writeInt(getExpanded() ? 1 : 0);
        out.writeString(getTag());
        out.writeInt(getMaxChoices());
        out.writeInt(getMinChoices());
        out.writeInt(getRequiresSelection() ? 1 : 0);
        out.writeInt(getRemainingRequiredSelections());
        // writeList writes each element with its own Parcel handling, and readArrayList resolves
        // the element classes through the given class loader; a null list is written as a marker
        // and read back as null.
        out.writeList(getChoiceOptionModels());
    }

    public static final Parcelable.Creator<AutoValue_ChoiceGroupModel> CREATOR = new Parcelable.Creator<AutoValue_ChoiceGroupModel>() {
        @Override
        @SuppressWarnings("unchecked")
        public AutoValue_ChoiceGroupModel createFromParcel(Parcel in) {
            // The option list comes back as a raw ArrayList, so its cast to the model list is
            // unchecked, hence the suppression above.
            return new AutoValue_ChoiceGroupModel(
                in.readString(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt(),
                in.readInt() == 1,
                in.readString(),
                in.readInt(),
                in.readInt(),
                in.readInt() == 1,
                in.readInt(),
                in.readArrayList(ChoiceGroupModel.class.getClassLoader()));
        }

        // Lets the framework build typed arrays when a Parcelable array is read.
        @Override
        public AutoValue_ChoiceGroupModel[] newArray(int size) {
            return new AutoValue_ChoiceGroupModel[size];
        }
    };
}
