/*
 * Binds one past order's summary card from a PastOrderItem.PastOrderDetails: a subtitle line, item
 * note, canceled badge, total and an optional call-to-action button. Tapping the card runs the
 * details' onClick. Tapping the button runs the action attached to its label.
 */
package com.garvotia.dinerapp.android.order.pastOrders.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garvotia.dinerapp.android.databinding.PastOrderRestaurantOrderBinding;
import com.garvotia.dinerapp.android.order.pastOrders.PastOrderItem;

public class PastOrderRestaurantOrderView extends FrameLayout {

    private final PastOrderRestaurantOrderBinding binding;

    public PastOrderRestaurantOrderView(Context context, AttributeSet attrs) {
        super(context, attrs);

        binding = PastOrderRestaurantOrderBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setOrder(PastOrderItem.PastOrderDetails details) {
        // The detail is appended after a bullet only when present, e.g. subtitle "Mon" and detail
        // "Delivery" give "Mon • Delivery".
        String date = details.getSubtitle() +
                (details.getDetail() == null ? "" : " • " + details.getDetail());
        binding.accountOrderDetails.setText(date);
        binding.accountOrderItems.setText(details.getNote());
        binding.canceled.setVisibility(details.isEnabled() ? View.VISIBLE : View.GONE);
        binding.orderTotal.setText(details.getFooter());

        binding.pastOrder.setOnClickListener(v -> runOrderAction(details, v));

        if (details.getActionLabel() == null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // action.
            binding.pastOrderCta.setVisibility(INVISIBLE);
        } else {
            binding.pastOrderCta.setVisibility(VISIBLE);
            binding.pastOrderCta.setText(details.getActionLabel().getLabel());
            // The listener is set only when a label exists, so runSecondaryAction can read
            // getActionLabel without a null check.
            binding.pastOrderCta.setOnClickListener(v -> runSecondaryAction(details, v));
        }
    }

    private static void runOrderAction(PastOrderItem.PastOrderDetails details, View v) {
        details.getOnClick().run();
    }

    private static void runSecondaryAction(PastOrderItem.PastOrderDetails details, View v) {
        details.getActionLabel().getAction().run();
    }
}
