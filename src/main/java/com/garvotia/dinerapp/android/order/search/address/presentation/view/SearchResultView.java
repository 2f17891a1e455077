/*
 * Draws one search-result row as a single line holding the result's address string. The adapter
 * creates these rows in code and attaches a click listener to the whole row.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SearchResultItemBinding;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputItem;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;

public class SearchResultView extends LinearLayout implements AddressItemView {
    private SearchResultItemBinding binding;

    public SearchResultView(Context context) {
        // No attributes, since the adapter builds these rows in code.
        this(context, null, 0);
    }

    public SearchResultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_address_search_result, this, true);
    }

    @Override
    public void setItem(AddressInputItem item) {
        // Only search-result models are accepted; any other item throws ClassCastException.
        AddressInputSearchResultPresentationModel model = (AddressInputSearchResultPresentationModel) item;
        binding.searchResultAddressTextView.setText(model.getAddressString());
    }
}
