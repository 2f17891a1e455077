/*
 * Merges the server-computed per-diner amounts back into the client's list of credits. The list
 * order is kept, and diners without a server entry are left unchanged.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation;

import com.garvotia.corporate.allocation.CorporateDinerAllocation;
import com.garvotia.corporate.allocation.CorporateOrderAllocation;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.AllocatedDinerCredit;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DiscountApplier {

    DiscountApplier() {
    }

    public List<AllocatedDinerCredit> applyDiscounts(final List<AllocatedDinerCredit> items, final CorporateOrderAllocation orderAllocation) {
        final Map<String, CorporateDinerAllocation> allocations = orderAllocation.diners();
        // When the response has no diner map, the original list itself is returned, not a copy.
        if (allocations == null) {
            return items;
        }
        int itemCount = items.size();
        List<AllocatedDinerCredit> results = new ArrayList<>(itemCount);
        for (AllocatedDinerCredit item : items) {
            CorporateDinerAllocation dinerAllocation = allocations.get(item.getDinerId());

            if (dinerAllocation != null) {
                Float amount = dinerAllocation.amount();
                float amountInDollars = amount != null ? amount : 0F;
                // Converts server amounts in dollars to whole cents with rounding. Example: 12.5
                // gives 1250, 3.999 gives 400, and a null amount gives 0.
                int newAmountAllocated = Math.round(amountInDollars * 100);

                // toBuilder makes a changed copy, and the input item itself is not modified.
                AllocatedDinerCredit copy = item.toBuilder().setAmountAllocated(newAmountAllocated).build();
                results.add(copy);
            } else {
                results.add(item);
            }
        }
        return results;
    }
}
