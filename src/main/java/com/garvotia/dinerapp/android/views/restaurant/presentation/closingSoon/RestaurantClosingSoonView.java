/*
 * Custom layout that inflates the closing-soon banner into itself and applies a
 * ClosingSoonViewState. Visibility goes on the whole view, while text and color go on the detail
 * text.
 */
package com.garvotia.dinerapp.android.views.restaurant.presentation.closingSoon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.garvotia.dinerapp.android.databinding.RestaurantClosingSoonViewBinding;

public class RestaurantClosingSoonView extends RelativeLayout {

    private RestaurantClosingSoonViewBinding binding;

    public RestaurantClosingSoonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public RestaurantClosingSoonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, the inflated layout is added as children of this view, so the
        // binding's views live inside it.
        this.binding = RestaurantClosingSoonViewBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public void setViewState(ClosingSoonViewState viewState) {
        this.setVisibility(viewState.getVisibility());
        this.binding.restaurantHeaderClosingSoonDetailText.setText(viewState.getClosingSoonText());
        // The state holds a color resource id, so it is resolved here before setTextColor.
        this.binding.restaurantHeaderClosingSoonDetailText.setTextColor(getResources().getColor(viewState.getClosingSoonTextColor()));
    }
}
