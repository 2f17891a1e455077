/*
 * Exposes a saved-address row's radio button, label and info texts, slide container, edit and
 * delete items and an edit button container as public final handles. Factories inflate the row
 * layout through DataBindingUtil and return the binding typed as this class.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractSavedAddressBinding
        extends ViewDataBinding {

    /**
     * Assigned once in the constructor; the subclass in this package fills these from its slot
     * array, for example deleteItem from slot 3 and editButtonContainer from slot 1.
     */
    public final LinearLayout deleteItem;
    public final LinearLayout editButtonContainer;
    public final LinearLayout editItem;
    public final GHSTextView savedAddressInfo;
    public final GHSTextView savedAddressLabel;
    public final RadioButton savedAddressRadioButton;
    public final RelativeLayout slideContainer;

    protected AbstractSavedAddressBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , LinearLayout deleteItem
            , LinearLayout editButtonContainer
            , LinearLayout editItem
            , GHSTextView savedAddressInfo
            , GHSTextView savedAddressLabel
            , RadioButton savedAddressRadioButton
            , RelativeLayout slideContainer) {
        super(bindingComponent, root, localFieldCount);
        this.deleteItem = deleteItem;
        this.editButtonContainer = editButtonContainer;
        this.editItem = editItem;
        this.savedAddressInfo = savedAddressInfo;
        this.savedAddressLabel = savedAddressLabel;
        this.savedAddressRadioButton = savedAddressRadioButton;
        this.slideContainer = slideContainer;
    }

    /**
     * Uses DataBindingUtil's default component and is otherwise identical to the four-argument
     * factory.
     */
    public static AbstractSavedAddressBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractSavedAddressBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast requires the binding created for this layout to extend this class.
        return (AbstractSavedAddressBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_saved_address, root, attachToRoot, bindingComponent);
    }

}
