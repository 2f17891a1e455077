/*
 * Diner-namespace event for a placed order, with its order number and an order UUID map taken from
 * a Union.
 */
package com.garvotia.clickstream.models.diner;

import com.garvotia.clickstream.models.Union;

import java.util.Map;

import lombok.AccessLevel;
import lombok.Data;
import lombok.NonNull;
import lombok.Setter;

@Data
public class Ordered extends DinerSchemaDescriptor {
    /**
     * No setter is generated, so the constructor is the only place this map is set.
     */
    @NonNull
    @Setter(AccessLevel.NONE)
    private Map<String, String> orderUuid;
    @NonNull
    private String orderNumber;

    public Ordered(Union<String> orderUuidUnion, String orderNumber) {
        this.orderUuid = orderUuidUnion.toMap();
        this.orderNumber = orderNumber;
    }
}
