/*
 * Copies each response Claim into a Claim that implements GHSIUserAuthDataModel.GHSIClaim. List
 * order is kept, each input gives one output, and duplicates stay as separate entries.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import java.util.ArrayList;
import java.util.List;

public class ClaimResponseTransformer {

    ClaimResponseTransformer() {}

    /**
     * Always returns a new ArrayList, and an empty input gives an empty list. A null list throws
     * NullPointerException at the loop, and so does a null element once its getters run.
     */
    public List<GHSIUserAuthDataModel.GHSIClaim> transform(List<com.garvotia.auth.response.Claim> responseClaims) {
        List<GHSIUserAuthDataModel.GHSIClaim> claims = new ArrayList<>();
        for (com.garvotia.auth.response.Claim responseClaim : responseClaims) {
            claims.add(new Claim((responseClaim)));
        }
        return claims;
    }

    public static class Claim implements GHSIUserAuthDataModel.GHSIClaim {

        private String ud_id;
        private String claim_type;
        private String claim_id;
        private String claim;

        /**
         * The four fields are copied once here and never change afterwards, since the class
         * exposes only getters.
         */
        Claim(com.garvotia.auth.response.Claim responseClaim) {
            ud_id = responseClaim.getUdId();
            claim_type = responseClaim.getClaimType();
            claim_id = responseClaim.getClaimId();
            claim = responseClaim.getValue();
        }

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
