/*
 * Sends the firm association id under 'firm_association_indicator' on every send, since the map is
 * never empty; with no keys listed, sendKeys returns without pushing.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class FirmAssociationDimension extends TrackingDimension<String> {

    FirmAssociationDimension(ContainerLoader tracker) {
        super(tracker);
    }

    @Override
    protected Map<String, Object> toMap(String firmAssociationId) {
        //A blank id is sent as 'consumer', otherwise the id itself is sent
        return Collections.singletonMap("firm_association_indicator", StringUtils.isBlank(firmAssociationId) ? "consumer" : firmAssociationId);
    }

    /**
     * An empty list stops sendKeys at its first check, so no null entry is ever pushed for this
     * dimension.
     */
    @Override
    protected List<String> keys() {
        return Collections.emptyList();
    }

}
