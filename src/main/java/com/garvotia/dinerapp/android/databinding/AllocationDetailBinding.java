/*
 * Holds final references to three GHSTextView views of the view_allocation_detail layout, which a
 * subclass passes once through the protected constructor. Callers create it through the two
 * inflate methods, which differ only in whether they supply a DataBindingComponent. Those methods
 * forward the parent ViewGroup and attachToRoot flag, so the same binding can be inflated as a
 * detached view or added straight into a container.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class AllocationDetailBinding extends ViewDataBinding {
    public final GHSTextView amountText;
    public final GHSTextView dinerNameText;
    public final GHSTextView expenseCodeText;

    /**
     * Stores the three text views in the order given; the subclass must pass amount, diner name
     * and expense code in exactly this order, since all three share a type.
     */
    protected AllocationDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView amountText
        , GHSTextView dinerNameText
        , GHSTextView expenseCodeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountText = amountText;
        this.dinerNameText = dinerNameText;
        this.expenseCodeText = expenseCodeText;
    }
    /**
     * Uses DataBindingUtil's default DataBindingComponent for the inflation.
     */
    public static AllocationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static AllocationDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root immediately; with false, root
        // only supplies layout params. The cast fails if the layout's binding is not this type.
        return (AllocationDetailBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eat24.app.R.layout.view_allocation_detail, root, attachToRoot, bindingComponent);
    }

}
