/*
 * Feeds a RecyclerView with address items, building a saved-address row or a search-result row for
 * each item from the view type that item reports. Clicks flow back out through AdapterListener. A
 * saved-address click unmarks the saved addresses in the list, marks the clicked one, redraws the
 * whole list and then notifies the listener without arguments. A search-result click passes the
 * clicked model straight through. setItems replaces the whole list, and the casts in binding
 * assume that each item's view type matches its model class.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputItem;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;

import java.util.ArrayList;
import java.util.List;

public class AddressInputAdapter<T extends AddressInputItem>
        extends RecyclerView.Adapter<AddressInputAdapter.AddressViewHolder> {

    /**
     * Starts empty so the count and lookups work before setItems runs. setItems keeps the caller's
     * list reference, so later changes to that list show up on the next redraw.
     */
    private List<T> items = new ArrayList<>();
    private final AdapterListener listener;

    /**
     * Holds the row as an AddressItemView so binding can call setItem without knowing the concrete
     * row class. The cast to View in the constructor requires every implementation to also be a
     * View.
     */
    public static class AddressViewHolder extends RecyclerView.ViewHolder {
        final AddressItemView view;

        public AddressViewHolder(AddressItemView view) {
            super((View) view);
            this.view = view;
        }

    }

    AddressInputAdapter(AdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public AddressViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddressItemView addressItemView;
        // 4007 is the search result view type; every other type is shown as a saved address
        if (viewType != 4007) {
            addressItemView = new SavedAddressView(parent.getContext());
        } else {
            addressItemView = new SearchResultView(parent.getContext());
        }
        ((View) addressItemView).setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new AddressViewHolder(addressItemView);
    }

    @Override
    public void onBindViewHolder(AddressViewHolder holder, int position) {
        // The item is cast according to the row class that was created. A saved-address row must
        // hold an AddressInputSavedAddressSelectionModel and any other row a search-result model,
        // or a ClassCastException follows.
        AddressInputItem item = items.get(position);
        holder.view.setItem(items.get(position));

        // The click listener is reattached on every bind, so a recycled row always acts on the
        // model now at its position.
        if (holder.view instanceof SavedAddressView) {
            AddressInputSavedAddressSelectionModel model = (AddressInputSavedAddressSelectionModel) item;
            ((SavedAddressView) holder.view).setOnClickListener(view -> onSavedAddressClicked(model, view));
        } else {
            AddressInputSearchResultPresentationModel model = (AddressInputSearchResultPresentationModel) item;
            ((SearchResultView) holder.view).setOnClickListener(view -> onSearchResultClicked(model, view));
        }
    }

    private void onSavedAddressClicked(AddressInputSavedAddressSelectionModel viewModel, View view) {
        // Unmarks the other saved addresses before marking this one. notifyDataSetChanged then
        // rebinds every row so each radio button reflects its model's flag.
        clearSelection();
        viewModel.setSelected(true);
        notifyDataSetChanged();
        listener.onSavedAddressSelected();
    }

    private void onSearchResultClicked(AddressInputSearchResultPresentationModel viewModel, View view) {
        listener.onSearchResultSelected(viewModel);
    }

    @Override
    public int getItemViewType(int position) {
        // The item decides its row type, and onCreateViewHolder uses this value to pick the row
        // class.
        return items.get(position).getViewType();
    }

    private void clearSelection() {
        for (AddressInputItem item : items) {
            // 4006 is the saved address view type
            if (item.getViewType() == 4006) {
                AddressInputSavedAddressSelectionModel savedAddressPresentationModel = (AddressInputSavedAddressSelectionModel) item;
                savedAddressPresentationModel.setSelected(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setItems(List<T> newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    public interface AdapterListener {
        void onSearchResultSelected(AddressInputSearchResultPresentationModel viewModel);
        void onSavedAddressSelected();
    }
}
