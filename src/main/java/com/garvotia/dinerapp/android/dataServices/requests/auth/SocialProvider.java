package com.garvotia.dinerapp.android.dataServices.requests.auth;

/**
 * Identifies the social login provider
 */

public enum SocialProvider {
    /**
     * SocialLoginRequest tracks logins by switching on these values. A new constant gets no
     * tracking unless a case is added there.
     */
    FACEBOOK,
    GOOGLE,
}
