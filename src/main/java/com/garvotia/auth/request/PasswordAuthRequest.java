/*
 * Concrete request type that the password adapter's read method builds; it passes all eight fields
 * unchanged to its base constructor.
 */
package com.garvotia.auth.request;

import com.garvotia.brand.Brand;

final class PasswordAuthRequest extends PasswordAuthRequestBase {
    PasswordAuthRequest(String email, String password, Brand brand, String clientId, String scope, String refreshToken,
                        String deviceId, String devicePublicKey) {
        super(email, password, brand, clientId, scope, refreshToken, deviceId, devicePublicKey);
    }
}
