/*
 * Exposes the views of one credit row as public final fields: a radio button, the name, amount,
 * hours and timespan texts, and two location lines. The static inflate and bind overloads all use
 * DataBindingUtil with this layout id, adding the default component where none is given. The
 * binding declares no variables, so callers fill the views themselves.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_credit_summary: the views its callers use.
 */
public abstract class ListCreditSummaryBinding extends ViewDataBinding {
    public final RadioButton creditRadio;
    public final GHSTextView creditName;
    public final GHSTextView creditAmount;
    public final GHSTextView creditHours;
    public final GHSTextView creditTimespan;
    public final GHSTextView creditLocation;
    public final GHSTextView creditLocationStreet2;

    /**
     * The seven views arrive from the subclass in slot order 1 to 7 and are stored as passed.
     */
    protected ListCreditSummaryBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            RadioButton creditRadio,
            GHSTextView creditName,
            GHSTextView creditAmount,
            GHSTextView creditHours,
            GHSTextView creditTimespan,
            GHSTextView creditLocation,
            GHSTextView creditLocationStreet2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.creditRadio = creditRadio;
        this.creditName = creditName;
        this.creditAmount = creditAmount;
        this.creditHours = creditHours;
        this.creditTimespan = creditTimespan;
        this.creditLocation = creditLocation;
        this.creditLocationStreet2 = creditLocationStreet2;
    }

    /**
     * Attaches to root only when attachToRoot is true, and uses the default component.
     */
    public static ListCreditSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id decides which binding DataBindingUtil builds.
     */
    public static ListCreditSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListCreditSummaryBinding>inflate(inflater, R.layout.list_credit_summary, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates to the detached overload below with the default component.
     */
    public static ListCreditSummaryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With a null parent and false, the row is inflated detached and its root gets no parent
     * layout params.
     */
    public static ListCreditSummaryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ListCreditSummaryBinding>inflate(inflater, R.layout.list_credit_summary, null, false, bindingComponent);
    }

    /**
     * Returns the binding for a view already inflated from this layout.
     */
    public static ListCreditSummaryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast relies on the view having been inflated from this layout.
     */
    public static ListCreditSummaryBinding bind(View view, DataBindingComponent bindingComponent) {
        return (ListCreditSummaryBinding) bind(bindingComponent, view, R.layout.list_credit_summary);
    }
}
