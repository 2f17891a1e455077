/*
 * Concrete final token whose constructor passes twelve values to TokenBase in the same order.
 */
package com.garvotia.auth.response;

final class TokenImpl extends TokenBase {

    /**
     * Keep this argument order identical to TokenBase, since swapping two String or Long arguments
     * still compiles.
     */
    TokenImpl(String accessToken, String tokenType, Long expireIn, String refreshToken, Long refreshExpireIn, String tokenCreated, String refreshTokenCreated, String serviceToken, Long tokenCreatedTime, Long refreshTokenCreatedTime, Long tokenExpireTime, Long refreshTokenExpireTime) {
        super(accessToken, tokenType, expireIn, refreshToken, refreshExpireIn, tokenCreated, refreshTokenCreated, serviceToken, tokenCreatedTime, refreshTokenCreatedTime, tokenExpireTime, refreshTokenExpireTime);
    }
}
