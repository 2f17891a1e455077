/*
 * Concrete final token response whose constructor passes all five values unchanged to
 * TokenResponseModel.
 */
package com.garvotia.auth.response;

final class TokenResponseImpl extends TokenResponseModel {

    TokenResponseImpl(String accessToken, String tokenType, Integer expiresIn, String refreshToken, String idToken) {
        super(accessToken, tokenType, expiresIn, refreshToken, idToken);
    }
}
