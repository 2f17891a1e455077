/*
 * Exposes one getter and setter pair for each address field, and extends Parcelable so that
 * implementations can be written to a Parcel and passed between Android components.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

/**
 * A diner's address: a saved one, a geocoded one or the one typed in. Latitude and longitude are
 * kept as the strings the API sends.
 */
public interface GHSIAddressDataModel extends Parcelable {

    String getId();

    void setId(String value);

    String getLabel();

    void setLabel(String value);

    String getAddress1();

    void setAddress1(String value);

    String getAddress2();

    void setAddress2(String value);

    String getCrossStreet();

    void setCrossStreet(String value);

    String getPhone();

    void setPhone(String value);

    String getCountry();

    void setCountry(String value);

    String getCity();

    void setCity(String value);

    String getState();

    void setState(String value);

    String getZip();

    void setZip(String value);

    String getLatitude();

    void setLatitude(String value);

    String getLongitude();

    void setLongitude(String value);

    String getDeliveryInstructions();

    void setDeliveryInstructions(String value);

    /**
     * Boxed, so unlike the primitive flags below it can be null when no radius is set.
     */
    Float getPickupRadius();

    void setPickupRadius(Float value);

    /**
     * Boolean flags are primitives, so an implementation must give a value even when the API sent
     * none.
     */
    boolean isRestricted();

    void setRestricted(boolean value);

    boolean getIsDefault();

    void setIsDefault(boolean value);

    boolean getIsSavedAddress();

    void setIsSavedAddress(boolean value);

    boolean getIsPrecise();

    void setIsPrecise(boolean value);

    String getEmailAddress();

    void setEmailAddress(String value);

    String getBusinessAddress();

    void setBusinessAddress(String value);

}
