/*
 * RecyclerView adapter for the scheduled-orders list. Each row shows a restaurant name, a list
 * detail line and a total. A tap is reported to the ScheduledOrdersPresenter as a receipt click
 * with switchToTab set to false. setItems replaces the whole list and redraws every row.
 */
package com.garvotia.dinerapp.android.account.scheduledOrders.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.account.scheduledOrders.detail.ScheduledOrder;
import com.garvotia.dinerapp.android.databinding.FutureOrderItemBinding;

import java.util.Collections;
import java.util.List;

public class FutureOrdersAdapter extends RecyclerView.Adapter<FutureOrdersAdapter.FutureOrderViewHolder> {

    private final ScheduledOrdersPresenter presenter;
    /**
     * Starts as an empty list, so the item count is 0 until setItems is called.
     */
    private List<ScheduledOrder> items = Collections.emptyList();

    FutureOrdersAdapter(ScheduledOrdersPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Keeps the given list itself rather than a copy, and redraws every row instead of computing
     * item-level changes.
     */
    void setItems(List<ScheduledOrder> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public FutureOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final FutureOrderItemBinding binding = FutureOrderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new FutureOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(FutureOrderViewHolder holder, final int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class FutureOrderViewHolder extends RecyclerView.ViewHolder {

        public final FutureOrderItemBinding binding;

        FutureOrderViewHolder(FutureOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final ScheduledOrder item) {
            binding.name.setText(item.getRestaurantName());
            binding.eta.setText(item.getOrderListDetail());
            binding.total.setText(item.getTotalAmount());
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            itemView.setOnClickListener(v -> onItemClick(item, v));
        }

        private void onItemClick(ScheduledOrder item, View v) {
            // switchToTab is false, so the receipt opens in the current tab rather than switching
            // to the account tab.
            presenter.onReceiptClicked(item.getOrderId(), item.getRestaurantId(), item.isScheduled(), item.getExpectedTime(), false);
        }

    }
}
