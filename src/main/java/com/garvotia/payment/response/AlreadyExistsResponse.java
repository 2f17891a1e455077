package com.garvotia.payment.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class AlreadyExistsResponse {

    public static TypeAdapter<AlreadyExistsResponse> typeAdapter(Gson gson) {
        // Abstract, so Gson builds instances through the PaymentReferenceBase adapter returned
        // here.
        return new PaymentReferenceBase.PaymentReferenceAdapter(gson);
    }

    public abstract String getCardId();

    public abstract String getDinerId();

    @SerializedName("already_exists")
    public abstract Boolean isAlreadyExists();
}
