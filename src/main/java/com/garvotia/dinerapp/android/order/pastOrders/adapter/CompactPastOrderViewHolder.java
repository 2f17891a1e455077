/*
 * Binds a past-order row to the header layout by passing the row's category to the data binding as
 * an OrderIdentifier.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import com.garvotia.dinerapp.android.databinding.HeaderAccountModularBinding;

class CompactPastOrderViewHolder extends PastOrderBaseViewHolder {
  private final HeaderAccountModularBinding binding;

    CompactPastOrderViewHolder(final HeaderAccountModularBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    @Override
    public void bind(PastOrderRow row) {
      // The category must be an OrderIdentifier, or the cast throws ClassCastException.
      this.binding.setAccount((OrderIdentifier) row.getCategory());
      // Applies the binding now rather than on the next frame, so a recycled view never shows the
      // previous row's data.
      this.binding.executePendingBindings();
    }
}
