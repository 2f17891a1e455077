/*
 * Final AbstractResultEnvelope subclass whose constructor wraps a single Order by passing it to
 * the parent.
 */
package com.garvotia.json.adapters;

final class ModelWrapperValue extends
    AbstractResultEnvelope {
    ModelWrapperValue(Order order) {
        super(order);
    }
}
