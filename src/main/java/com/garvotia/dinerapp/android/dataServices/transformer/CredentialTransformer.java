package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.User;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;

public class CredentialTransformer {

    CredentialTransformer() {}

    /**
     * Reverse of CredentialResponseTransformer: null in gives null out, the email and the brand go
     * back into the user's email and brand.
     */
    public User transform(GHSICredential credential) {
        if (credential == null) return null;
        return User.builder()
                .setBrand(credential.getBrand())
                .setGhLoginId(credential.getGh_login_id())
                .setFirstName(credential.getFirst_name())
                .setLastName(credential.getLast_name())
                .setEmail(credential.getEmail())
                .setUdId(credential.getUd_id())
                .build();
    }

}
