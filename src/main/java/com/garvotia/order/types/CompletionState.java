/*
 * Defines two constants, COMPLETED and CANCELED, with no fields or methods.
 */
package com.garvotia.order.types;

public enum CompletionState {
    COMPLETED, CANCELED
}
