/*
 * Final concrete pickup details passing name, phone, address, instructions and the green flag to
 * DeliveryContactValue.
 */
package com.garvotia.api.request;

final class PickupDetailsDefault extends DeliveryContactValue {
    PickupDetailsDefault(String name, String phone, String address, String pickupInstructions, Boolean greenIndicated) {
        super(name, phone, address, pickupInstructions, greenIndicated);
    }
}
