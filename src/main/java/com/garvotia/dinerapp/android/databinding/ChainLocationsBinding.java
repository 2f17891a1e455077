/*
 * Holds the RecyclerView from the chain-locations activity layout and offers ways to inflate it.
 * Both inflate overloads end in DataBindingUtil.inflate with activity_chain_locations, and the
 * concrete binding it returns is cast to this abstract type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;

public abstract class ChainLocationsBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    protected ChainLocationsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public static ChainLocationsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ChainLocationsBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // The parent is null and attachToRoot is false, so the returned root view is detached and
        // the caller must attach it itself.
        return (ChainLocationsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_chain_locations, null, false, bindingComponent);
    }

}
