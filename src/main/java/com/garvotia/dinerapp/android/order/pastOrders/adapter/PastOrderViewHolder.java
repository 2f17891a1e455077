/*
 * Binds a past-order row to the full list-item layout by passing the row's category to the data
 * binding as a PastOrderViewModel2.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import com.garvotia.dinerapp.android.databinding.ListItemAccountModularBinding;

class PastOrderViewHolder extends PastOrderBaseViewHolder {
  private final ListItemAccountModularBinding binding;

    PastOrderViewHolder(final ListItemAccountModularBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bind(PastOrderRow row) {
      // The category must be a PastOrderViewModel2, or the cast throws ClassCastException.
      this.binding.setItem((PastOrderViewModel2) row.getCategory());
      // Applies the binding at once, so a recycled view shows this row's values before it is
      // drawn.
      this.binding.executePendingBindings();
    }
}
