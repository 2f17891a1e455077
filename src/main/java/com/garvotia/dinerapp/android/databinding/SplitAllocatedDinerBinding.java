/*
 * Declares the typed view handles for the allocated-diner row and the static entry points that
 * create or look up its binding. Every inflate and bind overload ends in DataBindingUtil with
 * R.layout.view_split_allocated_diner. DataBindingUtil builds the matching subclass, which passes
 * the views it found into the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Callers then read the public final fields directly, and
 * these are set once and never reassigned.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_split_allocated_diner: the views its callers use.
 */
public abstract class SplitAllocatedDinerBinding extends ViewDataBinding {
    public final GHSTextView dinerName;
    public final GHSTextView availableAmount;
    public final GHSTextView allocatedAmount;
    public final EditText expenseCodeInput;
    public final GHSTextView validationText;
    public final ImageView deleteButton;

    /**
     * The six views arrive from the subclass in lookup-slot order, 1 to 6, and are stored once.
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it watches
     * no observable fields.
     */
    protected SplitAllocatedDinerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView dinerName,
            GHSTextView availableAmount,
            GHSTextView allocatedAmount,
            EditText expenseCodeInput,
            GHSTextView validationText,
            ImageView deleteButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dinerName = dinerName;
        this.availableAmount = availableAmount;
        this.allocatedAmount = allocatedAmount;
        this.expenseCodeInput = expenseCodeInput;
        this.validationText = validationText;
        this.deleteButton = deleteButton;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static SplitAllocatedDinerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SplitAllocatedDinerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitAllocatedDinerBinding>inflate(inflater, R.layout.view_split_allocated_diner, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates with no parent, so the row is not attached and gets no parent layout parameters.
     */
    public static SplitAllocatedDinerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SplitAllocatedDinerBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SplitAllocatedDinerBinding>inflate(inflater, R.layout.view_split_allocated_diner, null, false, bindingComponent);
    }

    /**
     * Wraps a view that has already been inflated, rather than creating one.
     */
    public static SplitAllocatedDinerBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SplitAllocatedDinerBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast relies on the view having come from view_split_allocated_diner, since that
        // layout id picks the subclass that is returned.
        return (SplitAllocatedDinerBinding) bind(bindingComponent, view, R.layout.view_split_allocated_diner);
    }
}
