/*
 * Exposes the ordering-instructions header, text and root LinearLayout. It inflates
 * view_ordering_instructions into this type, using either a given DataBindingComponent or the
 * default one. No bindable variables are declared.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderingInstructionsBinding extends ViewDataBinding {
    public final GHSTextView orderingInstructions;
    public final GHSTextView orderingInstructionsHeader;
    public final LinearLayout rootLayout;

    /**
     * The parameter order is text, root, header, and the subclass follows it when pulling views
     * from its slot array.
     */
    protected OrderingInstructionsBinding(DataBindingComponent bindingComponent, View view, int i, GHSTextView orderingInstructions, LinearLayout rootLayout, GHSTextView orderingInstructionsHeader) {
        super(bindingComponent, view, i);
        this.orderingInstructions = orderingInstructions;
        this.rootLayout = rootLayout;
        this.orderingInstructionsHeader = orderingInstructionsHeader;
    }

    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static OrderingInstructionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OrderingInstructionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast requires the layout's binding class to extend this type.
        return (OrderingInstructionsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_ordering_instructions, viewGroup, attachToParent, bindingComponent);
    }
}
