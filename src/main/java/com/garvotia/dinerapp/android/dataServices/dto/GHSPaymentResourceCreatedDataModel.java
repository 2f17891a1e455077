package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIPaymentResourceCreatedDataModel;
import com.google.gson.annotations.SerializedName;

/**
 * The payment resource that payments/resources creates, as the API answers it (id, uri, already_exists).
 */
public class GHSPaymentResourceCreatedDataModel implements GHSIPaymentResourceCreatedDataModel {
    private String id;
    private String uri;
    @SerializedName("already_exists")
    private boolean alreadyExists;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public boolean getAlreadyExists() {
        return alreadyExists;
    }

    @Override
    public String getUri() {
        return uri;
    }
}
