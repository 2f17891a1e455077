/*
 * Spinner adapter that draws each PaymentMethodSpinnerModel as its text and icon. It uses one
 * layout for the dropdown rows and another for the selected item shown in the closed spinner. Both
 * views read from the same list that was handed to ArrayAdapter, so their positions line up with
 * the adapter's own count and getItem.
 */
package com.garvotia.dinerapp.android.account.paymentMethod.presentation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.garvotia.dinerapp.android.databinding.PaymentMethodSpinnerBinding;
import com.garvotia.dinerapp.android.databinding.PaymentMethodSpinnerItemBinding;

import java.util.List;

public class PaymentMethodSpinnerAdapter extends ArrayAdapter<PaymentMethodSpinnerModel> {

    private List<PaymentMethodSpinnerModel> items;

    PaymentMethodSpinnerAdapter(Context context, int resourceId, List<PaymentMethodSpinnerModel> items) {
        super(context, resourceId, items);
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // A new binding is inflated for every row and convertView is not reused. attachToRoot is
        // false because the spinner adds the returned view itself.
        PaymentMethodSpinnerBinding binding = PaymentMethodSpinnerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.paymentMethodSpinnerValue.setText(items.get(position).getPaymentMethodText());
        binding.paymentIcon.setImageResource(items.get(position).getPaymentMethodResource());
        return binding.getRoot();
    }

    /**
     * The lint suppression covers inflating without reusing convertView, which happens on every
     * call.
     */
    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PaymentMethodSpinnerItemBinding binding = PaymentMethodSpinnerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        binding.paymentMethodValueTextView.setText(items.get(position).getPaymentMethodText());
        binding.paymentIconImageView.setImageResource(items.get(position).getPaymentMethodResource());
        return binding.getRoot();
    }
}
