/*
 * Seven validation modes whose ordinals follow declaration order, starting with DISABLED at 0.
 */
package com.garvotia.corporate.allocation;

public enum ValidationMode {

    DISABLED,

    ENABLED,

    ENABLED_REQUIRED,

    ENABLED_OPTIONAL_FORMAT_VALIDATION,

    ENABLED_FORMAT_VALIDATION_REQUIRED,

    ENABLED_OPTIONAL_EXACT_MATCH,

    ENABLED_EXACT_MATCH_REQUIRED
}
