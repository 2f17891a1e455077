/*
 * Custom FrameLayout that inflates its binding once in the constructor and refreshes every label
 * and visibility from an OrderSettingsToggleModel each time setOrderSettings is called. Only the
 * change and pre-order buttons get click listeners, and both route through onOrderTimeClicked,
 * which forwards to the listener if one is set. This class does not call the listener's delivery
 * or pickup methods.
 */
package com.garvotia.dinerapp.android.views.orderSettingsToggle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garvotia.dinerapp.android.databinding.OrderSettingsToggleBinding;
import com.garvotia.dinerapp.android.order.OrderAvailability;
import com.garvotia.dinerapp.android.utils.order.OrderTimeText;

/**
 * Order settings strip of the restaurant header and the cart: delivery address, fees, order type
 * and time, or the closed / pre-order state. Taps go to the listener: the change button opens
 * the order time, the pre-order button as well.
 */
public class OrderSettingsToggle extends FrameLayout {

    public interface OrderSettingsToggleListener {
        void onDeliverySelected();

        void onPickupSelected();

        void onOrderTimeClicked();
    }

    private final OrderSettingsToggleBinding binding;
    /**
     * Optional, and null until set; taps made before a listener is set are dropped.
     */
    private OrderSettingsToggleListener listener;

    public OrderSettingsToggle(Context context) {
        // Passes null attributes so both constructors share the same inflation and click wiring.
        this(context, null);
    }

    public OrderSettingsToggle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With attachToRoot true, the inflated layout becomes a child of this FrameLayout, so the
        // binding's views are live from construction on.
        binding = OrderSettingsToggleBinding.inflate(LayoutInflater.from(context), this, true);
        binding.changeButton.setOnClickListener(v -> onOrderTimeClicked());
        binding.preOrderButton.setOnClickListener(v -> onOrderTimeClicked());
    }

    public void setOrderSettingsToggleListener(OrderSettingsToggleListener listener) {
        this.listener = listener;
    }

    public void setOrderSettings(OrderSettingsToggleModel model) {
        // A null model leaves whatever the previous call displayed.
        if (model == null) {
            return;
        }
        binding.deliveryAddressLabel.setText(model.getAddressText());
        // The cart visibility is inverted for the address: VISIBLE in the model hides the address,
        // while GONE or INVISIBLE shows it.
        binding.deliveryAddressLabel.setVisibility(model.getCartVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
        binding.feeText.setText(model.getFeesText());
        // Only the clickable flag follows the model; no click listener is attached to the fee text
        // here.
        binding.feeText.setClickable(model.isFeesEnabled());
        binding.orderTypeContainer.setVisibility(model.getOrderNowVisibility());
        // The label is reset with setText before the optional append, so repeated calls don't pile
        // up old time text.
        binding.orderTypeTimeLabel.setText(model.getDetailText());
        if (model.getOrderAvailability() == OrderAvailability.ORDER_AVAILABLE) {
            // The order type label leads into the order time: the time picked, or ASAP with its estimate.
            binding.orderTypeTimeLabel.append(OrderTimeText.buildOrderTimeText(getContext(), model.getOrderTiming(),
                    model.getTimestamp(), model.getEstimatedTime(), binding.orderTypeTimeLabel.getCurrentTextColor()));
        }
        binding.closedContainer.setVisibility(model.getUnavailableVisibility());
        binding.orderTypeClosedLabel.setText(model.getOrderTypeText());
        // The pre-order label and the pre-order button share one visibility value.
        binding.preorderForLabel.setVisibility(model.getPreorderVisibility());
        binding.preOrderButton.setVisibility(model.getPreorderVisibility());
        binding.inundatedSoomLabel.setText(model.getInundatedText());
        binding.inundatedSoomLabel.setVisibility(model.getInundatedVisibility());
        // The change button opens the order time through the listener.
        binding.changeButton.setVisibility(model.getNextOrderVisibility());
    }

    private void onOrderTimeClicked() {
        if (listener != null) {
            listener.onOrderTimeClicked();
        }
    }
}
