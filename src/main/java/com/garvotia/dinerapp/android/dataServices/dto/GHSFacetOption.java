/*
 * Describes one selectable search facet: its id, display name, link fragment, result count and
 * visibility. Everything except the selected flag is fixed at construction. The copy constructor
 * takes all six fields, so a copy can be selected or cleared without touching the original. equals
 * and hashCode cover all six fields, selected included, so calling setSelected on an option held
 * in a hash set or used as a map key means it can no longer be found there.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

/**
 * One single-value search refinement (a facet such as "new restaurants"): its id, the name shown,
 * the link fragment that applies it, its result count and whether it is visible and selected.
 */
public class GHSFacetOption {
    private String id;
    private String displayName;
    private String linkFragment;
    private int count;
    /**
     * Stored as hidden, but isVisible exposes it inverted.
     */
    private boolean hidden;
    private boolean selected;

    public GHSFacetOption(String id, String displayName, String linkFragment, int count, boolean hidden, boolean selected) {
        this.id = id;
        this.displayName = displayName;
        this.linkFragment = linkFragment;
        this.count = count;
        this.hidden = hidden;
        this.selected = selected;
    }

    public GHSFacetOption(GHSFacetOption other) {
        this(other.id, other.displayName, other.linkFragment, other.count, other.hidden, other.selected);
    }

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getLinkFragment() {
        return linkFragment;
    }

    public int getCount() {
        return count;
    }

    public boolean isVisible() {
        return !hidden;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof is false for null, so equals(null) returns false without a separate check.
        if (!(o instanceof GHSFacetOption)) {
            return false;
        }
        GHSFacetOption other = (GHSFacetOption) o;
        // The three strings are compared with Objects.equals, so two null values count as equal.
        return count == other.count && hidden == other.hidden && selected == other.selected
                && java.util.Objects.equals(id, other.id) && java.util.Objects.equals(displayName, other.displayName)
                && java.util.Objects.equals(linkFragment, other.linkFragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(id, displayName, linkFragment, count, hidden, selected);
    }
}
