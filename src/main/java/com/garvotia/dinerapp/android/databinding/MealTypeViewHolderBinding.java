/*
 * Typed handle for the mealtype_viewholder layout, exposing its text label and radio button as
 * public final fields set once. The two inflate overloads differ only in the binding component:
 * the shorter one passes DataBindingUtil's default. Both return what DataBindingUtil.inflate
 * produces, cast to this type.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class MealTypeViewHolderBinding extends ViewDataBinding {
    public final GHSTextView mealType;
    public final RadioButton radio;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks; the impl passes 0.
     */
    protected MealTypeViewHolderBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        GHSTextView mealType, RadioButton radio) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mealType = mealType;
        this.radio = radio;
    }
    public static MealTypeViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MealTypeViewHolderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, a non-null root still supplies layout parameters, but the new
        // view is not added to it.
        return (MealTypeViewHolderBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.mealtype_viewholder, root, attachToRoot, bindingComponent);
    }
}
