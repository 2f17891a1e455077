/*
 * Writes one analytics entry, "cross_sell_included", holding the toString() text of a
 * CrossSellState, and reports that same key from keys(). A null state throws NullPointerException
 * at the toString() call.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;
import com.garvotia.dinerapp.android.utils.analytics.CrossSellState;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class CrossSellParams extends TrackingDimension<CrossSellState> {

    CrossSellParams(ContainerLoader containerLoader) {
        super(containerLoader);
    }

    @Override
    protected Map<String, Object> toMap(CrossSellState state) {
        return Collections.singletonMap("cross_sell_included", state.toString());
    }

    @Override
    protected List<String> keys() {
        return Collections.singletonList("cross_sell_included");
    }
}
