/*
 * Exposes the restaurant card container and the saved carousel's recycler view as public final
 * fields. The subclass constructor sets both once; there are no inflate helpers.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;

import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

public abstract class SavedRestaurantsBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout restaurantCardContainer;
    @NonNull
    public final CarouselRecyclerView savedCarouselRecyclerView;

    /**
     * localFieldCount sizes ViewDataBinding's listener table; the subclass passes 0 because
     * nothing is observed.
     */
    protected SavedRestaurantsBindingBase(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , LinearLayout restaurantCardContainer, CarouselRecyclerView savedCarouselRecyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.restaurantCardContainer = restaurantCardContainer;
        this.savedCarouselRecyclerView = savedCarouselRecyclerView;
    }

}
