/*
 * The concrete diner allocation that the builder and the Gson adapter both create.
 */
package com.garvotia.corporate.allocation;

final class CorporateDinerAllocationImpl extends GsonCorporateDinerAllocation {

    CorporateDinerAllocationImpl(String eventInstanceId, String eventId, Float amount) {
        super(eventInstanceId, eventId, amount);
    }
}
