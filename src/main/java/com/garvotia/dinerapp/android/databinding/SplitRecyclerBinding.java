/*
 * Exposes the RecyclerView and empty-message text of the split listing layout. Every inflate and
 * bind overload goes through DataBindingUtil with R.layout.view_split_listing, and overloads
 * without a component use the default one. The subclass that DataBindingUtil creates finds both
 * views and passes them to the protected constructor. The constructor stores them in public final
 * fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_split_listing: the views its callers use.
 */
public abstract class SplitRecyclerBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final GHSTextView emptyMessage;

    /**
     * The two views come in slot order, recycler first and message second, and are assigned once.
     */
    protected SplitRecyclerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RecyclerView recyclerView,
            GHSTextView emptyMessage
    ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyMessage = emptyMessage;
    }

    /**
     * With attachToRoot true the listing joins root; with false, root only supplies layout
     * parameters.
     */
    public static SplitRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplitRecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitRecyclerBinding>inflate(inflater, R.layout.view_split_listing, root, attachToRoot, bindingComponent);
    }

    public static SplitRecyclerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the listing is not attached and gets no parent layout
     * parameters.
     */
    public static SplitRecyclerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitRecyclerBinding>inflate(inflater, R.layout.view_split_listing, null, false, bindingComponent);
    }

    public static SplitRecyclerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast relies on the view having come from
     * view_split_listing.
     */
    public static SplitRecyclerBinding bind(View view, DataBindingComponent bindingComponent) {
        return (SplitRecyclerBinding) bind(bindingComponent, view, R.layout.view_split_listing);
    }
}
