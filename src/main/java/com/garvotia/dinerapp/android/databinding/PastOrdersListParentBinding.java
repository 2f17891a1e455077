/*
 * Declares the tabbed past-orders parent views, a ViewPager, a TabLayout and a divider, and
 * inflates fragment_past_orders_list_parent into this type. Both inflate overloads go through
 * DataBindingUtil, and the two-argument-shorter one only adds the default component.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;

public abstract class PastOrdersListParentBinding extends ViewDataBinding {

    public final ViewPager viewPager;

    public final TabLayout tabLayout;

    public final View tabsDivider;

    /**
     * The pager parameter is stored as viewPager. The other two keep their names.
     */
    protected PastOrdersListParentBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
                                          , ViewPager pager, TabLayout tabLayout, View tabsDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = pager;
        this.tabLayout = tabLayout;
        this.tabsDivider = tabsDivider;
    }

    public static PastOrdersListParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static PastOrdersListParentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Throws ClassCastException if the layout's binding is not a PastOrdersListParentBinding.
        // attachToRoot decides whether the tree is added to root.
        return (PastOrdersListParentBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_past_orders_list_parent, root, attachToRoot, bindingComponent);
    }


}
