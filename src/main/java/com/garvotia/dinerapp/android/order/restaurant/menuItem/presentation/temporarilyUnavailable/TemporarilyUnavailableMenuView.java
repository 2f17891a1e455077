/*
 * Banner view that inflates its layout into itself, shows or hides itself and sets its message
 * from a TemporarilyUnavailableMenuModel, and forwards taps on its search button to a
 * SearchLocalOptionsListener. The listener is read at tap time, so it may be set before or after
 * setOrderSettings.
 */
package com.garvotia.dinerapp.android.order.restaurant.menuItem.presentation.temporarilyUnavailable;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.TemporarilyUnavailableBinding;
import com.garvotia.dinerapp.android.order.restaurant.SearchLocalOptionsListener;

/**
 * Defines the view of a model
 */
public class TemporarilyUnavailableMenuView  extends RelativeLayout {
    private TemporarilyUnavailableBinding binding;
    private SearchLocalOptionsListener listener;

    /**
     * The two-argument constructor lets this view be inflated from XML layouts.
     */
    public TemporarilyUnavailableMenuView(Context context, AttributeSet set) {
        super(context, set);
        initView(context);

    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater, R.layout.view_temporarily_unavailable, this, true);
    }

    public void setTemporarilyUnavailableMenuListener(SearchLocalOptionsListener listener) {
        this.listener = listener;
    }

    public void setOrderSettings(TemporarilyUnavailableMenuModel menuModel) {
        setVisibility(menuModel.getVisibility());
        binding.unavailableText.setText(menuModel.getRestaurantNameText());
        // Binding again replaces the earlier click listener rather than adding a second one.
        binding.searchLocalOptionsButton.setOnClickListener(this::onSearchClicked);
    }

    private void onSearchClicked(View v) {
        // Taps made before any listener is set do nothing.
        if (this.listener != null) {
            listener.onSearchLocalOptions();
        }
    }
}
