/*
 * Holds one day of a restaurant's opening hours and moves it through a Parcel, writing the day
 * number first and then the list of time-range strings, and reading them back in the same order.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Opening hours of one day: the day and its time ranges as the API sends them.
 */
public class V2DateTime implements GHSIRestaurantDataModel.GHSIDateTime, Parcelable {
    protected int day_of_week;
    protected ArrayList<String> time_ranges;

    public V2DateTime() {
    }

    protected V2DateTime(Parcel in) {
        day_of_week = in.readInt();
        time_ranges = in.createStringArrayList();
    }

    public int getRawDayOfWeek() {
        return day_of_week;
    }

    /** The day as java.util.Calendar numbers it (Sunday = 1); the API sends 1 = Monday .. 7 = Sunday. */
    @Override
    public int getDayOfWeek() {
        // Shifts the API's day number onto Calendar's numbering: 7 (Sunday) becomes 7 % 7 + 1 = 1,
        // and 1 (Monday) becomes 2.
        return day_of_week % 7 + 1;
    }

    @Override
    public List<String> getTimeRanges() {
        // Returns the stored list itself, so a caller's changes reach this object; only the empty
        // fallback is a fresh list, and it is not kept.
        return time_ranges != null ? time_ranges : new ArrayList<String>();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(day_of_week);
        dest.writeStringList(time_ranges);
    }

    public static final Parcelable.Creator<V2DateTime> CREATOR = new Parcelable.Creator<V2DateTime>() {
        @Override
        public V2DateTime createFromParcel(Parcel in) {
            return new V2DateTime(in);
        }

        @Override
        public V2DateTime[] newArray(int size) {
            return new V2DateTime[size];
        }
    };
}
