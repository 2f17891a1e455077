/*
 * Holds the order-information view fields: the heading, item list, receipt total and totals
 * container. It inflates the view_order_information layout and casts the result to this type. It
 * declares no bindable variables.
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
import com.garvotia.dinerapp.android.views.MeasuredListView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class OrderInformationBinding extends ViewDataBinding {
    public final GHSTextView orderInfoHeading;
    public final MeasuredListView orderItemList;
    public final GHSTextView receiptTotal;
    public final LinearLayout receiptTotalsContainer;

    /**
     * Fields are only assigned here; the int goes straight to ViewDataBinding, and
     * OrderInformationBindingImpl passes 0 because nothing is observed.
     */
    protected OrderInformationBinding(DataBindingComponent bindingComponent, View view, int i, GHSTextView orderInfoHeading, MeasuredListView orderItemList, GHSTextView receiptTotal, LinearLayout receiptTotalsContainer) {
        super(bindingComponent, view, i);
        this.orderInfoHeading = orderInfoHeading;
        this.orderItemList = orderItemList;
        this.receiptTotal = receiptTotal;
        this.receiptTotalsContainer = receiptTotalsContainer;
    }

    /**
     * Uses DataBindingUtil's default DataBindingComponent.
     */
    public static OrderInformationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static OrderInformationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, DataBindingComponent bindingComponent) {
        // The cast holds only if the layout's binding class extends this type. attachToParent
        // follows LayoutInflater rules and adds the root to viewGroup when true.
        return (OrderInformationBinding) DataBindingUtil.inflate(layoutInflater, R.layout.view_order_information, viewGroup, attachToParent, bindingComponent);
    }
}
