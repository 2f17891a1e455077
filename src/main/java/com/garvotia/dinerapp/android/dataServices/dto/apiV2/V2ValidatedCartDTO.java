/*
 * Extends the cart transfer object with the validation errors returned for it, and carries them
 * through Android Parcels after the parent cart's data. getValidationErrors hands out a flat copy,
 * while getGroupedValidationErrors buckets the same errors by base field name and bracketed index
 * so callers can find errors for one cart entry; both return null when there are none.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIValidatedCartModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class V2ValidatedCartDTO extends V2CartDTO implements GHSIValidatedCartModel {

    /**
     * Both getters treat null and empty alike and return null for either.
     */
    private ArrayList<V2ValidationErrorDTO> validation_errors;

    protected V2ValidatedCartDTO(Parcel in) {
        // The parent reads first because writeToParcel writes the parent fields before this list;
        // changing the order on either side would misread the stream.
        super(in);

        validation_errors = new ArrayList<>();
        in.readList(validation_errors, V2ValidationErrorDTO.class.getClassLoader());
    }

    @Override
    public List<GHSIValidationError> getValidationErrors() {
        if(this.validation_errors == null || this.validation_errors.isEmpty()) {
            return null;
        } else {
            // Returns a new list, so adding to or removing from the result leaves the stored
            // errors unchanged.
            return new ArrayList<GHSIValidationError>(this.validation_errors);
        }
    }

    @Override
    public Map<String, Map<Integer, List<GHSIValidationError>>> getGroupedValidationErrors() {

        if(validation_errors == null || validation_errors.isEmpty()) return null;

        // Group errors by base field name and index (specific to a cart item)
        // input->  [<field>, <message>]
        // target-> <field, <index, [<field>, <message>]>

        Map<String, Map<Integer, List<GHSIValidationError>>> validationErrorsByArrayFields = new HashMap<>();

        // Fields may be in the format of "abc[123].def"; we need to extract the [*]
        Pattern appendedNumberPattern = Pattern.compile("(\\[)[0-9]+(\\])");
        Matcher appendedNumberMatcher;

        for (V2ValidationErrorDTO validationError : validation_errors) {

            String validationField = validationError.getField();
            int validationFieldIndex = 0;
            appendedNumberMatcher = appendedNumberPattern.matcher(validationField);
            // Only the first bracketed number counts, and everything from it onward is cut off:
            // "abc[123].def" matches "[123]", substring(1, 4) gives index 123 and the key becomes
            // "abc". A field without brackets keeps its full name and index 0, sharing a bucket
            // with an explicit [0] of that name.
            if (appendedNumberMatcher.find()) {
                String appendedNumber = appendedNumberMatcher.group(0);
                validationFieldIndex = Integer.valueOf(appendedNumber.substring(1, appendedNumber.length() - 1));
                validationField = validationField.substring(0, validationField.indexOf(appendedNumber));
            }

            // The inner map and list are created the first time a field or index is seen; later
            // errors with the same pair are appended in input order.
            if (!validationErrorsByArrayFields.containsKey(validationField)) {
                Map<Integer, List<GHSIValidationError>> e = new HashMap<>();
                ArrayList<GHSIValidationError> errors = new ArrayList<>();
                errors.add(validationError);
                e.put(validationFieldIndex, errors);
                validationErrorsByArrayFields.put(validationField, e);
            } else {
                if (!validationErrorsByArrayFields.get(validationField).containsKey(validationFieldIndex)) {
                    ArrayList<GHSIValidationError> errors = new ArrayList<>();
                    errors.add(validationError);
                    validationErrorsByArrayFields.get(validationField).put(validationFieldIndex, errors);
                } else {
                    validationErrorsByArrayFields.get(validationField).get(validationFieldIndex).add(validationError);
                }
            }
        }

        return validationErrorsByArrayFields;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Must stay after super.writeToParcel to mirror the read order in the constructor.
        dest.writeList(this.validation_errors);
    }

    public static final Parcelable.Creator<V2ValidatedCartDTO> CREATOR = new Parcelable.Creator<V2ValidatedCartDTO>() {
        public V2ValidatedCartDTO createFromParcel(Parcel in) {
            return new V2ValidatedCartDTO(in);
        }

        public V2ValidatedCartDTO[] newArray(int size) {
            return new V2ValidatedCartDTO[size];
        }
    };
}
