/*
 * Concrete final session that passes the user, handle token and claims to CredentialSessionModel.
 */
package com.garvotia.auth.response;

import java.util.List;

final class SessionImpl extends CredentialSessionModel {

    SessionImpl(User user, Token sessionHandle, List<Claim> claims) {
        super(user, sessionHandle, claims);
    }
}
