/*
 * Final concrete group-order value; its constructor passes brand, test flag, time, group id,
 * attributes and diner ids in that order to ExperimentAssignment.
 */
package com.garvotia.api.request;

import com.garvotia.brand.Brand;
import com.garvotia.checkout.model2.Affiliate;

import java.util.List;

import org.joda.time.DateTime;

final class GroupOrderDetailsDefault extends ExperimentAssignment {
    GroupOrderDetailsDefault(Brand address, Boolean test, DateTime whenFor, String groupId, Affiliate attributes, List<String> dinerIds) {
        super(address, test, whenFor, groupId, attributes, dinerIds);
    }
}
