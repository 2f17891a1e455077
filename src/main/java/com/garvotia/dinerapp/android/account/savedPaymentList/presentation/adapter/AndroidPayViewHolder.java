/*
 * Shows a saved Google Pay entry as a plain row. The base class stores the item, then the account
 * name goes into the info text. Unlike the other row types, it sets up no swipe or delete
 * handling.
 */
package com.garvotia.dinerapp.android.account.savedPaymentList.presentation.adapter;

import com.garvotia.dinerapp.android.account.savedPaymentList.presentation.paymentItems.AndroidPayItem;
import com.garvotia.dinerapp.android.databinding.GooglePayPaymentItemBinding;

public class AndroidPayViewHolder extends BasePaymentViewHolder<AndroidPayItem> {

    private final GooglePayPaymentItemBinding binding;

    AndroidPayViewHolder(final GooglePayPaymentItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    @Override
    public void bind(final AndroidPayItem model) {
        super.bind(model);
        binding.info.setText(model.getAccountName());
    }
}
