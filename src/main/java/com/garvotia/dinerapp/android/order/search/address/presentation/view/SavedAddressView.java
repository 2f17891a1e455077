/*
 * Draws one saved-address row: a radio button showing the item's selected flag, plus two lines of
 * text taken from the wrapped address. Its click listener is installed on both the row and the
 * radio button, so a tap on either reaches the same handler.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.SavedAddressItemBinding;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputItem;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;

public class SavedAddressView extends LinearLayout implements AddressItemView {
    private SavedAddressItemBinding binding;

    public SavedAddressView(Context context) {
        // Passes no attributes, for creation in code by the adapter rather than from XML.
        this(context, null, 0);
    }

    public SavedAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_saved_address, this, true);
    }

    @Override
    public void setItem(AddressInputItem item) {
        // Any item that is not a saved-address selection model throws ClassCastException.
        AddressInputSavedAddressSelectionModel selectionModel = (AddressInputSavedAddressSelectionModel) item;
        AddressInputSavedAddressPresentationModel address = selectionModel.getAddress();
        // The checked state comes from the model on every bind, so a recycled row never keeps a
        // previous item's check.
        binding.radioButton.setChecked(selectionModel.isSelected());
        binding.radioButton.setContentDescription(address.getAddressLabel());
        binding.bodyTextView.setText(address.getAddressLabel());
        binding.labelTextView.setText(address.getAddressBody());
    }

    @Override
    public void setOnClickListener(OnClickListener clickListener) {
        // A clickable radio button takes its own taps, so without this it would not reach the
        // row's handler.
        super.setOnClickListener(clickListener);
        binding.radioButton.setOnClickListener(clickListener);
    }
}
