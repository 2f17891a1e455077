/*
 * Shows a list of ComboItemModel entries in a RecyclerView. A tap on any row reports that row's
 * model to a single ComboItemClickListener. Every row inflates the same combo item layout, and the
 * view type is ignored.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.databinding.ViewComboItemBinding;

import java.util.ArrayList;
import java.util.List;

public class ComboItemAdapter extends RecyclerView.Adapter<ComboItemViewHolder> {

    public interface ComboItemClickListener {
        void onComboItemSelected(ComboItemModel item);
    }

    private List<ComboItemModel> items = new ArrayList<>();
    private final ComboItemClickListener listener;

    ComboItemAdapter(ComboItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy. It then redraws every row instead of
     * computing which rows changed.
     */
    public void setItems(List<ComboItemModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ComboItemViewHolder onCreateViewHolder(final ViewGroup viewGroup, final int i) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        return new ComboItemViewHolder(ViewComboItemBinding.inflate(inflater));
    }

    @Override
    public void onBindViewHolder(final ComboItemViewHolder holder, final int i) {
        final ComboItemModel model = items.get(i);
        // The click handler captures the model bound at this position, so a recycled holder gets a
        // fresh handler on each bind.
        holder.bind(model, (view) -> this.onItemTapped(model, view));
    }

    private void onItemTapped(final ComboItemModel model, final View view) {
        listener.onComboItemSelected(model);
    }
}
