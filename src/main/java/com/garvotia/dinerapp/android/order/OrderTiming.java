package com.garvotia.dinerapp.android.order;

/**
 * Describes when a order should be placed: now, or in the future
 */
public enum OrderTiming {

    /**
     * Declaration order fixes ordinals, with DEFAULT as 0 and FUTURE as 1.
     */
    DEFAULT, FUTURE;
}
