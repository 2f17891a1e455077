/*
 * Hosts the list of address rows and decides whether it shows search results or saved addresses.
 * It owns an AddressInputAdapter, registers itself as that adapter's listener and relays both
 * selection events to an outer OnSavedAddressesListener. showAddresses gives search results
 * priority: any non-empty result list replaces the saved addresses. Only when there are no results
 * do the saved addresses appear, with an error message in place of the list when requested.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AddressInputBinding;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;

import java.util.List;

public class AddressInputSavedAddressesView extends LinearLayout implements AddressInputAdapter.AdapterListener {

    private AddressInputBinding binding;
    private OnSavedAddressesListener listener;
    /**
     * Declared without a type argument, so setItems accepts either list of models; the adapter
     * picks each row class from the item's view type.
     */
    private final AddressInputAdapter adapter;

    public AddressInputSavedAddressesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressInputSavedAddressesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_saved_addresses, this, true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.savedAddressesRecyclerView.setLayoutManager(linearLayoutManager);
        // Rows are stacked vertically with a divider between them.
        binding.savedAddressesRecyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        adapter = new AddressInputAdapter(this);
        binding.savedAddressesRecyclerView.setAdapter(adapter);
    }

    public void setListener(OnSavedAddressesListener listener) {
        this.listener = listener;
    }

    public void showAddresses(List<AddressInputSavedAddressSelectionModel> addresses,
                              List<AddressInputSearchResultPresentationModel> searchResults,
                              boolean includeErrorMessage) {
        // The title is hidden while results show, so the saved-addresses heading does not sit
        // above search results.
        if (!searchResults.isEmpty()) {
            adapter.setItems(searchResults);
            binding.savedAddressesTitleTextView.setVisibility(GONE);
            binding.savedAddressesEmptyMessageTextView.setVisibility(GONE);
            binding.savedAddressesLayout.setVisibility(VISIBLE);
        } else {
            // The adapter receives the saved addresses in both branches below, even when the list
            // layout is hidden.
            adapter.setItems(addresses);
            // The error branch leaves the title's visibility untouched, so it keeps whatever an
            // earlier call set.
            if (includeErrorMessage) {
                binding.savedAddressesEmptyMessageTextView.setVisibility(VISIBLE);
                binding.savedAddressesLayout.setVisibility(GONE);
            } else {
                binding.savedAddressesTitleTextView.setVisibility(VISIBLE);
                binding.savedAddressesEmptyMessageTextView.setVisibility(GONE);
                binding.savedAddressesLayout.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Adapter callback, dropped when no outer listener is set.
     */
    @Override
    public void onSearchResultSelected(AddressInputSearchResultPresentationModel searchResult) {
        if (listener != null) {
            listener.onSearchResultSelected(searchResult);
        }
    }

    @Override
    public void onSavedAddressSelected() {
        if (listener != null) {
            listener.onSavedAddressSelected();
        }
    }

    public interface OnSavedAddressesListener {
        void onSearchResultSelected(AddressInputSearchResultPresentationModel address);

        void onSavedAddressSelected();
    }
}
