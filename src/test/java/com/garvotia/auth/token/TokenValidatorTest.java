/*
 * Checks TokenValidator with the real TokenExpiryChecker, using tokens that expire relative to the
 * current clock. isValid is expected to reject a token inside a five-minute leeway. accessToken is
 * expected to still return such a token but to return null once it has expired. refreshToken is
 * expected to return an empty string for a null session.
 */
package com.garvotia.auth.token;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.garvotia.auth.response.Session;
import com.garvotia.auth.response.Token;

import org.junit.Test;

public class TokenValidatorTest {

    /**
     * One minute in milliseconds; 4 and 6 minutes sit on either side of the leeway.
     */
    private static final long MINUTE = 60_000L;

    private final TokenValidator validator = new TokenValidator(new TokenExpiryChecker());

    private static Session sessionExpiringIn(long millis) {
        Token token = Token.builder()
                .setAccessToken("access")
                .setRefreshToken("refresh")
                .setTokenExpireTime(System.currentTimeMillis() + millis)
                .build();
        return Session.builder().setSessionHandle(token).build();
    }

    @Test
    public void tokenInsideTheFiveMinuteLeewayIsNotValid() {
        assertFalse(validator.isValid(sessionExpiringIn(4 * MINUTE)));
    }

    @Test
    public void tokenBeyondTheLeewayIsValid() {
        assertTrue(validator.isValid(sessionExpiringIn(6 * MINUTE)));
    }

    @Test
    public void accessTokenIsReadWithoutLeeway() {
        assertEquals("access", validator.accessToken(sessionExpiringIn(4 * MINUTE)));
    }

    @Test
    public void expiredAccessTokenIsNull() {
        // One minute in the past means the token has expired outright, so no access token is
        // expected even though this check applies no leeway.
        assertNull(validator.accessToken(sessionExpiringIn(-MINUTE)));
    }

    @Test
    public void refreshTokenComesFromTheSessionHandle() {
        assertEquals("refresh", validator.refreshToken(sessionExpiringIn(MINUTE)));
        assertEquals("", validator.refreshToken(null));
    }
}
