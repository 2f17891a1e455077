/*
 * Exposes the your info screen's root constraint layout and a container frame, and declares one
 * model variable, a YourInfoViewModel, set through the abstract setViewModel. inflate builds
 * R.layout.activity_your_info without a parent and casts the result, so a layout bound to another
 * class fails at the cast.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.yourinfo.presentation.model.YourInfoViewModel;

public abstract class YourInfoBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final FrameLayout containerFrame;

    /**
     * Null until setViewModel is called; the implementation reads it on each rebind.
     */
    protected YourInfoViewModel mViewModel;

    protected YourInfoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                              ConstraintLayout rootLayout,
                              FrameLayout containerFrame) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.containerFrame = containerFrame;
    }

    /**
     * Implementations store the model, start observing it for changes and schedule a rebind.
     */
    public abstract void setViewModel(YourInfoViewModel viewModel);

    public static YourInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static YourInfoBinding inflate(LayoutInflater inflater,
                                          DataBindingComponent bindingComponent) {
        // Casting from ViewDataBinding throws ClassCastException if the layout's binding is not
        // this type.
        return (YourInfoBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_your_info, null, false, bindingComponent);
    }
}
