/*
 * Immutable value type for a sort choice with five string fields: sortId, field, link, prettyName
 * and fragment. The accessors map them onto the parent's names: getName returns field,
 * getDescription returns link and getValue returns fragment, while getSortId and getPrettyName
 * return their own fields. Any field may be null. equals compares against any SortOption2 through
 * those same accessors, and hashCode mixes the fields in the same order.
 */
package com.garvotia.checkout.model2;

import com.google.gson.annotations.SerializedName;

abstract class SortBase extends SortOption2 {
    private final String sortId;
    private final String field;
    private final String link;
    private final String prettyName;
    private final String fragment;

    SortBase(
            String sortId,
            String field,
            String link,
            String prettyName,
            String fragment) {
        this.sortId = sortId;
        this.field = field;
        this.link = link;
        this.prettyName = prettyName;
        // Nothing is validated, so an instance with all five fields null can be built and equals
        // any SortOption2 whose five accessors all return null.
        this.fragment = fragment;
    }

    @SerializedName("sort_id")
    @Override
    public String getSortId() {
        return sortId;
    }

    @Override
    public String getName() {
        return field;
    }

    @Override
    public String getDescription() {
        return link;
    }

    @SerializedName("pretty_name")
    @Override
    public String getPrettyName() {
        return prettyName;
    }

    @Override
    public String getValue() {
        return fragment;
    }

    @Override
    public String toString() {
        return "SortResponseModel{"
                + "sortId=" + sortId + ", "
                + "field=" + field + ", "
                + "link=" + link + ", "
                + "prettyName=" + prettyName + ", "
                + "fragment=" + fragment
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof SortOption2) {
            SortOption2 that = (SortOption2) o;
            // Each field is paired with the accessor that returns it, so two instances built from
            // the same constructor arguments compare equal.
            return ((this.sortId == null) ? (that.getSortId() == null) : this.sortId.equals(that.getSortId()))
                    && ((this.field == null) ? (that.getName() == null) : this.field.equals(that.getName()))
                    && ((this.link == null) ? (that.getDescription() == null) : this.link.equals(that.getDescription()))
                    && ((this.prettyName == null) ? (that.getPrettyName() == null) : this.prettyName.equals(that.getPrettyName()))
                    && ((this.fragment == null) ? (that.getValue() == null) : this.fragment.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The multiplier is applied before each XOR, so field order affects the result; keep it in
        // step with the order in equals.
        int h = 1;
        h *= 1000003;
        h ^= (sortId == null) ? 0 : this.sortId.hashCode();
        h *= 1000003;
        h ^= (field == null) ? 0 : this.field.hashCode();
        h *= 1000003;
        h ^= (link == null) ? 0 : this.link.hashCode();
        h *= 1000003;
        h ^= (prettyName == null) ? 0 : this.prettyName.hashCode();
        h *= 1000003;
        h ^= (fragment == null) ? 0 : this.fragment.hashCode();
        return h;
    }
}
