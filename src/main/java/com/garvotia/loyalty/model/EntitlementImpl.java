/*
 * Concrete class that the JSON adapter's read creates; it only forwards its four values to the
 * superclass constructor.
 */
package com.garvotia.loyalty.model;

import java.util.List;

final class EntitlementImpl extends EntitlementJsonValue {
    EntitlementImpl(String entitlementId, EntitlementType entitlementType, List<Reward> rewards, TaxApplication taxApplication) {
        super(entitlementId, entitlementType, rewards, taxApplication);
    }
}
