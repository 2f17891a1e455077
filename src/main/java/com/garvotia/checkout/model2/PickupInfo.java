/*
 * Abstract pickup contact with name, phone, email, pickup instructions and a boxed Boolean
 * green_indicated flag, the last two under snake_case JSON keys; typeAdapter returns a new
 * ContactInfoModel.ContactInfoTypeAdapter.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

abstract public class PickupInfo {

    public abstract String getName();

    public abstract String getPhone();

    public abstract String getEmail();

    @SerializedName("pickup_instructions")
    public abstract String getPickupInstructions();

    @SerializedName("green_indicated")
    public abstract Boolean getGreenIndicated();

    public static TypeAdapter<PickupInfo> typeAdapter(Gson gson){
        return new ContactInfoModel.ContactInfoTypeAdapter(gson);
    }
}
