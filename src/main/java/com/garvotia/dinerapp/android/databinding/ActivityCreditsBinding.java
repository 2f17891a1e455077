/*
 * Abstract binding for the activity_credits layout exposing its single RecyclerView; the inflate
 * methods never attach to a parent, passing a null root and false, so callers place the returned
 * root view themselves.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;

public abstract class ActivityCreditsBinding extends ViewDataBinding {
    public final RecyclerView creditsList;

    protected ActivityCreditsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     RecyclerView creditsList
    ) {
        super(bindingComponent, root, localFieldCount);
        this.creditsList = creditsList;
    }

    /**
     * Falls back to DataBindingUtil's default component when the caller has none.
     */
    public static ActivityCreditsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityCreditsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_credits, null, false, bindingComponent);
    }
}
