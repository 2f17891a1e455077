/*
 * Holds an order's delivery address and contact details, all as strings, and moves them through a
 * Parcel. The parcel constructor and writeToParcel handle the same twelve fields in the same
 * order, from the first street line to longitude. Adding or moving a field therefore means
 * changing both in step. The getters hand back the stored values unchanged, with null wherever a
 * value was absent.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The delivery address and contact of an order, with the API's field names.
 */
public class V2DeliveryInfoDTO implements Parcelable {
    protected String street_address1;
    protected String street_address2;
    protected String cross_streets;
    protected String address_locality;
    protected String address_region;
    protected String postal_code;
    protected String address_country;
    protected String delivery_instructions;
    protected String phone;
    protected String email;
    /**
     * The coordinates stay as text; nothing in this class parses them into numbers.
     */
    protected String latitude;
    protected String longitude;

    /**
     * The read order must match writeToParcel exactly, because a Parcel holds no field names.
     */
    protected V2DeliveryInfoDTO(Parcel in) {
        street_address1 = in.readString();
        street_address2 = in.readString();
        cross_streets = in.readString();
        address_locality = in.readString();
        address_region = in.readString();
        postal_code = in.readString();
        address_country = in.readString();
        delivery_instructions = in.readString();
        phone = in.readString();
        email = in.readString();
        latitude = in.readString();
        longitude = in.readString();
    }

    public String getStreetAddress1() { return street_address1; }

    public String getStreetAddress2() { return street_address2; }

    public String getCrossStreets() { return cross_streets; }

    public String getAddressLocality() { return address_locality; }

    public String getAddressRegion() { return address_region; }

    public String getPostalCode() { return postal_code; }

    public String getAddressCountry() { return address_country; }

    public String getDeliveryInstructions() { return delivery_instructions; }

    public String getPhone() { return phone; }

    public String getEmail() { return email; }

    public String getLatitude() { return latitude; }

    public String getLongitude() { return longitude; }

    @Override
    public int describeContents() { return 0; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each writeString keeps null, so an absent field reads back as null rather than as an
        // empty string.
        dest.writeString(street_address1);
        dest.writeString(street_address2);
        dest.writeString(cross_streets);
        dest.writeString(address_locality);
        dest.writeString(address_region);
        dest.writeString(postal_code);
        dest.writeString(address_country);
        dest.writeString(delivery_instructions);
        dest.writeString(phone);
        dest.writeString(email);
        dest.writeString(latitude);
        dest.writeString(longitude);
    }

    /**
     * Rebuilds instances from a Parcel, including the nested delivery infos that
     * V2FulfillmentInfoDTO reads.
     */
    public static final Parcelable.Creator<V2DeliveryInfoDTO> CREATOR = new Parcelable.Creator<V2DeliveryInfoDTO>() {
        @Override
        public V2DeliveryInfoDTO createFromParcel(Parcel in) { return new V2DeliveryInfoDTO(in); }

        @Override
        public V2DeliveryInfoDTO[] newArray(int size) { return new V2DeliveryInfoDTO[size]; }
    };
}
