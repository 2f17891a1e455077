/*
 * Holds catering details for an order: attendee count, budget, an alternate contact name and
 * phone, and two Boolean flags. It moves them through a Parcel. Numbers and flags are boxed types
 * written with writeValue so that null survives the trip, while the two strings use writeString.
 * Reading and writing must keep the same six-field order.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

public class V2CateringInfoDTO implements Parcelable {
    private Integer estimated_attendees;
    private Integer budget;
    private String alternate_name;
    private String alternate_phone;
    private Boolean green_indicated;
    private Boolean setup_food;

    protected V2CateringInfoDTO(Parcel in) {
        estimated_attendees = (Integer) in.readValue(Integer.class.getClassLoader());
        budget = (Integer) in.readValue(Integer.class.getClassLoader());
        alternate_name = in.readString();
        alternate_phone = in.readString();
        // readValue returns the boxed Boolean or null. Casting that result, instead of reading a
        // primitive, keeps the difference between false and unset.
        green_indicated = (Boolean) in.readValue(Boolean.class.getClassLoader());
        setup_food = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(estimated_attendees);
        dest.writeValue(budget);
        dest.writeString(alternate_name);
        dest.writeString(alternate_phone);
        dest.writeValue(green_indicated);
        dest.writeValue(setup_food);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<V2CateringInfoDTO> CREATOR = new Creator<V2CateringInfoDTO>() {
        @Override
        public V2CateringInfoDTO createFromParcel(Parcel in) {
            return new V2CateringInfoDTO(in);
        }

        @Override
        public V2CateringInfoDTO[] newArray(int size) {
            return new V2CateringInfoDTO[size];
        }
    };
}
