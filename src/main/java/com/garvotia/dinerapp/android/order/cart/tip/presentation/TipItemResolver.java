/*
 * Picks the tip item of a given type from a list. When none matches, it falls back to a cash tip
 * labelled with the tip_cash string resource, so callers never receive null.
 */
package com.garvotia.dinerapp.android.order.cart.tip.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

import java.util.List;

public class TipItemResolver {
    private ResourceProvider resources;

    TipItemResolver(ResourceProvider resources) {
        this.resources = resources;
    }

    public TipItemViewData findTipItem(List<TipItemViewData> tips, GHSTipModel.GHSTipType type) {
        for (TipItemViewData item : tips) {
            // Enum identity comparison: with duplicates the first match wins, and an empty list
            // goes straight to the fallback.
            if (item.getType() == type) {
                return item;
            }
        }

        // The fallback is built fresh on each miss, with a zero amount and the cash flag set.
        String defaultCashLabel = resources.getString(R.string.tip_cash);
        return TipItemViewData.cash(defaultCashLabel);
    }
}
