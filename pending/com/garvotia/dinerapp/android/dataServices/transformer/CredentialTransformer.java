package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.a.e.d.response.User;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;

public class CredentialTransformer {

    CredentialTransformer() {}

    /**
     * Reverse of CredentialResponseTransformer: null in gives null out, and brand goes back into
     * subject.
     */
    public User transform(GHSICredential credential) {
        if (credential == null) return null;
        return User.builder()
                .email(credential.getEmail())
                .ghLoginId(credential.getGh_login_id())
                .firstName(credential.getFirst_name())
                .lastName(credential.getLast_name())
                .subject(credential.getBrand())
                .udId(credential.getUd_id())
                .build();
    }

}
