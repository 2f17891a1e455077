/*
 * Holds typed references to the list view and toolbar of the activity_dev_preference layout, and
 * offers static inflate methods that build the binding for that layout through DataBindingUtil; a
 * subclass fills the fields.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.eat24.app.R;

abstract public class ActivityDevPreferenceBinding extends ViewDataBinding {

    public final ListView listView;
    public final Toolbar toolbar;

    protected ActivityDevPreferenceBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , ListView listView
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.listView = listView;
        this.toolbar = toolbar;
    }


    public static ActivityDevPreferenceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and no attach, so the caller must place root in a hierarchy. The
     * cast relies on the binding DataBindingUtil creates for this layout extending this class.
     */
    public static ActivityDevPreferenceBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityDevPreferenceBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_dev_preference, null, false, bindingComponent);
    }
}
