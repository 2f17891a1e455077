/*
 * View that shows the message for an unavailable restaurant and a button to search local options.
 * The layout is inflated and attached in the constructor, the text and button click handler are
 * set through setDisplayText, and clicks are forwarded to an optional listener.
 */
package com.garvotia.dinerapp.android.order.restaurant.deadrestaurant;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.databinding.DeadRestaurantBinding;
import com.garvotia.dinerapp.android.order.restaurant.SearchLocalOptionsListener;

public class DeadRestaurantView extends LinearLayout {
    private DeadRestaurantBinding binding;
    private SearchLocalOptionsListener searchLocalOptionsListener;

    public DeadRestaurantView(Context context) {
        super(context);
        inflateBinding(context);
    }

    private void inflateBinding(Context context) {
        // Inflates with attachToParent true, so the layout becomes this LinearLayout's child.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dead_restaurant, this, true);
    }

    public void setSearchLocalOptionsListener(SearchLocalOptionsListener searchLocalOptionsListener) {
        this.searchLocalOptionsListener = searchLocalOptionsListener;
    }

    /**
     * The button's click handler is attached only here, so the button does nothing until display
     * text is set.
     */
    public void setDisplayText(String displayText) {
        binding.deadRestaurantMessage.setText(displayText);
        binding.searchLocalOptionsButton.setOnClickListener(this::onSearchLocalOptionsClicked);
    }

    private void onSearchLocalOptionsClicked(View v) {
        // The listener is read at click time, so it may be set before or after setDisplayText;
        // with none set, clicks are ignored.
        if (searchLocalOptionsListener != null) {
            searchLocalOptionsListener.onSearchLocalOptions();
        }
    }
}
