/*
 * Drives a two- or three-button segmented control for choosing between all, delivery and pickup.
 * The mode decides which buttons show and what each selects. In two-button mode the left button
 * means delivery; in three-button mode it means all and the center button means delivery. A click
 * goes through selectState, which updates the selected flags and then tells the listener, while
 * setToggleState alone updates the flags without notifying. Click handlers are attached only by
 * setToggleMode, so the buttons do nothing until it is called.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AddressInputOptionsBinding;

public class AddressInputOptionsToggleView extends LinearLayout {
    private AddressInputOptionsBinding binding;
    /**
     * Defaults match the two-button layout with delivery selected, which the constructor paints
     * once.
     */
    private ToggleMode toggleMode = ToggleMode.DELIVERY_PICKUP;
    private ToggleState toggleState = ToggleState.DELIVERY;

    private OnToggleStateListener listener = OnToggleStateListener.NO_OP;

    public AddressInputOptionsToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_address_input_toggle, this, true);
        setToggleState(toggleState);
    }

    public AddressInputOptionsToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Selected flags are recomputed only in setToggleState, not here. For example, switching from
     * two buttons with DELIVERY to three buttons leaves the left button selected, now labeled all,
     * until setToggleState(DELIVERY) moves the selection to the center.
     */
    public void setToggleMode(ToggleMode newToggleMode) {
        toggleMode = newToggleMode;
        if (toggleMode == ToggleMode.ALL_DELIVERY_PICKUP) {
            binding.centerButton.setVisibility(VISIBLE);
            binding.leftButton.setText(getContext().getString(R.string.address_option_all));
            binding.leftButton.setOnClickListener(this::onAllClicked);
            binding.centerButton.setOnClickListener(this::onAllDeliveryClicked);
        } else {
            binding.centerButton.setVisibility(GONE);
            binding.leftButton.setText(getContext().getString(R.string.address_option_delivery));
            binding.leftButton.setOnClickListener(this::onDeliveryClicked);
        }
        // Pickup is the right button in both modes.
        binding.rightButton.setOnClickListener(this::onPickupClicked);
    }

    private void onAllClicked(View view) {
        selectState(ToggleState.ALL);
    }

    private void onAllDeliveryClicked(View view) {
        selectState(ToggleState.DELIVERY);
    }


    private void onDeliveryClicked(View view) {
        selectState(ToggleState.DELIVERY);
    }

    private void onPickupClicked(View view) {
        selectState(ToggleState.PICKUP);
    }

    /**
     * The selection is drawn before the listener runs, so the listener sees the view already
     * updated.
     */
    private void selectState(ToggleState toggleState) {
        setToggleState(toggleState);
        listener.onToggleStateSelected(toggleState);
    }

    public void setToggleState(ToggleState toggleState) {
        this.toggleState = toggleState;
        // In two-button mode the state ALL selects no button.
        if (toggleMode == ToggleMode.ALL_DELIVERY_PICKUP) {
            binding.leftButton.setSelected(this.toggleState == ToggleState.ALL);
            binding.centerButton.setSelected(this.toggleState == ToggleState.DELIVERY);
            binding.rightButton.setSelected(this.toggleState == ToggleState.PICKUP);
        } else {
            binding.leftButton.setSelected(this.toggleState == ToggleState.DELIVERY);
            binding.rightButton.setSelected(this.toggleState == ToggleState.PICKUP);
        }
    }

    public void setListener(OnToggleStateListener listener) {
        // Null falls back to NO_OP so selectState can call the listener unchecked.
        this.listener = listener == null ? OnToggleStateListener.NO_OP : listener;
    }

    public interface OnToggleStateListener {
        void onToggleStateSelected(ToggleState toggleState);

        OnToggleStateListener NO_OP = (toggleState) -> { };
    }

    public enum ToggleMode {
        DELIVERY_PICKUP,
        ALL_DELIVERY_PICKUP,
    }

    public enum ToggleState {
        ALL,
        DELIVERY,
        PICKUP,
    }
}
