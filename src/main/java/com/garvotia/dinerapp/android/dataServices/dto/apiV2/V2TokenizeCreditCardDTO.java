/*
 * Holds a client token and a nonce for card tokenization, exposed read-only through the data model
 * interface.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSITokenizeCreditCardDataModel;

public class V2TokenizeCreditCardDTO implements GHSITokenizeCreditCardDataModel {

    private String client_token;
    private String nonce;

    public V2TokenizeCreditCardDTO() {

    }

    @Override
    public String getNonce () {
        return nonce;
    }

    @Override
    public String getClientToken () {
        return client_token;
    }

}
