package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPickupInfo;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import java.io.Serializable;

/**
 * Pickup contact and instructions, as set by the diner and sent with the cart.
 */
public class GHSPickupInfoDataModel implements GHSIPickupInfo, Serializable {
    private String name;
    private String phone;
    private String email;
    private String pickup_instructions;
    private Boolean green_indicated;

    /**
     * The diner's email comes from the auth, when there is one; the name is left for the caller.
     */
    public GHSPickupInfoDataModel(GHSIUserAuthDataModel userAuth, String phone) {
        this.email = userAuth != null ? userAuth.getEmail() : null;
        this.phone = phone;
    }

    @Override
    public String getName() { return name; }

    @Override
    public void setName(String name) { this.name = name; }

    @Override
    public String getPhone() { return phone; }

    @Override
    public void setPhone(String phone) { this.phone = phone; }

    @Override
    public String getEmail() { return email; }

    @Override
    public void setEmail(String email) { this.email = email; }

    @Override
    public String getPickupInstructions() { return pickup_instructions; }

    @Override
    public void setPickupInstructions(String instruction) { this.pickup_instructions = instruction; }

    @Override
    public Boolean getGreenIndicated() { return green_indicated; }

    @Override
    public void setGreenIndicated(Boolean green) { this.green_indicated = green; }
}
