/*
 * Holds one breadcrumb facet from a search response as six immutable values and exposes them
 * through the SearchFacet getters, five of which carry snake_case JSON key names. equals compares
 * field by field against any SearchFacet through its getters, with two nulls counting as equal.
 * hashCode folds the same six fields in the same order, so equal instances hash alike.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class CrumbResponseModel extends SearchFacet {

    private final String facetName;
    private final String facetValue;
    private final String removeThisFacet;
    private final String gotoThisFacet;
    private final Boolean hidden;
    private final String facetId;

    /**
     * Stores every argument as given, nulls included, so each getter and the null branches in
     * equals and hashCode must allow for null.
     */
    CrumbResponseModel(String facetName, String facetValue, String removeThisFacet,
                       String gotoThisFacet, Boolean hidden, String facetId) {
        this.facetName = facetName;
        this.facetValue = facetValue;
        this.removeThisFacet = removeThisFacet;
        this.gotoThisFacet = gotoThisFacet;
        this.hidden = hidden;
        this.facetId = facetId;
    }

    @Override
    @SerializedName("facet_name")
    public String getFacetName() {
        return facetName;
    }

    @Override
    @SerializedName("facet_value")
    public String getFacetValue() {
        return facetValue;
    }

    @Override
    @SerializedName("remove_this_facet")
    public String getRemoveThisFacet() {
        return removeThisFacet;
    }

    @Override
    @SerializedName("goto_this_facet")
    public String getGotoThisFacet() {
        return gotoThisFacet;
    }

    /**
     * Returns the hidden field. equals pairs hidden with isHidden() on the other object, so the
     * two must stay linked.
     */
    @Override
    public Boolean isHidden() {
        return hidden;
    }

    @Override
    @SerializedName("facet_id")
    public String getFacetId() {
        return facetId;
    }

    @Override
    public String toString() {
        return "CrumbResponseModel{" +
                "facetName=" + facetName + ", " +
                "facetValue=" + facetValue + ", " +
                "removeThisFacet=" + removeThisFacet + ", " +
                "gotoThisFacet=" + gotoThisFacet + ", " +
                "hidden=" + hidden + ", " +
                "facetId=" + facetId +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SearchFacet, not only this class, and reads the other side only through its
        // getters, so equality rests on the six exposed values rather than on the concrete type.
        if (o instanceof SearchFacet) {
            SearchFacet that = (SearchFacet) o;
            // Each clause is a null-safe comparison: a null field matches only a null getter
            // result, and otherwise String or Boolean equals decides. The && chain stops at the
            // first mismatch.
            return ((this.facetName == null) ? (that.getFacetName() == null) : this.facetName.equals(that.getFacetName()))
                    && ((this.facetValue == null) ? (that.getFacetValue() == null) : this.facetValue.equals(that.getFacetValue()))
                    && ((this.removeThisFacet == null) ? (that.getRemoveThisFacet() == null) : this.removeThisFacet.equals(that.getRemoveThisFacet()))
                    && ((this.gotoThisFacet == null) ? (that.getGotoThisFacet() == null) : this.gotoThisFacet.equals(that.getGotoThisFacet()))
                    && ((this.hidden == null) ? (that.isHidden() == null) : this.hidden.equals(that.isHidden()))
                    && ((this.facetId == null) ? (that.getFacetId() == null) : this.facetId.equals(that.getFacetId()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1 and, for each field in the order equals uses, multiplies by 1000003 and then
        // XORs in the field's hash, or 0 for null; int overflow simply wraps.
        int h = 1;
        h *= 1000003;
        h ^= (facetName == null) ? 0 : this.facetName.hashCode();
        h *= 1000003;
        h ^= (facetValue == null) ? 0 : this.facetValue.hashCode();
        h *= 1000003;
        h ^= (removeThisFacet == null) ? 0 : this.removeThisFacet.hashCode();
        h *= 1000003;
        h ^= (gotoThisFacet == null) ? 0 : this.gotoThisFacet.hashCode();
        h *= 1000003;
        h ^= (hidden == null) ? 0 : this.hidden.hashCode();
        h *= 1000003;
        h ^= (facetId == null) ? 0 : this.facetId.hashCode();
        return h;
    }
}
