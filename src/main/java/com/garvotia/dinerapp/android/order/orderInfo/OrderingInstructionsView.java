/*
 * Shows the cart's special ordering instructions, or hides both the header and the text when the
 * instructions are blank.
 */
package com.garvotia.dinerapp.android.order.orderInfo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.databinding.OrderingInstructionsBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class OrderingInstructionsView extends LinearLayout {

    private OrderingInstructionsBinding binding;

    public OrderingInstructionsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindViews(context);
    }

    private void bindViews(Context context) {
        binding = OrderingInstructionsBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setCart(GHSICartDataModel cart) {
        // For blank instructions both views are hidden rather than left showing empty text.
        if (StringUtils.isBlank(cart.getOrderSpecialInstructions())) {
            binding.orderingInstructionsHeader.setVisibility(GONE);
            binding.orderingInstructions.setVisibility(GONE);
        } else {
            // Only the text is set here; this branch leaves visibility unchanged.
            binding.orderingInstructions.setText(cart.getOrderSpecialInstructions());
        }
    }
}
