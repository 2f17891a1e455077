/*
 * Holds a menu name and one opening-hours string for each weekday, Sunday through Saturday, and
 * returns them through the MenuHours getters. All eight values may be null and are set once by the
 * constructor. equals compares against any MenuHours through its getters, and hashCode combines
 * the same eight values in the same order. As a result, two objects with matching strings compare
 * equal and produce the same hash.
 */
package com.garvotia.restaurant.model;

import com.google.gson.annotations.SerializedName;

abstract class MenuResponseModel extends MenuHours {

    private final String menuName;
    /**
     * Hours are kept as plain strings, and nothing in this class parses or checks their format.
     * Whatever text the caller passes in is what the getters return and what equals compares.
     */
    private final String sundayHours;
    private final String mondayHours;
    private final String tuesdayHours;
    private final String wednesdayHours;
    private final String thursdayHours;
    private final String fridayHours;
    private final String saturdayHours;

    /**
     * All eight parameters are Strings and follow the order name, then Sunday through Saturday.
     * Passing two days in the wrong order still compiles, but it shifts the hours onto the wrong
     * weekdays.
     */
    MenuResponseModel(String menuName, String sundayHours, String mondayHours, String tuesdayHours, String wednesdayHours, String thursdayHours, String fridayHours, String saturdayHours) {
        this.menuName = menuName;
        this.sundayHours = sundayHours;
        this.mondayHours = mondayHours;
        this.tuesdayHours = tuesdayHours;
        this.wednesdayHours = wednesdayHours;
        this.thursdayHours = thursdayHours;
        this.fridayHours = fridayHours;
        this.saturdayHours = saturdayHours;
    }

    @Override
    @SerializedName(value = "menu_name")
    public String getMenuName() {
        return menuName;
    }

    @Override
    @SerializedName(value = "sunday_hours")
    public String getSundayHours() {
        return sundayHours;
    }

    @Override
    @SerializedName(value = "monday_hours")
    public String getMondayHours() {
        return mondayHours;
    }

    @Override
    @SerializedName(value = "tuesday_hours")
    public String getTuesdayHours() {
        return tuesdayHours;
    }

    @Override
    @SerializedName(value = "wednesday_hours")
    public String getWednesdayHours() {
        return wednesdayHours;
    }

    @Override
    @SerializedName(value = "thursday_hours")
    public String getThursdayHours() {
        return thursdayHours;
    }

    @Override
    @SerializedName(value = "friday_hours")
    public String getFridayHours() {
        return fridayHours;
    }

    @Override
    @SerializedName(value = "saturday_hours")
    public String getSaturdayHours() {
        return saturdayHours;
    }

    /**
     * Each field is printed with its own label. A null day appears as null, not as an empty value.
     */
    @Override
    public String toString() {
        return "MenuResponseModel{" +
            "menuName=" + menuName + ", " +
            "sundayHours=" + sundayHours + ", " +
            "mondayHours=" + mondayHours + ", " +
            "tuesdayHours=" + tuesdayHours + ", " +
            "wednesdayHours=" + wednesdayHours + ", " +
            "thursdayHours=" + thursdayHours + ", " +
            "fridayHours=" + fridayHours + ", " +
            "saturdayHours=" + saturdayHours +
            "}";
    }

    /**
     * Each of the eight values must match. A null matches only a null, and string comparison is
     * case-sensitive, so hours that differ only in letter case are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MenuHours) {
            MenuHours that = (MenuHours) o;
            return ((this.menuName == null) ? (that.getMenuName() == null) : this.menuName.equals(that.getMenuName()))
                && ((this.sundayHours == null) ? (that.getSundayHours() == null) : this.sundayHours.equals(that.getSundayHours()))
                && ((this.mondayHours == null) ? (that.getMondayHours() == null) : this.mondayHours.equals(that.getMondayHours()))
                && ((this.tuesdayHours == null) ? (that.getTuesdayHours() == null) : this.tuesdayHours.equals(that.getTuesdayHours()))
                && ((this.wednesdayHours == null) ? (that.getWednesdayHours() == null) : this.wednesdayHours.equals(that.getWednesdayHours()))
                && ((this.thursdayHours == null) ? (that.getThursdayHours() == null) : this.thursdayHours.equals(that.getThursdayHours()))
                && ((this.fridayHours == null) ? (that.getFridayHours() == null) : this.fridayHours.equals(that.getFridayHours()))
                && ((this.saturdayHours == null) ? (that.getSaturdayHours() == null) : this.saturdayHours.equals(that.getSaturdayHours()));
        }
        return false;
    }

    /**
     * Each field is folded in as a multiply by 1000003 followed by an XOR of its hash, with null
     * contributing 0. An instance whose values are all null therefore hashes to 1000003 raised to
     * the eighth power, wrapped to int.
     */
    @Override
    public int hashCode() {
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (menuName == null) ? 0 : menuName.hashCode();
        h$ *= 1000003;
        h$ ^= (sundayHours == null) ? 0 : sundayHours.hashCode();
        h$ *= 1000003;
        h$ ^= (mondayHours == null) ? 0 : mondayHours.hashCode();
        h$ *= 1000003;
        h$ ^= (tuesdayHours == null) ? 0 : tuesdayHours.hashCode();
        h$ *= 1000003;
        h$ ^= (wednesdayHours == null) ? 0 : wednesdayHours.hashCode();
        h$ *= 1000003;
        h$ ^= (thursdayHours == null) ? 0 : thursdayHours.hashCode();
        h$ *= 1000003;
        h$ ^= (fridayHours == null) ? 0 : fridayHours.hashCode();
        h$ *= 1000003;
        h$ ^= (saturdayHours == null) ? 0 : saturdayHours.hashCode();
        return h$;
    }

}
