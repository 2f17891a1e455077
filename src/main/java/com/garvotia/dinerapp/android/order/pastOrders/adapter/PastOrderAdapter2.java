/*
 * Feeds the presenter's order list to a RecyclerView and picks one of two layouts per row.
 * getItemViewType maps expandable rows to type 1 and the rest to 0. onCreateViewHolder turns 0
 * into a list-item holder and any other type into the compact header holder. onBindViewHolder then
 * leaves the filling of each view to that holder's bind.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.HeaderAccountModularBinding;
import com.garvotia.dinerapp.android.databinding.ListItemAccountModularBinding;
import com.garvotia.dinerapp.android.order.pastOrders.past_order.presentation.PastOrdersPresenter;

public class PastOrderAdapter2 extends RecyclerView.Adapter<PastOrderBaseViewHolder> {

  /**
   * The list is fetched from the presenter on every call and never cached, so the count, the types
   * and the binding all read its current contents.
   */
  private final PastOrdersPresenter presenter;

  public PastOrderAdapter2(PastOrdersPresenter presenter){
    this.presenter = presenter;
  }


  @Override
  public int getItemViewType(final int position) {
      // Example: an expandable row at position 3 gives type 1, so it later gets a
      // CompactPastOrderViewHolder.
      return (presenter.getOrders().get(position).isExpandable()) ? 1 : 0;
  }

  @Override
  public PastOrderBaseViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
    // Only 0 is checked, so any type other than 0 falls through to the header layout.
    if (viewType == 0) {
      final ListItemAccountModularBinding binding = ListItemAccountModularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
      return new PastOrderViewHolder(binding);
    }

    final HeaderAccountModularBinding binding = HeaderAccountModularBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new CompactPastOrderViewHolder(binding);
  }

    @Override
    public void onBindViewHolder(final PastOrderBaseViewHolder holder, final int position) {
      holder.bind(presenter.getOrders().get(position));
    }

    @Override
    public int getItemCount() {
        // Must match the list that getItemViewType and onBindViewHolder index, or those calls go
        // out of range.
        return presenter.getOrders().size();
    }
}
