/*
 * Holds one final reference to an EditText, set once through the protected constructor by a
 * subclass that has located it; there is no inflate method here.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.EditText;

public abstract class AddressInputSearchBarSecondLineBinding extends ViewDataBinding {
    public final EditText searchBarEditText;

    protected AddressInputSearchBarSecondLineBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , EditText searchBarEditText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchBarEditText = searchBarEditText;
    }

}
