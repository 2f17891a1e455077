/*
 * Abstract request carrying one code text under "code_text", read and written by Gson through
 * ErrorCodeValue.ErrorCodeJsonAdapter.
 */
package com.garvotia.payment.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PromoCodeRequest {

    public static TypeAdapter<PromoCodeRequest> typeAdapter(Gson gson) {
        return new ErrorCodeValue.ErrorCodeJsonAdapter(gson);
    }

    @SerializedName("code_text")
    public abstract String getCodeText();


}
