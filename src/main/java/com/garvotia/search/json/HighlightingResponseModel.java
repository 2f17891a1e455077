/*
 * Holds the highlighting for one result field: the field name and a list of HighlightingValue
 * entries, exposed under the values_list key. The list must be non-null, while the field name may
 * be null. equals compares against any HighlightingInfo, and hashCode folds both fields.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class HighlightingResponseModel extends HighlightingInfo {

    private final String fieldName;
    private final List<HighlightingValue> values;

    HighlightingResponseModel(String fieldName, List<HighlightingValue> values) {
        this.fieldName = fieldName;
        // A null list is refused here so that equals and hashCode can use the list directly.
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
    }

    @Override
    @SerializedName("field_name")
    public String getFieldName() {
        return fieldName;
    }

    @Override
    @SerializedName("values_list")
    public List<HighlightingValue> getValuesList() {
        return values;
    }

    @Override
    public String toString() {
        return "HighlightingResponseModel{" +
                "fieldName=" + fieldName + ", " +
                "values=" + values +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HighlightingInfo) {
            HighlightingInfo that = (HighlightingInfo) o;
            // List.equals makes element order significant, so the same fragments in a different
            // order are unequal.
            return ((this.fieldName == null) ? (that.getFieldName() == null) : this.fieldName.equals(that.getFieldName()))
                    && this.values.equals(that.getValuesList());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (fieldName == null) ? 0 : fieldName.hashCode();
        h *= 1000003;
        // Folds the name hash, or 0 for null, then the list hash, whose value depends on element
        // order just as equals does.
        h ^= values.hashCode();
        return h;
    }
}
