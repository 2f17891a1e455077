/*
 * Base type for the review-complete screen binding, exposing its list view. The static inflate
 * helpers inflate the review-complete fragment layout through DataBindingUtil and cast the result
 * to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.eat24.app.R;

public abstract class ReviewCompleteBinding extends ViewDataBinding {
    public final ListView listView;

    protected ReviewCompleteBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ListView listView) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
    }

    public static ReviewCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates using the app's default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ReviewCompleteBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot
            , DataBindingComponent bindingComponent) {
        // The cast throws ClassCastException unless the binding created for this layout extends
        // this class.
        return (ReviewCompleteBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_review_complete, root
                , attachToRoot, bindingComponent);
    }

}
