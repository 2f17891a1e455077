package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIDeliveryInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

/**
 * The delivery info sent for a cart: who receives the order (from the diner's auth, when there is
 * one) and the address it goes to.
 */
public class GHSDeliveryInfoDataModel implements GHSIDeliveryInfo {

    private final String email;
    private final String first_name;
    private final String last_name;
    private final GHSIAddressDataModel address;

    public GHSDeliveryInfoDataModel(GHSIUserAuthDataModel userAuth, GHSIAddressDataModel address) {
        this.email = userAuth != null ? userAuth.getEmail() : null;
        this.first_name = userAuth != null ? userAuth.getFirstName() : null;
        this.last_name = userAuth != null ? userAuth.getLastName() : null;
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return first_name;
    }

    public String getLastName() {
        return last_name;
    }

    public GHSIAddressDataModel getAddress() {
        return address;
    }
}
