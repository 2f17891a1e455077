/*
 * Abstract model with one individual name under the JSON key individual_name, and a typeAdapter
 * that returns a new IndividualInfoModel.IndividualInfoTypeAdapter.
 */
package com.garvotia.checkout.model2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

abstract public class IndividualInfo {

    @SerializedName("individual_name")
    public abstract String getIndividualName();

    public static TypeAdapter<IndividualInfo> typeAdapter(Gson gson){
        return new IndividualInfoModel.IndividualInfoTypeAdapter(gson);
    }
}
