/*
 * Holds an immutable blackout window for one menu item: a Long item id plus start and end times as
 * Joda DateTime values. The three nullable values are set once by the constructor and read through
 * the ItemAvailabilityWindow getters. equals accepts any ItemAvailabilityWindow and compares
 * through those getters, and hashCode folds the same three values.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

abstract class MenuItemBlackoutResponseModel extends ItemAvailabilityWindow {

    /**
     * A Long, so equals uses Long.equals. An Integer with the same number, such as 42 against 42L,
     * would not match.
     */
    private final Long menuItemId;
    private final DateTime startDateInUtc;
    private final DateTime endDateInUtc;

    /**
     * Nothing checks that the start precedes the end or that either is present. A window whose end
     * comes first is stored as is.
     */
    MenuItemBlackoutResponseModel(Long menuItemId, DateTime startDateInUtc, DateTime endDateInUtc) {
        this.menuItemId = menuItemId;
        this.startDateInUtc = startDateInUtc;
        this.endDateInUtc = endDateInUtc;
    }

    @Override
    @SerializedName("menu_item_id")
    public Long getMenuItemId() {
        return menuItemId;
    }

    @Override
    @SerializedName("start_date_in_u_t_c")
    public DateTime getStartDateInUtc() {
        return startDateInUtc;
    }

    @Override
    @SerializedName("end_date_in_u_t_c")
    public DateTime getEndDateInUtc() {
        return endDateInUtc;
    }

    @Override
    public String toString() {
        // Labels spell UTC in capitals even though the fields use Utc. Each DateTime prints
        // through its own toString.
        return "MenuItemBlackoutResponseModel{"
                + "menuItemId=" + menuItemId + ", "
                + "startDateInUTC=" + startDateInUtc + ", "
                + "endDateInUTC=" + endDateInUtc
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemAvailabilityWindow) {
            ItemAvailabilityWindow that = (ItemAvailabilityWindow) o;
            // DateTime.equals also compares the chronology and zone. A start of midnight UTC and
            // the same instant expressed in another zone are not equal.
            return (this.menuItemId == null ? that.getMenuItemId() == null : this.menuItemId.equals(that.getMenuItemId()))
                    && (this.startDateInUtc == null ?
                    that.getStartDateInUtc() == null : this.startDateInUtc.equals(that.getStartDateInUtc()))
                    && (this.endDateInUtc == null ?
                    that.getEndDateInUtc() == null : this.endDateInUtc.equals(that.getEndDateInUtc()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiplies by 1000003 before XORing each value's hash, with 0 for null. A null item id
        // leaves the first step at 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (menuItemId == null) ? 0 : this.menuItemId.hashCode();
        h *= 1000003;
        h ^= (startDateInUtc == null) ? 0 : this.startDateInUtc.hashCode();
        h *= 1000003;
        h ^= (endDateInUtc == null) ? 0 : this.endDateInUtc.hashCode();
        return h;
    }

}
