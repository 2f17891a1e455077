/*
 * Holds the result of a user authentication: a credential, a session handle with access and
 * refresh token data, and a list of claims. Most getters delegate to the credential or session and
 * return null when that part is absent. The session object is returned directly, and its two
 * expiry setters change this DTO's state. Claims are returned as a copy.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICredential;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import java.util.ArrayList;
import java.util.List;

public class V2UserAuthDTO implements GHSIUserAuthDataModel {

    private GHSCredential credential;
    private GHSSession session_handle;
    private ArrayList<GHSClaim> claims;

    public V2UserAuthDTO(GHSCredential credential, GHSSession session_handle, ArrayList<GHSClaim> claims) {
        this.credential = credential;
        this.session_handle = session_handle;
        this.claims = claims;
    }

    @Override
    public String getFirstName() {
        return credential != null ? credential.getFirst_name() : null;

    }

    @Override
    public String getLastName() {
        return credential != null ? credential.getLast_name() : null;
    }

    /**
     * Unlike the getters, both name setters dereference credential with no null check. A
     * NullPointerException is thrown if the DTO was built without one.
     */
    @Override
    public void setFirstName(String firstName) {
        credential.setFirstName(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        credential.setLastName(lastName);
    }

    @Override
    public String getEmail() {
        return credential != null ? credential.getEmail() : null;
    }

    @Override
    public String getAccessToken() {
        return session_handle != null ? session_handle.getAccess_token() : null;
    }

    /**
     * Reads the credential's ud_id. The login id, not this value, is what getId returns.
     */
    @Override
    public String getUdid() {
        return credential != null ? credential.getUd_id() : null;
    }

    @Override
    public String getRefreshToken() {
        return session_handle != null ? session_handle.getRefresh_token() : null;
    }

    @Override
    public String getId() {
        return credential != null ? credential.getGh_login_id() : null;
    }

    /**
     * Returns the held session instance, not a copy, so callers that update expiry times through
     * it change what later getters here return.
     */
    @Override
    public GHSISession getSession() {
        return session_handle;
    }

    @Override
    public GHSICredential getCredential() {
        return credential;
    }


    /**
     * Returns a new list each time, empty when no claims were set, so callers cannot alter the
     * stored claims.
     */
    @Override
    public List<GHSIClaim> getClaims() {
        if (claims == null) {
            return new ArrayList<GHSIClaim>();
        }

        return new ArrayList<GHSIClaim>(claims);
    }

    /**
     * This DTO never reports an error message or orders; both getters return null.
     */
    @Override
    public String getErrorMessage() {
        return null;
    }

    @Override
    public GHSIUserAuthDataModel.GHSIOrders getOrders() {
        return null;
    }

    /**
     * A non-static inner class, so an instance can only be created with an enclosing
     * V2UserAuthDTO. Apart from token_expire_time and refresh_token_expire_time, which have
     * setters, its fields are only read.
     */
    public class GHSSession implements GHSIUserAuthDataModel.GHSISession {

        private String access_token;
        private String token_type;
        private long expire_in;
        private String refresh_token;
        private long refresh_expire_in;
        private String token_created;
        private String refresh_token_created;
        private long token_created_time;
        private long refresh_token_created_time;
        private long token_expire_time;
        private long refresh_token_expire_time;

        @Override
        public String getAccess_token() {
            return access_token;
        }

        @Override
        public String getToken_type() {
            return token_type;
        }

        @Override
        public long getExpire_in() {
            return expire_in;
        }

        @Override
        public String getRefresh_token() {
            return refresh_token;
        }

        @Override
        public long getRefresh_expire_in() {
            return refresh_expire_in;
        }

        @Override
        public String getToken_created() {
            return token_created;
        }

        @Override
        public String getRefresh_token_created() {
            return refresh_token_created;
        }

        @Override
        public long getToken_created_time() {
            return token_created_time;
        }

        @Override
        public long getRefresh_token_created_time() {
            return refresh_token_created_time;
        }

        @Override
        public long getToken_expire_time() {
            return token_expire_time;
        }

        @Override
        public long getRefresh_token_expire_time() {
            return refresh_token_expire_time;
        }

        @Override
        public void setToken_expire_time(long token_expire_time) {
            this.token_expire_time = token_expire_time;
        }

        @Override
        public void setRefresh_token_expire_time(long refresh_token_expire_time) {
            this.refresh_token_expire_time = refresh_token_expire_time;
        }
    }

    /**
     * A single claim with its id, type and value, plus a ud_id. The fields are read-only.
     */
    public class GHSClaim implements GHSIUserAuthDataModel.GHSIClaim {

        private String ud_id;
        private String claim_type;
        private String claim_id;
        private String claim;

        @Override
        public String getUd_id() {
            return ud_id;
        }

        @Override
        public String getClaim_type() {
            return claim_type;
        }

        @Override
        public String getClaim_id() {
            return claim_id;
        }

        @Override
        public String getClaim() {
            return claim;
        }
    }
}
