/*
 * Concrete Program created by the JSON adapter; it passes campaigns, entitlements and title
 * through unchanged.
 */
package com.garvotia.loyalty.model;

import java.util.List;

final class ProgramImpl extends ProgramJsonValue {
    ProgramImpl(List<Representation> campaigns, List<Entitlement> entitlements, String programTitle) {
        super(campaigns, entitlements, programTitle);
    }
}
