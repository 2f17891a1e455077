/*
 * Rebuilds an auth response Token from a GHSISession field by field with Token.builder, the
 * reverse of SessionResponseTransformer, and returns null for a null session.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.Token;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public class SessionTransformer {

    SessionTransformer() {}

    public Token transform(GHSIUserAuthDataModel.GHSISession dataSession) {
        if (dataSession == null) return null;
        // The session's long getters return primitives. So when the Session came from
        // SessionResponseTransformer, a field that was null in the original Token comes back here
        // as 0, not null.
        return Token.builder()
                .setAccessToken(dataSession.getAccess_token())
                .setTokenType(dataSession.getToken_type())
                .setExpireIn(dataSession.getExpire_in())
                .setRefreshToken(dataSession.getRefresh_token())
                .setRefreshExpireIn(dataSession.getRefresh_expire_in())
                .setTokenCreated(dataSession.getToken_created())
                .setRefreshTokenCreated(dataSession.getRefresh_token_created())
                .setTokenCreatedTime(dataSession.getToken_created_time())
                .setRefreshTokenCreatedTime(dataSession.getRefresh_token_created_time())
                .setTokenExpireTime(dataSession.getToken_expire_time())
                .setRefreshTokenExpireTime(dataSession.getRefresh_token_expire_time())
                .build();
    }

}
