/*
 * Describes a signed-in user: ids, tokens, contact names, a credential, an order count, a session
 * with token lifetimes, and a list of claims. Nested types group the claims, orders and session.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import java.util.List;

public interface GHSIUserAuthDataModel {

    interface GHSIClaim {
        String getClaim_type();
        String getClaim();
        String getClaim_id();
        String getUd_id();
    }

    interface GHSIOrders {
        public int getCount();
    }

    /**
     * Holds both lifetimes as longs (expire_in, refresh_expire_in) and absolute expire times, each
     * paired with a creation string and time.
     */
    interface GHSISession {
        String getToken_type();
        String getToken_created();
        long getToken_created_time();
        long getExpire_in();
        long getToken_expire_time();
        String getRefresh_token();
        String getAccess_token();
        long getRefresh_expire_in();
        String getRefresh_token_created();
        long getRefresh_token_created_time();
        long getRefresh_token_expire_time();
        /**
         * Only the two absolute expiry times have setters, so every other session field is
         * read-only through this interface.
         */
        void setToken_expire_time(long tt);
        void setRefresh_token_expire_time(long tt);
    }

    String getId();
    String getErrorMessage();
    String getUdid();
    String getAccessToken();
    String getRefreshToken();
    String getEmail();
    String getFirstName();
    String getLastName();
    GHSICredential getCredential();
    GHSIOrders getOrders();
    GHSISession getSession();
    List<GHSIClaim> getClaims();

    /**
     * First and last name are the only top-level fields with setters.
     */
    void setFirstName(String firstName);
    void setLastName(String lastName);
}
