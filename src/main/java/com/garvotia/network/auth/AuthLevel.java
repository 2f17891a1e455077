/*
 * Maps a raw auth-level string to a constant, case-sensitively: "user" gives USER, while "USER",
 * an unknown value or null gives NONE.
 */
package com.garvotia.network.auth;

public enum AuthLevel {
    NONE("none"),
    ANONYMOUS("anonymous"),
    USER("user");

    private String rawValue;

    AuthLevel(String rawValue) {
        this.rawValue = rawValue;
    }

    public static AuthLevel fromString(String value) {
        if (value == null) {
            return NONE;
        }

        for (AuthLevel level : AuthLevel.values()) {
            if (level.rawValue.equals(value)) {
                return level;
            }
        }

        return NONE;
    }
}
