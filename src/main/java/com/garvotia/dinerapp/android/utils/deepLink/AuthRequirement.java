package com.garvotia.dinerapp.android.utils.deepLink;

public enum AuthRequirement {
    /**
     * Deep link requires no authorization to load.
     */
    NONE,

    /**
     * Deep link requires the user to be logged in. If the user is not, they will be prompted to log in.
     */
    LOG_IN,

    /**
     * When the user is signed out, navigation stops without a log-in prompt.
     */
    DEFAULT,
}
