/*
 * Holds email, udid and privateKey strings, set together by the three-argument constructor or left
 * null by the no-argument one. Each accessor passes its field through StringUtils.nullToEmpty
 * instead of returning it directly.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import com.garvotia.dinerapp.android.utils.StringUtils;

public class UserOAuthParameters {
    private String email;
    private String udid;
    private String privateKey;

    public UserOAuthParameters() {}

    public UserOAuthParameters(final String email, final String udid, final String privateKey) {
        this.email = email;
        this.udid = udid;
        this.privateKey = privateKey;
    }

    /**
     * Fills all three fields with empty strings rather than null.
     */
    public static UserOAuthParameters createEmpty() {
        return new UserOAuthParameters("", "", "");
    }

    public String email() {
        return StringUtils.nullToEmpty(email);
    }

    public String udid() {
        return StringUtils.nullToEmpty(udid);
    }

    public String privateKey() {
        return StringUtils.nullToEmpty(privateKey);
    }
}
