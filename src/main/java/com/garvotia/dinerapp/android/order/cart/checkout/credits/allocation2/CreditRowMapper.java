/*
 * Builds CreditRowModel rows only for coworkers who do not yet have an allocation, so anyone
 * already in the split is left out of the list. Coworkers are matched by diner id against the data
 * model behind each allocation presentation model. Each row's text color and visibility value then
 * depend on whether that coworker has a budget.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CoworkerItem;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;

import java.util.ArrayList;
import java.util.List;

public class CreditRowMapper {

    CreditRowMapper() {
    }

    /**
     * Coworker order is kept. Each coworker is compared with every allocation, so the cost grows
     * with the product of the two list sizes.
     */
    public List<CreditRowModel> toRowModels(List<CoworkerItem> coworkerItems,
                                            List<SplitAllocatedDinerPresentationModel> allocations) {
        List<CreditRowModel> rows = new ArrayList<>(coworkerItems.size());
        for (CoworkerItem coworkerItem : coworkerItems) {
            if (!isAllocated(coworkerItem, allocations)) {
                rows.add(toRowModel(coworkerItem));
            }
        }
        return rows;
    }

    private boolean isAllocated(CoworkerItem coworkerItem, List<SplitAllocatedDinerPresentationModel> allocations) {
        for (SplitAllocatedDinerPresentationModel presentationModel : allocations) {
            // Calls equals on the allocation's diner id, so that id must be non-null; a null
            // coworker id simply never matches.
            if (presentationModel.getDataModel().getDinerId().equals(coworkerItem.getDinerId())) {
                return true;
            }
        }
        return false;
    }

    private CreditRowModel toRowModel(CoworkerItem coworkerItem) {
        // The hasBudget flag drives both helpers: true gives primary text and GONE, false gives
        // secondary text and VISIBLE. The email color is always the secondary color.
        return CreditRowModel.create(coworkerItem.getDinerId(), coworkerItem.getDinerName(), getTextColor(coworkerItem.hasBudget()),
                                     coworkerItem.getDinerEmail(), R.color.ghs_color_text_secondary,
                                     getVisibility(coworkerItem.hasBudget()), coworkerItem.hasBudget());
    }

    private int getTextColor(boolean isCurrentUser) {
        if (isCurrentUser) {
            return R.color.ghs_color_text_primary;
        } else {
            return R.color.ghs_color_text_secondary;
        }
    }

    private int getVisibility(boolean isCurrentUser) {
        return isCurrentUser ? View.GONE : View.VISIBLE;
    }
}
