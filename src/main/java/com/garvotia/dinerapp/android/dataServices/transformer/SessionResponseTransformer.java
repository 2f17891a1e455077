/*
 * Wraps an auth response Token in a Session that implements GHSIUserAuthDataModel.GHSISession.
 * transform maps a null token to null. Otherwise the constructor reads every token field once,
 * keeps the strings as they are and turns each boxed Long into a primitive long. The two setters
 * ignore their values, so a Session is fixed once it is constructed.
 */
package com.garvotia.dinerapp.android.dataServices.transformer;

import com.garvotia.auth.response.Token;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;

public class SessionResponseTransformer {

    SessionResponseTransformer() {}

    public GHSIUserAuthDataModel.GHSISession transform(Token token) {
        if (token == null) return null;
        return new Session(token);
    }

    public static class Session implements GHSIUserAuthDataModel.GHSISession {

        /**
         * The six long fields cannot hold null. A value missing from the token is stored as 0 and
         * can't be told apart from a real 0.
         */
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


        public Session(Token token) {
            // Each Long getter is read once into a local, so one fetch serves both the null test
            // and the assignment. Unboxing a null Long straight into a long field would throw
            // NullPointerException.
            Long expireIn = token.getExpireIn();
            Long refreshExpireIn = token.getRefreshExpireIn();

            Long tokenCreatedTime = token.getTokenCreatedTime();
            Long refreshTokenCreatedTime = token.getRefreshTokenCreatedTime();

            Long tokenExpireTime = token.getTokenExpireTime();
            Long refreshTokenExpireTime = token.getRefreshTokenExpireTime();

            access_token = token.getAccessToken();
            token_type = token.getTokenType();
            // Example: if getExpireIn() returns 3600L, 3600 is stored; if it returns null, 0 is
            // stored. The other five long fields follow the same rule.
            expire_in = expireIn == null ? 0 : expireIn;
            refresh_token = token.getRefreshToken();
            refresh_expire_in = refreshExpireIn == null ? 0 : refreshExpireIn;
            token_created = token.getTokenCreated();
            refresh_token_created = token.getRefreshTokenCreated();
            token_created_time = tokenCreatedTime == null ? 0 : tokenCreatedTime;
            refresh_token_created_time = refreshTokenCreatedTime == null ? 0 : refreshTokenCreatedTime;
            token_expire_time = tokenExpireTime == null ? 0 : tokenExpireTime;
            refresh_token_expire_time = refreshTokenExpireTime == null ? 0 : refreshTokenExpireTime;
        }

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

        /**
         * Ignores the value, so token_expire_time stays what the token gave at construction.
         */
        @Override
        public void setToken_expire_time(long token_expire_time) {
            // Do nothing
        }


        @Override
        public long getRefresh_token_expire_time() {
            return refresh_token_expire_time;
        }

        @Override
        public void setRefresh_token_expire_time(long refresh_token_expire_time) {
            // Do nothing
        }
    }

}
