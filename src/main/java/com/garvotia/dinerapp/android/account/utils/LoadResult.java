package com.garvotia.dinerapp.android.account.utils;

/**
 * Represents a type of load result from the API or from a Local Cache.
 */
public enum LoadResult {
    SUCCESS_WITH_DATA,
    SUCCESS_WITHOUT_DATA,
    FAIL_WITH_CACHE,
    FAIL_WITHOUT_CACHE,
    /**
     * Only this value takes the auth path in LoadStateTracker and never reaches notifyState.
     */
    FAIL_AUTH_ERROR,
}
