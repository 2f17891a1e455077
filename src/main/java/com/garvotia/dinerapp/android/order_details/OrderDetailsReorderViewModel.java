/*
 * Supplies the labels for a reorder dialog, offering express reorder as the primary option and
 * adding items to the cart as the secondary, while action dispatch comes from the base class.
 */
package com.garvotia.dinerapp.android.order_details;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.ResourceProvider;

public class OrderDetailsReorderViewModel extends HelpActionViewModel {

    private final ResourceProvider resources;

    OrderDetailsReorderViewModel(final ResourceProvider resources) {
        this.resources = resources;
    }

    @Override
    public HelpOptionLabels buildItems() {
        return new HelpOptionLabels(resources,
                R.string.past_order_express_reorder,
                R.string.account_reorder_express_reorder_desc,
                R.string.past_order_view_button_add_items,
                R.string.account_reorder_add_to_cart_desc);
    }
}
