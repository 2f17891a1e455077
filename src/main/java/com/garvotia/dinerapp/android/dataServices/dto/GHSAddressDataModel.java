/*
 * Holds one address as mutable fields, with a getter and setter for each GHSIAddressDataModel
 * property, and makes it Parcelable so it can travel in Bundles and Intents. writeToParcel and the
 * Parcel constructor move the twenty fields in one fixed order: thirteen strings, the nullable
 * pickup radius, four flags as bytes, then two more strings. CREATOR rebuilds instances through
 * that constructor. FilterSortCriteria reads the saved flag and id through the interface to decide
 * its saved address id.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;

/**
 * The plain address model the app fills and sends; its fields are named as in the API.
 */
public class GHSAddressDataModel implements GHSIAddressDataModel {

    /**
     * Fields are protected so subclasses can read and set them directly, bypassing the setters.
     */
    protected String id;
    protected String label;
    protected String address1;
    protected String address2;
    protected String cross_street;
    protected String phone;
    protected String country;
    protected String city;
    protected String state;
    protected String zip;
    /**
     * Coordinates are kept as text, so comparing two addresses, as FilterSortCriteria.sameAddress
     * does, compares strings; "40.7" and "40.70" differ.
     */
    protected String latitude;
    protected String longitude;
    protected String delivery_instructions;
    /**
     * Boxed so null can mean no radius; the parcel code writes it with writeValue to keep that
     * null.
     */
    protected Float pickup_radius;
    protected boolean restricted;
    protected boolean is_default;
    protected boolean is_saved_address;
    protected boolean is_precise;
    protected String email_address;
    protected String business_address;

    public GHSAddressDataModel() {
    }

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field in one without the
     * other shifts every later read, so a string could be read where a byte was written.
     */
    protected GHSAddressDataModel(Parcel in) {
        id = in.readString();
        label = in.readString();
        address1 = in.readString();
        address2 = in.readString();
        cross_street = in.readString();
        phone = in.readString();
        country = in.readString();
        city = in.readString();
        state = in.readString();
        zip = in.readString();
        latitude = in.readString();
        longitude = in.readString();
        delivery_instructions = in.readString();
        // readValue returns the Float or null that writeValue stored; the class loader argument is
        // the one Parcel uses to resolve the value's type.
        pickup_radius = (Float) in.readValue(Float.class.getClassLoader());
        // Each flag comes back from one byte, where any nonzero value means true.
        restricted = in.readByte() != 0;
        is_default = in.readByte() != 0;
        is_saved_address = in.readByte() != 0;
        is_precise = in.readByte() != 0;
        email_address = in.readString();
        business_address = in.readString();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String value) {
        this.id = value;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String value) {
        this.label = value;
    }

    @Override
    public String getAddress1() {
        return address1;
    }

    @Override
    public void setAddress1(String value) {
        this.address1 = value;
    }

    @Override
    public String getAddress2() {
        return address2;
    }

    @Override
    public void setAddress2(String value) {
        this.address2 = value;
    }

    @Override
    public String getCrossStreet() {
        return cross_street;
    }

    @Override
    public void setCrossStreet(String value) {
        this.cross_street = value;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public void setPhone(String value) {
        this.phone = value;
    }

    @Override
    public String getCountry() {
        return country;
    }

    @Override
    public void setCountry(String value) {
        this.country = value;
    }

    @Override
    public String getCity() {
        return city;
    }

    @Override
    public void setCity(String value) {
        this.city = value;
    }

    @Override
    public String getState() {
        return state;
    }

    @Override
    public void setState(String value) {
        this.state = value;
    }

    @Override
    public String getZip() {
        return zip;
    }

    @Override
    public void setZip(String value) {
        this.zip = value;
    }

    @Override
    public String getLatitude() {
        return latitude;
    }

    @Override
    public void setLatitude(String value) {
        this.latitude = value;
    }

    @Override
    public String getLongitude() {
        return longitude;
    }

    @Override
    public void setLongitude(String value) {
        this.longitude = value;
    }

    @Override
    public String getDeliveryInstructions() {
        return delivery_instructions;
    }

    @Override
    public void setDeliveryInstructions(String value) {
        this.delivery_instructions = value;
    }

    @Override
    public Float getPickupRadius() {
        return pickup_radius;
    }

    @Override
    public void setPickupRadius(Float value) {
        this.pickup_radius = value;
    }

    @Override
    public boolean isRestricted() {
        return restricted;
    }

    @Override
    public void setRestricted(boolean value) {
        this.restricted = value;
    }

    @Override
    public boolean getIsDefault() {
        return is_default;
    }

    @Override
    public void setIsDefault(boolean value) {
        this.is_default = value;
    }

    @Override
    public boolean getIsSavedAddress() {
        return is_saved_address;
    }

    /**
     * Flipped to false by FilterSortCriteria.setAddressToNotSaved on the address it holds.
     */
    @Override
    public void setIsSavedAddress(boolean value) {
        this.is_saved_address = value;
    }

    @Override
    public boolean getIsPrecise() {
        return is_precise;
    }

    @Override
    public void setIsPrecise(boolean value) {
        this.is_precise = value;
    }

    @Override
    public String getEmailAddress() {
        return email_address;
    }

    @Override
    public void setEmailAddress(String value) {
        this.email_address = value;
    }

    @Override
    public String getBusinessAddress() {
        return business_address;
    }

    @Override
    public void setBusinessAddress(String value) {
        this.business_address = value;
    }

    /**
     * 0 says the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeString(address1);
        dest.writeString(address2);
        dest.writeString(cross_street);
        dest.writeString(phone);
        dest.writeString(country);
        dest.writeString(city);
        dest.writeString(state);
        dest.writeString(zip);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(delivery_instructions);
        // writeValue also records the value's type and writes null as null, which a plain
        // writeFloat could not do.
        dest.writeValue(pickup_radius);
        // Flags go as single bytes, 1 for true and 0 for false.
        dest.writeByte((byte) (restricted ? 1 : 0));
        dest.writeByte((byte) (is_default ? 1 : 0));
        dest.writeByte((byte) (is_saved_address ? 1 : 0));
        dest.writeByte((byte) (is_precise ? 1 : 0));
        dest.writeString(email_address);
        dest.writeString(business_address);
    }

    /**
     * Android uses this static CREATOR to rebuild instances from a Parcel; a Parcelable cannot be
     * read back without it.
     */
    public static final Parcelable.Creator<GHSAddressDataModel> CREATOR = new Parcelable.Creator<GHSAddressDataModel>() {
        @Override
        public GHSAddressDataModel createFromParcel(Parcel in) {
            return new GHSAddressDataModel(in);
        }

        @Override
        public GHSAddressDataModel[] newArray(int size) {
            // Returns an array of nulls of the given size, as the Parcelable contract expects.
            return new GHSAddressDataModel[size];
        }
    };
}
