// Stand-in for the Facebook SDK 4.36.1 (facebook-core/common/login/marketing): the real SDK needs a Facebook app id the project has none of, and analytics/sign-in services are not rebuilt here; an error reported to a FacebookCallback.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
