/*
 * Holds final references to the views of the view_combo_item layout: three GHSTextView labels, a
 * RelativeLayout container and two ImageView icons. A subclass supplies them once through the
 * protected constructor. The inflate methods create the layout without a parent and cast the
 * result to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garvotia.patternlibrary.GHSTextView;

public abstract class ViewComboItemBinding extends ViewDataBinding {
    public final GHSTextView labelText;
    public final RelativeLayout containerLayout;
    public final GHSTextView subLabelText;
    public final ImageView iconView;
    public final ImageView arrowView;
    public final GHSTextView valueText;

    /**
     * Stores the six views in parameter order; the three text views share a type, as do the two
     * images, so swapped arguments would compile and bind the wrong views.
     */
    protected ViewComboItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , GHSTextView labelText
        , RelativeLayout containerLayout
        , GHSTextView subLabelText
        , ImageView iconView
        , ImageView arrowView
        , GHSTextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelText = labelText;
        this.containerLayout = containerLayout;
        this.subLabelText = subLabelText;
        this.iconView = iconView;
        this.arrowView = arrowView;
        this.valueText = valueText;
    }
    /**
     * Delegates with DataBindingUtil's default DataBindingComponent.
     */
    public static ViewComboItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ViewComboItemBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the caller must add the returned
        // root view to a container itself. The cast fails if the layout's binding is not a
        // ViewComboItemBinding.
        return (ViewComboItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.eat24.app.R.layout.view_combo_item, null, false, bindingComponent);
    }

}
