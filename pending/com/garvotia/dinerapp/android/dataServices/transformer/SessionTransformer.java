package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.a.e.d.response.Token;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public class SessionTransformer {

    SessionTransformer() {}

    /**
     * Reverse of SessionResponseTransformer: null gives null. The long getters cannot return null,
     * so values missing from the original token reach the builder as 0.
     */
    public Token transform(GHSIUserAuthDataModel.GHSISession dataSession) {
        if (dataSession == null) return null;
        return Token.builder()
                .accessToken(dataSession.getAccess_token())
                .tokenType(dataSession.getToken_type())
                .expireIn(dataSession.getExpire_in())
                .refreshToken(dataSession.getRefresh_token())
                .refreshExpireIn(dataSession.getRefresh_expire_in())
                .tokenCreated(dataSession.getToken_created())
                .refreshTokenCreated(dataSession.getRefresh_token_created())
                .tokenCreatedTime(dataSession.getToken_created_time())
                .refreshTokenCreatedTime(dataSession.getRefresh_token_created_time())
                .tokenExpireTime(dataSession.getToken_expire_time())
                .refreshTokenExpireTime(dataSession.getRefresh_token_expire_time())
                .build();
    }

}
