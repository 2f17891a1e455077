package com.garvotia.auth.response;

/**
 * Concrete User; passes the six fields to CredentialModel unchanged.
 */
final class CredentialImpl extends CredentialModel {
    CredentialImpl(String email, String ghLoginId, String firstName, String lastName, String brand, String udId) {
        super(email, ghLoginId, firstName, lastName, brand, udId);
    }
}
