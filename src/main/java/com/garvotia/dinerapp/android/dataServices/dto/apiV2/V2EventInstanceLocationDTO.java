/*
 * Holds one event location's name, address parts, delivery instructions, time zone, coordinates
 * and phone, exposed unchanged through the GHSIEventLocation getters. It is Parcelable so it can
 * travel inside the typed location list of V2EventInstanceDTO. writeToParcel and the private
 * Parcel constructor must therefore keep the same field order and types. No equals or hashCode is
 * declared, so instances compare by identity.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIEventLocation;

public class V2EventInstanceLocationDTO implements GHSIEventLocation {

    private String id;
    private String name;
    private String street_address1;
    private String street_address2;
    private String address_country;
    private String address_locality;
    private String address_region;
    private String cross_streets;
    private String postal_code;
    private String delivery_instructions;
    private String time_zone_id;
    private long time_zone_offset;
    /**
     * Latitude and longitude are kept as strings and returned as they are. No parsing or range
     * check happens here.
     */
    private String latitude;
    private String longitude;
    private String phone;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getStreetAddress1() {
        return street_address1;
    }

    @Override
    public String getStreetAddress2() {
        return street_address2;
    }

    @Override
    public String getAddressCountry() {
        return address_country;
    }

    @Override
    public String getAddressLocality() {
        return address_locality;
    }

    @Override
    public String getAddressRegion() {
        return address_region;
    }

    @Override
    public String getCrossStreets() {
        return cross_streets;
    }

    @Override
    public String getPostalCode() {
        return postal_code;
    }

    @Override
    public String getDeliveryInstructions() {
        return delivery_instructions;
    }

    @Override
    public String getTimeZoneId() {
        return time_zone_id;
    }

    @Override
    public long getTimeZoneOffset() {
        return time_zone_offset;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The long offset sits between the time zone id and latitude, and the constructor reads it
        // at that same position with readLong. Reordering either side alone would misread every
        // field after the change.
        parcel.writeString(id);
        parcel.writeString(name);
        parcel.writeString(street_address1);
        parcel.writeString(street_address2);
        parcel.writeString(address_country);
        parcel.writeString(address_locality);
        parcel.writeString(address_region);
        parcel.writeString(cross_streets);
        parcel.writeString(postal_code);
        parcel.writeString(delivery_instructions);
        parcel.writeString(time_zone_id);
        parcel.writeLong(time_zone_offset);
        parcel.writeString(latitude);
        parcel.writeString(longitude);
        parcel.writeString(phone);
    }

    /**
     * V2EventInstanceDTO passes this to readTypedList to rebuild each location. Android also
     * requires this public static field on every Parcelable.
     */
    public static final Parcelable.Creator<V2EventInstanceLocationDTO> CREATOR
            = new Parcelable.Creator<V2EventInstanceLocationDTO>() {
        @Override
        public V2EventInstanceLocationDTO createFromParcel(Parcel parcel) {
            return new V2EventInstanceLocationDTO(parcel);
        }

        @Override
        public V2EventInstanceLocationDTO[] newArray(int size) {
            return new V2EventInstanceLocationDTO[size];
        }
    };

    /**
     * This is the only constructor declared, and it is private, so the class has no no-argument
     * constructor.
     */
    private V2EventInstanceLocationDTO(Parcel parcel) {
        id = parcel.readString();
        name = parcel.readString();
        street_address1 = parcel.readString();
        street_address2 = parcel.readString();
        address_country = parcel.readString();
        address_locality = parcel.readString();
        address_region = parcel.readString();
        cross_streets = parcel.readString();
        postal_code = parcel.readString();
        delivery_instructions = parcel.readString();
        time_zone_id = parcel.readString();
        time_zone_offset = parcel.readLong();
        latitude = parcel.readString();
        longitude = parcel.readString();
        phone = parcel.readString();
    }
}
