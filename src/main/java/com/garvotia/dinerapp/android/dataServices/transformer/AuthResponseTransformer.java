/*
 * Turns an auth response Session into the app's GHSIUserAuthDataModel. transform returns null for
 * a null session. Otherwise it builds an Auth, whose constructor runs the user, the session handle
 * and the claims through the three injected transformers once and keeps the results. Auth's
 * getters then read from those stored parts and return null when the credential or session handle
 * is missing. Its setters ignore their arguments, so an Auth stays as it was built.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.Session;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import java.util.List;

public class AuthResponseTransformer {

    private final CredentialResponseTransformer credentialResponseTransformer;
    private final SessionResponseTransformer sessionResponseTransformer;
    private final ClaimResponseTransformer claimResponseTransformer;

    /**
     * Package-private, so code outside this package gets instances from
     * AuthResponseTransformer_Factory. The three transformers are kept and reused for every later
     * transform call.
     */
    AuthResponseTransformer(final CredentialResponseTransformer credentialResponseTransformer,
                            final SessionResponseTransformer sessionResponseTransformer,
                            final ClaimResponseTransformer claimResponseTransformer) {
        this.credentialResponseTransformer = credentialResponseTransformer;
        this.sessionResponseTransformer = sessionResponseTransformer;
        this.claimResponseTransformer = claimResponseTransformer;
    }

    public GHSIUserAuthDataModel transform(Session session) {
        if (session == null) return null;
        return new Auth(session, credentialResponseTransformer, sessionResponseTransformer, claimResponseTransformer);
    }

    /**
     * GHSISession and GHSIClaim resolve as member types inherited from GHSIUserAuthDataModel.
     * credential and session_handle may be null when the response lacked a user or a handle, which
     * is why each getter below checks them first.
     */
    public static class Auth implements GHSIUserAuthDataModel {

        private GHSICredential credential;
        private GHSISession session_handle;
        private List<GHSIClaim> claims;

        public Auth(Session session,
                    CredentialResponseTransformer credentialTransformer,
                    SessionResponseTransformer sessionTransformer,
                    ClaimResponseTransformer claimTransformer) {
            // Needs a non-null session. The user and handle transformers pass null through, but
            // the claim transformer loops over its list, so a null claims list throws
            // NullPointerException here.
            credential = credentialTransformer.transform(session.getUser());
            session_handle = sessionTransformer.transform(session.getSessionHandle());
            claims = claimTransformer.transform(session.getClaims());
        }

        @Override
        public String getFirstName() {
            return credential == null ? null : credential.getFirst_name();
        }

        @Override
        public void setFirstName(String firstName) {
            // Do nothing
        }

        @Override
        public String getLastName() {
            return credential == null ? null : credential.getLast_name();
        }

        @Override
        public void setLastName(String lastName) {
            // Do nothing
        }

        @Override
        public String getEmail() {
            return credential == null ? null : credential.getEmail();
        }

        @Override
        public String getAccessToken() {
            return session_handle == null ? null : session_handle.getAccess_token();
        }

        @Override
        public String getErrorMessage() {
            // This model carries no error text, so every built Auth reports null.
            return null;
        }

        @Override
        public String getUdid() {
            return credential == null ? null : credential.getUd_id();
        }

        @Override
        public String getRefreshToken() {
            return session_handle == null ? null : session_handle.getRefresh_token();
        }

        @Override
        public String getId() {
            return credential == null ? null : credential.getGh_login_id();
        }

        @Override
        public GHSISession getSession() {
            return session_handle;
        }

        @Override
        public GHSICredential getCredential() {
            return credential;
        }

        @Override
        public List<GHSIClaim> getClaims() {
            return claims;
        }

        @Override
        public GHSIUserAuthDataModel.GHSIOrders getOrders() {
            return null;
        }
    }

}
