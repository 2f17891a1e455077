/*
 * Holds a card layout's frame container and relative container as public final handles, so callers
 * reach them without view lookups; a subclass constructor supplies both after the base binding is
 * built around the root view.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public abstract class AbstractCardLayoutBinding
        extends ViewDataBinding {

    public final FrameLayout frameContainer;
    public final RelativeLayout relativeContainer;

    protected AbstractCardLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout frameContainer
            , RelativeLayout relativeContainer) {
        super(bindingComponent, root, localFieldCount);
        this.frameContainer = frameContainer;
        this.relativeContainer = relativeContainer;
    }
}
