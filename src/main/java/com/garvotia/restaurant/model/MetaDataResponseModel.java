/*
 * Holds four nullable values: an enabled flag, a location id, a program title and a search title.
 * It returns them through the ProgramBadge getters. equals accepts any ProgramBadge and compares
 * the values through its getters, and hashCode combines them in the same order.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class MetaDataResponseModel extends ProgramBadge {

    /**
     * Because this is a Boolean rather than a boolean, it has three states. equals treats null as
     * different from both true and false.
     */
    private final Boolean enabled;
    private final String locationId;
    private final String programTitle;
    private final String searchTitle;

    MetaDataResponseModel(Boolean enabled, String locationId, String programTitle, String searchTitle) {
        this.enabled = enabled;
        this.locationId = locationId;
        this.programTitle = programTitle;
        this.searchTitle = searchTitle;
    }

    @Override
    public Boolean getEnabled() {
        return enabled;
    }

    @Override
    public String getLocationId() {
        return locationId;
    }

    @Override
    @SerializedName(value = "program_title")
    public String getProgramTitle() {
        return programTitle;
    }

    @Override
    @SerializedName(value = "search_title")
    public String getSearchTitle() {
        return searchTitle;
    }

    @Override
    public String toString() {
        return "MetaDataResponseModel{" +
            "enabled=" + enabled + ", " +
            "locationId=" + locationId + ", " +
            "programTitle=" + programTitle + ", " +
            "searchTitle=" + searchTitle +
            "}";
    }

    /**
     * A null field matches only a null getter result on the other object. All four values must
     * match for the result to be true.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ProgramBadge) {
            ProgramBadge that = (ProgramBadge) o;
            return ((this.enabled == null) ? (that.getEnabled() == null) : this.enabled.equals(that.getEnabled()))
                && ((this.locationId == null) ? (that.getLocationId() == null) : this.locationId.equals(that.getLocationId()))
                && ((this.programTitle == null) ? (that.getProgramTitle() == null) : this.programTitle.equals(that.getProgramTitle()))
                && ((this.searchTitle == null) ? (that.getSearchTitle() == null) : this.searchTitle.equals(that.getSearchTitle()));
        }
        return false;
    }

    /**
     * An instance with every field null hashes to 1000003 to the fourth power, wrapped to int,
     * because each null contributes 0 to the XOR.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (enabled == null) ? 0 : enabled.hashCode();
        h$ *= 1000003;
        h$ ^= (locationId == null) ? 0 : locationId.hashCode();
        h$ *= 1000003;
        h$ ^= (programTitle == null) ? 0 : programTitle.hashCode();
        h$ *= 1000003;
        h$ ^= (searchTitle == null) ? 0 : searchTitle.hashCode();
        return h$;
    }

}
