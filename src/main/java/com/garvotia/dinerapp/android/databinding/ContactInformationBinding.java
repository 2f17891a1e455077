/*
 * Abstract data binding for the activity_contact_information layout. It exposes the first name,
 * last name and phone number fields, the scroll view, the phone terms text and the loading
 * flipper; ContactInformationFormBinding fills these from mapped views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ContactInformationBinding extends ViewDataBinding {
    
    // views
    public final EditText firstNameEditText;
    public final EditText lastNameEditText;
    public final LoadingViewFlipper loadingFlipper;
    public final NestedScrollView scrollView;
    public final EditText phoneNumberEditText;
    public final GHSTextView phoneTermsText;
    
    
    /**
     * Subclasses pass the six views in this exact order; localFieldCount is the number of
     * observable fields the binding tracks.
     */
    protected ContactInformationBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
            , EditText firstNameEditText
            , EditText lastNameEditText
            , LoadingViewFlipper loadingFlipper
            , NestedScrollView scrollView
            , EditText phoneNumberEditText
            , GHSTextView phoneTermsText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstNameEditText = firstNameEditText;
        this.lastNameEditText = lastNameEditText;
        this.loadingFlipper = loadingFlipper;
        this.scrollView = scrollView;
        this.phoneNumberEditText = phoneNumberEditText;
        this.phoneTermsText = phoneTermsText;
    }
    
    /**
     * Uses the default DataBindingComponent set on DataBindingUtil.
     */
    public static ContactInformationBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    
    public static ContactInformationBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller attaches the root view.
        return (ContactInformationBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_contact_information, null, false, bindingComponent);
    }
    
}
