/*
 * RecyclerView adapter that shows one ChainLocationItemView per selection model and turns button
 * taps into Listener callbacks. bindItem wires each row's select button to onItemSelected and its
 * selected button to onCloseRequested. Selection state lives in the models themselves, so toggling
 * it changes the list passed to setItems and redraws every row.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationSelectionModel;

import java.util.ArrayList;
import java.util.List;

public class ChainLocationsAdapter extends RecyclerView.Adapter {

    private final Listener listener;

    /**
     * Starts empty, so getItemCount returns 0 until setItems is called.
     */
    private List<ChainLocationSelectionModel> items = new ArrayList<>();

    public interface Listener {
        void onLocationSelected(String location);
        void onCloseRequested();
    }

    ChainLocationsAdapter(Listener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public ChainLocationViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        final ChainLocationItemView itemView = new ChainLocationItemView(parent.getContext());
        return new ChainLocationViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ChainLocationViewHolder) holder, position);
    }

    public void bindItem(ChainLocationViewHolder viewHolder, final int position) {

        viewHolder.chainLocationView.setItem(items.get(position));
        // The lambda captures the position at bind time, and that position indexes items when the
        // button is tapped.
        viewHolder.chainLocationView.setSelectClickListener(v -> onItemSelected(position, v));
        viewHolder.chainLocationView.setSelectedClickListener(v -> onCloseClicked(v));
    }

    private void onItemSelected(int position, View v) {
        final ChainLocationSelectionModel item = items.get(position);
        // The state is read before clearSelections, because after clearing every item would read
        // false. Example: an unselected item ends up selected, while a selected one ends up
        // unselected, leaving nothing selected.
        final boolean existingState = item.isSelected();

        // Only one location can be selected at a time
        clearSelections();

        items.get(position).setSelected(!existingState);

        notifyDataSetChanged();

        // The restaurant id is reported whatever the new selection state is.
        listener.onLocationSelected(item.getChainLocation().getRestaurantId());
    }

    private void onCloseClicked(View v) {
        listener.onCloseRequested();
    }

    private void clearSelections() {
        for (ChainLocationSelectionModel item : items) {
            item.setSelected(false);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stores the given list itself rather than a copy, so selection changes are made on the
     * caller's objects.
     */
    public void setItems(List<ChainLocationSelectionModel> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public static class ChainLocationViewHolder extends RecyclerView.ViewHolder {
        public final ChainLocationItemView chainLocationView;

        public ChainLocationViewHolder(ChainLocationItemView chainLocationView) {
            super(chainLocationView);
            this.chainLocationView = chainLocationView;
        }
    }
}
