/*
 * Exposes each named view of the fragment_address_info layout as a public final field, and
 * provides static inflate methods that build the binding from that layout. The subclass's private
 * constructor resolves every view from its slot array and passes them here in parameter order.
 * Each field is assigned once in the constructor and never changes after that. Callers reach the
 * form's views through these fields after inflating, instead of looking views up by id.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.ViewSwitcher;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.GHSOldButton;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Abstract because the rebind methods of ViewDataBinding are supplied by the subclass; this class
 * only stores the views and creates the binding.
 */
public abstract class AddressInfoBindingBase extends ViewDataBinding {

    // views
    @NonNull
    public final GHSEditText addressEditText;
    @NonNull
    public final GHSTextView addressLabel;
    @NonNull
    public final GHSEditText aptEditText;
    @NonNull
    public final GHSTextView aptLabel;
    @NonNull
    public final GHSEditText cityEditText;
    @NonNull
    public final GHSTextView cityLabel;
    /**
     * An ImageView rather than a plain View, so it can show a drawable, unlike divider below.
     */
    @NonNull
    public final ImageView customLabelDivider;
    /**
     * An image button; it, customLabelDivider and labelCustomText sit at indices 28, 27 and 26 in
     * the subclass.
     */
    @NonNull
    public final AppCompatImageButton customLabelEditButton;
    /**
     * A plain View at index 33, typed only as View, so only View methods can be used without a
     * cast.
     */
    @NonNull
    public final View divider;
    /**
     * A text view, not an editor, at index 19 beside instructionsEditText at index 20.
     */
    @NonNull
    public final GHSTextView instructionsCharacterCount;
    @NonNull
    public final GHSEditText instructionsEditText;
    @NonNull
    public final GHSTextView instructionsLabel;
    @NonNull
    public final GHSEditText intersectionEditText;
    @NonNull
    public final GHSTextView intersectionLabel;
    /**
     * An AppCompatImageView, not a button, so any click handling must be attached to it by
     * callers.
     */
    @NonNull
    public final AppCompatImageView labelClear;
    /**
     * Typed as a LinearLayout, so any click handling is set on the layout as a whole rather than
     * on a button widget.
     */
    @NonNull
    public final LinearLayout labelCustomButton;
    @NonNull
    public final GHSTextView labelCustomText;
    @NonNull
    public final GHSEditText labelEditText;
    @NonNull
    public final GHSOldButton labelHomeButton;
    @NonNull
    public final GHSTextView labelLabel;
    @NonNull
    public final GHSButton labelSaveButton;
    @NonNull
    public final FrameLayout labelSaveButtonContainer;
    /**
     * A ViewSwitcher, which holds at most two children and shows one of them at a time.
     */
    @NonNull
    public final ViewSwitcher labelSwitcher;
    @NonNull
    public final GHSOldButton labelWorkButton;
    @NonNull
    public final RelativeLayout phoneContainer;
    @NonNull
    public final GHSEditText phoneEditText;
    @NonNull
    public final GHSTextView phoneLabel;
    @NonNull
    public final GHSTextView requiredLabel;
    @NonNull
    public final GHSButton saveButton;
    @NonNull
    public final FrameLayout saveButtonContainer;
    /**
     * The root of the layout, index 0 in the subclass; it is not looked up by id, and the subclass
     * clears its tag.
     */
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final GHSTextView stateLabel;
    /**
     * A Spinner, so unlike the other address fields its value comes from an adapter selection and
     * not from typed text.
     */
    @NonNull
    public final Spinner stateSpinner;
    @NonNull
    public final GHSEditText zipEditText;
    @NonNull
    public final GHSTextView zipLabel;
    /**
     * Comes last in the constructor even though its index in the subclass is 15; a new parameter
     * must be paired with the matching cast there.
     */
    @NonNull
    public final GHSTextView phoneTermsTextView;

    /**
     * Only stores the given views. localFieldCount goes to ViewDataBinding, which sizes its table
     * of observable listeners from it; the subclass passes 0.
     */
    protected AddressInfoBindingBase(@NonNull DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , GHSEditText addressEditText, GHSTextView addressLabel, GHSEditText aptEditText, GHSTextView aptLabel, GHSEditText cityEditText, GHSTextView cityLabel, ImageView customLabelDivider, AppCompatImageButton customLabelEditButton
            , View divider, GHSTextView instructionsCharacterCount, GHSEditText instructionsEditText, GHSTextView instructionsLabel, GHSEditText intersectionEditText, GHSTextView intersectionLabel, AppCompatImageView labelClear, LinearLayout labelCustomButton, GHSTextView labelCustomText
            , GHSEditText labelEditText, GHSOldButton labelHomeButton, GHSTextView labelLabel, GHSButton labelSaveButton, FrameLayout labelSaveButtonContainer, ViewSwitcher labelSwitcher, GHSOldButton labelWorkButton, RelativeLayout phoneContainer
            , GHSEditText phoneEditText, GHSTextView phoneLabel, GHSTextView requiredLabel, GHSButton saveButton, FrameLayout saveButtonContainer, ScrollView scrollView, GHSTextView stateLabel, Spinner stateSpinner, GHSEditText zipEditText
            , GHSTextView zipLabel, GHSTextView phoneTermsTextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.addressEditText = addressEditText;
        this.addressLabel = addressLabel;
        this.aptEditText = aptEditText;
        this.aptLabel = aptLabel;
        this.cityEditText = cityEditText;
        this.cityLabel = cityLabel;
        this.customLabelDivider = customLabelDivider;
        this.customLabelEditButton = customLabelEditButton;
        this.divider = divider;
        this.instructionsCharacterCount = instructionsCharacterCount;
        this.instructionsEditText = instructionsEditText;
        this.instructionsLabel = instructionsLabel;
        this.intersectionEditText = intersectionEditText;
        this.intersectionLabel = intersectionLabel;
        this.labelClear = labelClear;
        this.labelCustomButton = labelCustomButton;
        this.labelCustomText = labelCustomText;
        this.labelEditText = labelEditText;
        this.labelHomeButton = labelHomeButton;
        this.labelLabel = labelLabel;
        this.labelSaveButton = labelSaveButton;
        this.labelSaveButtonContainer = labelSaveButtonContainer;
        this.labelSwitcher = labelSwitcher;
        this.labelWorkButton = labelWorkButton;
        this.phoneContainer = phoneContainer;
        this.phoneEditText = phoneEditText;
        this.phoneLabel = phoneLabel;
        this.requiredLabel = requiredLabel;
        this.saveButton = saveButton;
        this.saveButtonContainer = saveButtonContainer;
        this.scrollView = scrollView;
        this.stateLabel = stateLabel;
        this.stateSpinner = stateSpinner;
        this.zipEditText = zipEditText;
        this.zipLabel = zipLabel;
        this.phoneTermsTextView = phoneTermsTextView;
    }
    /**
     * Uses the default DataBindingComponent, which is null unless the app set one through
     * DataBindingUtil.setDefaultComponent.
     */
    @NonNull
    public static AddressInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast depends on DataBindingUtil returning the binding class registered for
     * fragment_address_info, which must extend this one. attachToRoot has LayoutInflater's
     * meaning: when true, the inflated tree is added to root.
     */
    @NonNull
    public static AddressInfoBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AddressInfoBindingBase)android.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_address_info, root, attachToRoot, bindingComponent);
    }

}
