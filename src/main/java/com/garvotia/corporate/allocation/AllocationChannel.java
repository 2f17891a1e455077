/*
 * Two constants, CORP and CONSUMER, holding nothing beyond their names and ordinals.
 */
package com.garvotia.corporate.allocation;

public enum AllocationChannel {
    CORP,
    CONSUMER
}
