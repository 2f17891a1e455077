/*
 * Shows the current-location cell of the address input screen and copies a whole
 * AddressInputViewState onto its child views in one call. Each state field drives one property of
 * one child, so the view keeps no display state of its own. A tap anywhere on the cell goes to the
 * listener, which starts as a no-op so taps before setListener are ignored. The spinner's loading
 * animation is switched separately from the state object.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation.view;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.AddressInputCurrentLocationBinding;

public class AddressInputCurrentLocationView extends FrameLayout {

    private final AddressInputCurrentLocationBinding binding;
    /**
     * Starts as NO_OP so onCellClicked can call the listener without a null check.
     */
    private OnCurrentLocationClickListener listener = OnCurrentLocationClickListener.NO_OP;

    public AddressInputCurrentLocationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AddressInputCurrentLocationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the inflated layout becomes a child of this FrameLayout.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_address_input_current_location, this, true);
        binding.currentLocationCell.setOnClickListener(this::onCellClicked);
    }

    private void onCellClicked(View view) {
        listener.onCurrentLocationCellClick();
    }

    public void setListener(OnCurrentLocationClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every field is applied on each call. A state built from defaults() therefore resets anything
     * the caller did not set to the defaults' values, and toBuilder on the previous state keeps
     * earlier values instead.
     */
    public void setViewState(AddressInputViewState newState) {
        binding.disallowedPermissionIconView.setVisibility(newState.firstVisibility());
        binding.currentLocationIconView.setVisibility(newState.secondVisibility());
        binding.currentLocationHeaderTextView.setText(newState.firstText());
        binding.currentLocationHeaderTextView.setTextColor(newState.firstTextColor());
        binding.currentLocationAddressTextView.setText(newState.secondText());
        binding.currentLocationAddressTextView.setVisibility(newState.thirdVisibility());
        binding.currentLocationRadioButton.setVisibility(newState.fourthVisibility());
        binding.currentLocationRadioButton.setChecked(newState.checked());
        binding.currentLocationFindingIconView.setVisibility(newState.sixthVisibility());
        binding.currentLocationFindingTextView.setVisibility(newState.fifthVisibility());
        binding.currentLocationRetryView.setVisibility(newState.seventhVisibility());
        binding.enableLocationPermissionView.setVisibility(newState.eighthVisibility());
        binding.viewSettingsView.setVisibility(newState.ninthVisibility());
    }

    /**
     * setViewState only controls whether the finding icon is visible; this method starts or stops
     * its animation.
     */
    public void setSpinnerAnimationEnabled(boolean shouldEnable) {
        binding.currentLocationFindingIconView.setLoading(shouldEnable);
    }

    public interface OnCurrentLocationClickListener {

        void onCurrentLocationCellClick();

        /**
         * Shared do-nothing listener used as the initial value.
         */
        OnCurrentLocationClickListener NO_OP = () -> {
        };

    }

    public enum LocationState {
        UNKNOWN,
        LOADING,
        FAILURE,
        LOCATED
    }
}
