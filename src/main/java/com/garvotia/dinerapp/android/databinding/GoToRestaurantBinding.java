/*
 * Exposes the views of a restaurant row with a left and a right half, each half having a layout,
 * an image and a name, as public final fields. It also offers static inflate and bind entry
 * points. Every overload resolves to DataBindingUtil with this layout id. Overloads without a
 * component pass the default component, and overloads without a parent inflate the row detached.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_account_go_to_restaurant: the views its callers use.
 */
public abstract class GoToRestaurantBinding extends ViewDataBinding {
    public final LinearLayout goToRestaurantLeft;
    public final ImageView goToRestaurantImageLeft;
    public final GHSTextView goToRestaurantNameLeft;
    public final LinearLayout goToRestaurantRight;
    public final ImageView goToRestaurantImageRight;
    public final GHSTextView goToRestaurantNameRight;

    /**
     * Receives the views that the subclass has already looked up, in its slot order, and stores
     * them as passed. localFieldCount goes on to the base class.
     */
    protected GoToRestaurantBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            LinearLayout goToRestaurantLeft,
            ImageView goToRestaurantImageLeft,
            GHSTextView goToRestaurantNameLeft,
            LinearLayout goToRestaurantRight,
            ImageView goToRestaurantImageRight,
            GHSTextView goToRestaurantNameRight
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goToRestaurantLeft = goToRestaurantLeft;
        this.goToRestaurantImageLeft = goToRestaurantImageLeft;
        this.goToRestaurantNameLeft = goToRestaurantNameLeft;
        this.goToRestaurantRight = goToRestaurantRight;
        this.goToRestaurantImageRight = goToRestaurantImageRight;
        this.goToRestaurantNameRight = goToRestaurantNameRight;
    }

    /**
     * Inflates into root, attaching the row only when attachToRoot is true, and uses the default
     * component.
     */
    public static GoToRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id passed here determines which binding DataBindingUtil builds and returns.
     */
    public static GoToRestaurantBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoToRestaurantBinding>inflate(inflater, R.layout.list_item_account_go_to_restaurant, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the detached overload below with the default component.
     */
    public static GoToRestaurantBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with false creates the row detached, so layout params from a parent are not
     * applied to its root.
     */
    public static GoToRestaurantBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GoToRestaurantBinding>inflate(inflater, R.layout.list_item_account_go_to_restaurant, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout, returns its binding, using the default
     * component.
     */
    public static GoToRestaurantBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout id.
     */
    public static GoToRestaurantBinding bind(View view, DataBindingComponent bindingComponent) {
        return (GoToRestaurantBinding) bind(bindingComponent, view, R.layout.list_item_account_go_to_restaurant);
    }
}
