/*
 * Turns a GHSIUserAuthDataModel back into an auth response Session, the reverse of
 * AuthResponseTransformer. It sends the model's credential, session and claims through the three
 * injected transformers into Session.builder.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.Session;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public class UserAuthDataModelTransformer {

    private final CredentialTransformer credentialTransformer;
    private final ClaimTransformer claimTransformer;
    private final SessionTransformer sessionTransformer;

    /**
     * Parameters come in credential, claim, session order, unlike the credential, session, claim
     * order of AuthResponseTransformer.
     */
    UserAuthDataModelTransformer(final CredentialTransformer credentialTransformer,
                                 final ClaimTransformer claimTransformer,
                                 final SessionTransformer sessionTransformer) {
        this.credentialTransformer = credentialTransformer;
        this.claimTransformer = claimTransformer;
        this.sessionTransformer = sessionTransformer;
    }

    public Session transform(GHSIUserAuthDataModel dataAuth) {
        // A null model gives null. A null credential or session becomes a null user or handle, but
        // null claims make ClaimTransformer throw NullPointerException.
        if (dataAuth == null) return null;
        return Session.builder()
                .setUser(credentialTransformer.transform(dataAuth.getCredential()))
                .setSessionHandle(sessionTransformer.transform(dataAuth.getSession()))
                .setClaims(claimTransformer.transform(dataAuth.getClaims()))
                .build();
    }

}
