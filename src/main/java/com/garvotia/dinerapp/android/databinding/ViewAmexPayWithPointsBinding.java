/*
 * Exposes thirteen views of the pay-with-points panel: four GHSButtons, five GHSTextViews, two
 * LinearLayout sections, one GHSEditText and one ProgressBar. Every inflate and bind overload goes
 * through DataBindingUtil with R.layout.view_amex_pay_with_points. DataBindingUtil creates the
 * subclass, which passes the found views to the protected constructor. Overloads without a
 * DataBindingComponent use the default one. The fields are public and final, so callers read or
 * change the views directly but never replace them.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSEditText;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.view_amex_pay_with_points: the views its callers use.
 */
public abstract class ViewAmexPayWithPointsBinding extends ViewDataBinding {
    public final GHSButton applyButton;
    public final GHSTextView linksSeparator;
    public final GHSButton removeButton;
    public final LinearLayout inputSection;
    public final GHSEditText pointsInput;
    public final GHSTextView errorText;
    public final GHSButton learnMoreButton;
    public final LinearLayout unappliedSection;
    public final GHSTextView placedOrderText;
    public final GHSTextView inputPointsText;
    public final ProgressBar loadingIndicator;
    public final GHSButton termsButton;
    public final GHSTextView titleText;

    /**
     * The arguments are stored in the same order as the fields are declared. Several share a type,
     * such as the four buttons or the five text views, so a subclass that swaps two arguments of
     * the same type still compiles but wires the wrong view to a field.
     */
    protected ViewAmexPayWithPointsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSButton applyButton,
            GHSTextView linksSeparator,
            GHSButton removeButton,
            LinearLayout inputSection,
            GHSEditText pointsInput,
            GHSTextView errorText,
            GHSButton learnMoreButton,
            LinearLayout unappliedSection,
            GHSTextView placedOrderText,
            GHSTextView inputPointsText,
            ProgressBar loadingIndicator,
            GHSButton termsButton,
            GHSTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = applyButton;
        this.linksSeparator = linksSeparator;
        this.removeButton = removeButton;
        this.inputSection = inputSection;
        this.pointsInput = pointsInput;
        this.errorText = errorText;
        this.learnMoreButton = learnMoreButton;
        this.unappliedSection = unappliedSection;
        this.placedOrderText = placedOrderText;
        this.inputPointsText = inputPointsText;
        this.loadingIndicator = loadingIndicator;
        this.termsButton = termsButton;
        this.titleText = titleText;
    }

    /**
     * With attachToRoot true the panel joins root; with false, root only supplies layout
     * parameters.
     */
    public static ViewAmexPayWithPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ViewAmexPayWithPointsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewAmexPayWithPointsBinding>inflate(inflater, R.layout.view_amex_pay_with_points, root, attachToRoot, bindingComponent);
    }

    public static ViewAmexPayWithPointsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the panel is not attached and gets no parent layout parameters.
     */
    public static ViewAmexPayWithPointsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ViewAmexPayWithPointsBinding>inflate(inflater, R.layout.view_amex_pay_with_points, null, false, bindingComponent);
    }

    public static ViewAmexPayWithPointsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view; the cast relies on the view having come from
     * view_amex_pay_with_points, since that layout id selects the subclass.
     */
    public static ViewAmexPayWithPointsBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ViewAmexPayWithPointsBinding) bind(bindingComponent, view, R.layout.view_amex_pay_with_points);
    }
}
