/*
 * Final EnabledModel subclass whose constructor passes a single Boolean enabled flag to the
 * parent.
 */
package com.garvotia.json.adapters;

final class FlagValue extends
    EnabledModel {
    FlagValue(Boolean isEnabled) {
        super(isEnabled);
    }
}
