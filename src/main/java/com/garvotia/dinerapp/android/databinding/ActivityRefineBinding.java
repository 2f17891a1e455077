/*
 * Typed handle for the activity_refine layout, exposing its one FrameLayout container. Both
 * inflate overloads reach DataBindingUtil.inflate, which builds the concrete binding for the
 * layout, and the result is cast back to this type; the one-argument form only supplies the
 * default binding component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;

public abstract class ActivityRefineBinding extends ViewDataBinding {

    public final FrameLayout container;

    protected ActivityRefineBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, FrameLayout container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
    public static ActivityRefineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRefineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // A null parent with attachToParent false leaves attaching the returned root view to the
        // caller.
        return (ActivityRefineBinding)DataBindingUtil.inflate(inflater, R.layout.activity_refine, null, false, bindingComponent);
    }
}
