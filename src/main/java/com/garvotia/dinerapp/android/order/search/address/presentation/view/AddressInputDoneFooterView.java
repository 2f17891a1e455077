/*
 * Shows a footer with a single done button and forwards its taps to an OnDoneListener. Taps made
 * while no listener is set are dropped by the null check.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AddressInputFooterBinding;

public class AddressInputDoneFooterView extends LinearLayout {
    private AddressInputFooterBinding binding;
    private OnDoneListener listener;

    public AddressInputDoneFooterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressInputDoneFooterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        // Attaching to root places the layout inside this LinearLayout before bindListeners
        // reaches the button through the binding.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_done_footer, this, true);
        bindListeners();
    }

    private void bindListeners() {
        binding.doneButton.setOnClickListener(this::onDoneClicked);
    }

    private void onDoneClicked(View view) {
        if (listener != null) {
            listener.onDone();
        }
    }

    /**
     * Replaces any earlier listener; only one is kept.
     */
    public void setListener(OnDoneListener listener) {
        this.listener = listener;
    }

    public interface OnDoneListener {
        void onDone();
    }
}
