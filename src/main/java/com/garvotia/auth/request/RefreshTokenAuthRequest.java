/*
 * Concrete request type that adds nothing of its own and passes all eight fields unchanged to the
 * AuthRequest constructor.
 */
package com.garvotia.auth.request;

import com.garvotia.brand.Brand;

final class RefreshTokenAuthRequest extends AuthRequest {
    RefreshTokenAuthRequest(String email, String password, Brand brand, String clientId, String scope, String refreshToken,
                            String deviceId, String devicePublicKey) {
        super(email, password, brand, clientId, scope, refreshToken, deviceId, devicePublicKey);
    }

}
