/*
 * Holds one search facet: its identifier, display name, list of FacetValue entries, style and two
 * Boolean flags. Fields are exposed through Facet getters whose names differ from the field names:
 * identifier as getName, name as getDisplayName, style as getType, multi as getMultiSelect and
 * hidden as getExpanded. equals compares against any Facet through those getters, and hashCode
 * folds the same fields.
 */
package com.garvotia.search.json;

import java.util.List;

abstract class FacetResponseModel extends Facet {

    private final String identifier;
    private final String name;
    private final List<FacetValue> values;
    private final String style;
    private final Boolean multi;
    private final Boolean hidden;

    FacetResponseModel(String identifier, String name,
                       List<FacetValue> values, String style,
                       Boolean multi, Boolean hidden) {
        this.identifier = identifier;
        this.name = name;
        // Rejecting a null list here is what lets equals and hashCode call values.equals and
        // values.hashCode directly without a null branch. Every other field may be null.
        if (values == null) {
            throw new NullPointerException("Null values");
        }
        this.values = values;
        this.style = style;
        this.multi = multi;
        this.hidden = hidden;
    }

    /**
     * Returns the identifier field, not the name field; the name field is returned by
     * getDisplayName.
     */
    @Override
    public String getName() {
        return identifier;
    }

    @Override
    public String getDisplayName() {
        return name;
    }

    @Override
    public List<FacetValue> getValues() {
        return values;
    }

    @Override
    public String getType() {
        return style;
    }

    @Override
    public Boolean getMultiSelect() {
        return multi;
    }

    /**
     * Returns the hidden field, so getExpanded and the hidden field are the same value, and equals
     * pairs them.
     */
    @Override
    public Boolean getExpanded() {
        return hidden;
    }

    @Override
    public String toString() {
        return "FacetResponseModel{" +
                "id=" + identifier + ", " +
                "name=" + name + ", " +
                "values=" + values + ", " +
                "style=" + style + ", " +
                "multi=" + multi + ", " +
                "hidden=" + hidden +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof Facet) {
            Facet that = (Facet) o;
            // The list is compared with List.equals, so the same FacetValue elements in a
            // different order make the facets unequal. The other fields use null-safe comparisons.
            return ((this.identifier == null) ? (that.getName() == null) : this.identifier.equals(that.getName()))
                    && ((this.name == null) ? (that.getDisplayName() == null) : this.name.equals(that.getDisplayName()))
                    && this.values.equals(that.getValues())
                    && ((this.style == null) ? (that.getType() == null) : this.style.equals(that.getType()))
                    && ((this.multi == null) ? (that.getMultiSelect() == null) : this.multi.equals(that.getMultiSelect()))
                    && ((this.hidden == null) ? (that.getExpanded() == null) : this.hidden.equals(that.getExpanded()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (identifier == null) ? 0 : identifier.hashCode();
        h *= 1000003;
        h ^= (name == null) ? 0 : name.hashCode();
        h *= 1000003;
        // No null guard is needed because the constructor rejects a null list. List.hashCode
        // depends on element order, matching how equals treats the list.
        h ^= values.hashCode();
        h *= 1000003;
        h ^= (style == null) ? 0 : style.hashCode();
        h *= 1000003;
        h ^= (multi == null) ? 0 : multi.hashCode();
        h *= 1000003;
        h ^= (hidden == null) ? 0 : hidden.hashCode();
        return h;
    }
}
