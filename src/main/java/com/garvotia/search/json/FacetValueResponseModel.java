/*
 * Holds one value within a facet: its name, a result count, nested drill-down URLs, a link
 * fragment, a Label and a selection flag. Fields are exposed under the FacetValue getters: value
 * as getName and range as getLabel. equals compares against any FacetValue, including the nested
 * SearchScopeUrls and Label through their own equals, and hashCode folds the same six fields.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class FacetValueResponseModel extends FacetValue {

    private final String value;
    private final Long count;
    private final SearchScopeUrls drillDownLinks;
    private final String linkFragment;
    private final Label range;
    private final Boolean selected;

    /**
     * Stores every argument unchecked, so a count or selected flag may be null and callers of
     * getCount or getSelected must handle that before unboxing.
     */
    FacetValueResponseModel(String value, Long count, SearchScopeUrls drillDownLinks,
                            String linkFragment, Label range, Boolean selected) {
        this.value = value;
        this.count = count;
        this.drillDownLinks = drillDownLinks;
        this.linkFragment = linkFragment;
        this.range = range;
        this.selected = selected;
    }

    @Override
    public String getName() {
        return value;
    }

    @Override
    public Long getCount() {
        return count;
    }

    /**
     * Returns the drillDownLinks field, keyed as drill_down.
     */
    @Override
    @SerializedName("drill_down")
    public SearchScopeUrls getDrillDown() {
        return drillDownLinks;
    }

    @Override
    @SerializedName("link_fragment")
    public String getLinkFragment() {
        return linkFragment;
    }

    /**
     * Returns the range field, typed as a Label.
     */
    @Override
    public Label getLabel() {
        return range;
    }

    @Override
    public Boolean getSelected() {
        return selected;
    }

    @Override
    public String toString() {
        return "FacetValueResponseModel{" +
                "value=" + value + ", " +
                "count=" + count + ", " +
                "drillDownLinks=" + drillDownLinks + ", " +
                "linkFragment=" + linkFragment + ", " +
                "range=" + range + ", " +
                "selected=" + selected +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FacetValue) {
            FacetValue that = (FacetValue) o;
            // Nested objects are compared with their own equals methods, so two values are equal
            // only if their drill-down URL sets and labels are equal too. Long counts compare by
            // value, not by identity.
            return ((this.value == null) ? (that.getName() == null) : this.value.equals(that.getName()))
                    && ((this.count == null) ? (that.getCount() == null) : this.count.equals(that.getCount()))
                    && ((this.drillDownLinks == null) ? (that.getDrillDown() == null) : this.drillDownLinks.equals(that.getDrillDown()))
                    && ((this.linkFragment == null) ? (that.getLinkFragment() == null) : this.linkFragment.equals(that.getLinkFragment()))
                    && ((this.range == null) ? (that.getLabel() == null) : this.range.equals(that.getLabel()))
                    && ((this.selected == null) ? (that.getSelected() == null) : this.selected.equals(that.getSelected()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= (count == null) ? 0 : count.hashCode();
        h *= 1000003;
        // The nested objects' hashCode values are folded in, so the hash is consistent with equals
        // only as long as those types keep their own equals and hashCode in step.
        h ^= (drillDownLinks == null) ? 0 : drillDownLinks.hashCode();
        h *= 1000003;
        h ^= (linkFragment == null) ? 0 : linkFragment.hashCode();
        h *= 1000003;
        h ^= (range == null) ? 0 : range.hashCode();
        h *= 1000003;
        h ^= (selected == null) ? 0 : selected.hashCode();
        return h;
    }
}
