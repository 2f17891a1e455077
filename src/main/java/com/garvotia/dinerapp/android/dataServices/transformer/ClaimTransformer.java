/*
 * Maps GHSIClaim objects back to auth response Claims through Claim.builder, the reverse of
 * ClaimResponseTransformer. It copies ud_id, claim type, claim id and claim value field by field.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.Claim;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

import java.util.ArrayList;
import java.util.List;

public class ClaimTransformer {

    ClaimTransformer() {}

    /**
     * Keeps input order and size, and an empty list gives an empty list. A null list throws
     * NullPointerException at the loop.
     */
    public List<Claim> transform(List<GHSIUserAuthDataModel.GHSIClaim> dataClaims) {
        List<Claim> responseClaims = new ArrayList<>();
        for (GHSIUserAuthDataModel.GHSIClaim dataClaim : dataClaims) {
            responseClaims.add(transform(dataClaim));
        }
        return responseClaims;
    }

    private Claim transform(GHSIUserAuthDataModel.GHSIClaim dataClaim) {
        return Claim.builder()
                .setUdId(dataClaim.getUd_id())
                .setClaimType(dataClaim.getClaim_type())
                .setClaimId(dataClaim.getClaim_id())
                .setValue(dataClaim.getClaim())
                .build();
    }
}
