/*
 * Exposes the views of the restaurant details layout: header, description, cuisines, address with
 * a map and its container, phone, an hours list and full-schedule button, plus a loading flipper,
 * scroll view and Lottie animation. Static factories inflate fragment_restaurant_details or bind
 * to an inflated view of it. Overloads without a DataBindingComponent substitute DataBindingUtil's
 * default and delegate, so each path ends in DataBindingUtil with this layout id. The fields are
 * final and set once in the constructor.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import com.airbnb.lottie.LottieAnimationView;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;
import com.google.android.gms.maps.MapView;

/**
 * Binding for R.layout.fragment_restaurant_details, the restaurant about page: description, cuisines, address with map, phone and opening hours.
 */
public abstract class RestaurantAboutBindingBase extends ViewDataBinding {
    public final GHSTextView restaurantAddress;
    public final FrameLayout restaurantAddressMapContainer;
    public final GHSTextView restaurantCuisines;
    public final GHSTextView restaurantDescription;
    public final GHSTextView restaurantHeader;
    /**
     * Only held here; a Maps MapView needs its host to forward lifecycle calls such as onCreate
     * and onResume before it draws.
     */
    public final MapView restaurantMap;
    public final GHSTextView seeMoreButton;
    /**
     * A container only; any hour rows must be added by the caller.
     */
    public final LinearLayout hoursContainer;
    public final GHSTextView restaurantPhone;
    public final GHSButton fullScheduleButton;
    public final LoadingViewFlipper loadingFlipper;
    public final ScrollView scrollView;
    /**
     * Lottie view held for the caller to start or stop; the binding itself never drives it.
     */
    public final LottieAnimationView animationView;

    /**
     * Thirteen views arrive in field order; several share the GHSTextView type, so passing two of
     * them in swapped positions raises no cast error.
     */
    protected RestaurantAboutBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView restaurantAddress,
            FrameLayout restaurantAddressMapContainer,
            GHSTextView restaurantCuisines,
            GHSTextView restaurantDescription,
            GHSTextView restaurantHeader,
            MapView restaurantMap,
            GHSTextView seeMoreButton,
            LinearLayout hoursContainer,
            GHSTextView restaurantPhone,
            GHSButton fullScheduleButton,
            LoadingViewFlipper loadingFlipper,
            ScrollView scrollView,
            LottieAnimationView animationView
    ) {
        // localFieldCount goes to ViewDataBinding, which sizes its observed-field tracking from
        // it.
        super(bindingComponent, root, localFieldCount);
        this.restaurantAddress = restaurantAddress;
        this.restaurantAddressMapContainer = restaurantAddressMapContainer;
        this.restaurantCuisines = restaurantCuisines;
        this.restaurantDescription = restaurantDescription;
        this.restaurantHeader = restaurantHeader;
        this.restaurantMap = restaurantMap;
        this.seeMoreButton = seeMoreButton;
        this.hoursContainer = hoursContainer;
        this.restaurantPhone = restaurantPhone;
        this.fullScheduleButton = fullScheduleButton;
        this.loadingFlipper = loadingFlipper;
        this.scrollView = scrollView;
        this.animationView = animationView;
    }

    public static RestaurantAboutBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static RestaurantAboutBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<RestaurantAboutBindingBase>inflate(inflater, R.layout.fragment_restaurant_details, root, attachToRoot, bindingComponent);
    }

    public static RestaurantAboutBindingBase inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static RestaurantAboutBindingBase inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // No parent: the caller must attach the returned root view itself.
        return DataBindingUtil.<RestaurantAboutBindingBase>inflate(inflater, R.layout.fragment_restaurant_details, null, false, bindingComponent);
    }

    public static RestaurantAboutBindingBase bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RestaurantAboutBindingBase bind(View view, DataBindingComponent bindingComponent) {
        // view must be the root of a fragment_restaurant_details inflation; the cast narrows the
        // result.
        return (RestaurantAboutBindingBase) bind(bindingComponent, view, R.layout.fragment_restaurant_details);
    }
}
