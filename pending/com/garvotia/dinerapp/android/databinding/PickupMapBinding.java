package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.carousel.MapCarouselRecyclerView;
import com.garvotia.patternlibrary.GHSButton;

/**
 * Binding for R.layout.view_search_pickup_map: the views its callers use.
 */
public abstract class PickupMapBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;
    public final FrameLayout mapContainer;
    public final FrameLayout mapOverlay;
    public final ImageView pickupIcon;
    public final FrameLayout bottomContainer;
    public final MapCarouselRecyclerView mapCarouselRecyclerView;
    public final RecyclerView pickupRecyclerView;
    public final GHSButton pickupButton;

    protected PickupMapBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout rootLayout,
            FrameLayout mapContainer,
            FrameLayout mapOverlay,
            ImageView pickupIcon,
            FrameLayout bottomContainer,
            MapCarouselRecyclerView mapCarouselRecyclerView,
            RecyclerView pickupRecyclerView,
            GHSButton pickupButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.mapContainer = mapContainer;
        this.mapOverlay = mapOverlay;
        this.pickupIcon = pickupIcon;
        this.bottomContainer = bottomContainer;
        this.mapCarouselRecyclerView = mapCarouselRecyclerView;
        this.pickupRecyclerView = pickupRecyclerView;
        this.pickupButton = pickupButton;
    }

    public static PickupMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PickupMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PickupMapBinding>inflate(inflater, R.layout.view_search_pickup_map, root, attachToRoot, bindingComponent);
    }

    public static PickupMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static PickupMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<PickupMapBinding>inflate(inflater, R.layout.view_search_pickup_map, null, false, bindingComponent);
    }

    public static PickupMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static PickupMapBinding bind(View view, DataBindingComponent bindingComponent) {
        return (PickupMapBinding) bind(bindingComponent, view, R.layout.view_search_pickup_map);
    }
}
