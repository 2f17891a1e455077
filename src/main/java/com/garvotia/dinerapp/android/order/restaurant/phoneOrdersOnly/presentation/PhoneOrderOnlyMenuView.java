/*
 * Shows a restaurant's phone-only ordering panel: a button labelled with the formatted phone
 * number, and a fee line, both filled from a PhoneOrdersOnlyMenuModel. The layout is bound in the
 * constructor. setOrderSettings applies a model and wires the button, and a click hands the raw,
 * unformatted number to the registered listener.
 */
package com.garvotia.dinerapp.android.order.restaurant.phoneOrdersOnly.presentation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.PhoneOrdersOnlyBinding;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.formatting.PhoneFormatter;

public class PhoneOrderOnlyMenuView extends RelativeLayout {

    private PhoneOrdersOnlyBinding binding;
    private PhoneOrdersOnlyMenuModel orderSettings;
    /**
     * Read at click time, so it may be set before or after setOrderSettings; while it is null,
     * clicks do nothing.
     */
    private OnPhoneNumberClickListener phoneNumberClickListener;

    public interface OnPhoneNumberClickListener {
        void onPhoneNumberClicked(String phoneNumberRaw);
    }

    public PhoneOrderOnlyMenuView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.phone_order_only, this, true);
    }

    public void setOrderSettingsToggleListener(OnPhoneNumberClickListener listener) {
        phoneNumberClickListener = listener;
    }

    public void setOrderSettings(final PhoneOrdersOnlyMenuModel orderSettings) {
        this.orderSettings = orderSettings;
        // A null model throws here, before anything is bound; View.GONE from the model hides the
        // whole panel.
        setVisibility(orderSettings.getVisibility());
        binding.phoneOnlyButton.setOnClickListener(v -> onPhoneClicked(orderSettings, v));
        updateViews();
    }

    private void onPhoneClicked(PhoneOrdersOnlyMenuModel model, View view) {
        final String number = model.getRestaurantPhoneNumber();
        if (number != null && phoneNumberClickListener != null) {
            phoneNumberClickListener.onPhoneNumberClicked(number);
        }
    }

    private void updateViews() {
        String readablePhoneNumber = PhoneFormatter.format(orderSettings.getRestaurantPhoneNumber());
        binding.phoneOnlyButton.setText(readablePhoneNumber);
        // A blank formatted number hides only the button and leaves the fee line as it was.
        binding.phoneOnlyButton.setVisibility(StringUtils.isNotBlank(readablePhoneNumber) ? View.VISIBLE : View.GONE);
        // The fee text doubles as the content description, so accessibility services read the same
        // words that are shown.
        binding.phoneOnlySettingsToggleFee.setText(orderSettings.getFees().getText());
        binding.phoneOnlySettingsToggleFee.setContentDescription(orderSettings.getFees().getText());
    }
}
