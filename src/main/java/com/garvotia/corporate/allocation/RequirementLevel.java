/*
 * Three levels, DISABLED, OPTIONAL and REQUIRED, whose ordinals rise from 0 in that order.
 */
package com.garvotia.corporate.allocation;

public enum RequirementLevel {

    DISABLED,

    OPTIONAL,

    REQUIRED
}
