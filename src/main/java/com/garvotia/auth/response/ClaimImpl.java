/*
 * Concrete final claim whose constructor hands all four strings to ClaimModel.
 */
package com.garvotia.auth.response;

final class ClaimImpl extends ClaimModel {

    ClaimImpl(String udId, String claimType, String claimId, String value) {
        super(udId, claimType, claimId, value);
    }
}
