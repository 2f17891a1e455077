/*
 * Builds a map from each event identity's event id to its list of event instance ids, then passes
 * that map and the setup parameters to CreditSplitContext.create and returns the result.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.api.response.EventIdentity;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitSetupParams;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreditsAllocationMapper {

    CreditsAllocationMapper(){}

    public CreditSplitContext mapAllocations(List<EventIdentity> eventIdentities, CreditSplitSetupParams setupParams) {
        Map<String, List<String>> allocations = new HashMap<>();
        // If two identities share an event id, the later one in the list replaces the earlier
        // entry. An empty list gives an empty map.
        for(EventIdentity eventIdentity : eventIdentities) allocations.put(eventIdentity.getEventId(), eventIdentity.getEventInstanceIds());
        return CreditSplitContext.create(allocations, setupParams);
    }
}
