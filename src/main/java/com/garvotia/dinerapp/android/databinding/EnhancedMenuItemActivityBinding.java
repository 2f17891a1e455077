/*
 * Holds typed references to the views of the enhanced menu item layout. These are the loading
 * flipper, a top ConstraintLayout, price, description and warning text, an edit button, and a
 * separator. They also include a stepper section, a special-instructions section with title, note,
 * edit field and count, and an add-to-cart overlay. The protected constructor only stores the
 * views it is handed. The static inflate methods create the binding for the layout through
 * DataBindingUtil, and a subclass locates the views.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.dinerapp.android.views.LoadingViewFlipper;
import com.garvotia.patternlibrary.GHSButton;
import com.garvotia.patternlibrary.GHSTextView;
import com.garvotia.patternlibrary.Stepper;

abstract public class EnhancedMenuItemActivityBinding extends ViewDataBinding {

    public final LinearLayout addToCartOverlay;
    public final GHSTextView addedPrice;
    public final GHSTextView chooseWarning;
    public final GHSTextView description;
    public final GHSButton edit;
    /**
     * Typed only as View, so callers get no widget-specific methods through this field.
     */
    public final View separator;
    public final RelativeLayout specialInstructionsSection;
    public final GHSTextView specialInstructionsCount;
    public final GHSEditText specialInstructionsEditText;
    public final GHSTextView specialInstructionsNote;
    public final GHSTextView specialInstructionsTitle;
    public final Stepper stepper;
    public final RelativeLayout stepperSection;
    /**
     * In EnhancedMenuItemActivityBindingImpl this is the view whose id is enhanced_top_section.
     */
    public final ConstraintLayout constraintLayout;
    /**
     * In EnhancedMenuItemActivityBindingImpl this is the layout's root view, not a child.
     */
    public final LoadingViewFlipper loadingFlipper;

    protected EnhancedMenuItemActivityBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout addToCartOverlay
        , GHSTextView addedPrice
        , GHSTextView chooseWarning
        , GHSTextView description
        , GHSButton edit
        , View separator
        , RelativeLayout specialInstructionsSection
        , GHSTextView specialInstructionsCount
        , GHSEditText specialInstructionsEditText
        , GHSTextView specialInstructionsNote
        , GHSTextView specialInstructionsTitle
        , Stepper stepper
        , RelativeLayout stepperSection
        , ConstraintLayout constraintLayout
        , LoadingViewFlipper loadingFlipper
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addToCartOverlay = addToCartOverlay;
        this.addedPrice = addedPrice;
        this.chooseWarning = chooseWarning;
        this.description = description;
        this.edit = edit;
        this.separator = separator;
        this.specialInstructionsSection = specialInstructionsSection;
        this.specialInstructionsCount = specialInstructionsCount;
        this.specialInstructionsEditText = specialInstructionsEditText;
        this.specialInstructionsNote = specialInstructionsNote;
        this.specialInstructionsTitle = specialInstructionsTitle;
        this.stepper = stepper;
        this.stepperSection = stepperSection;
        this.constraintLayout = constraintLayout;
        this.loadingFlipper = loadingFlipper;
    }


    /**
     * Delegates with DataBindingUtil's default component.
     */
    public static EnhancedMenuItemActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static EnhancedMenuItemActivityBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must attach root. The
        // cast depends on the binding DataBindingUtil creates for this layout extending this
        // class.
        return (EnhancedMenuItemActivityBinding)android.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_enhanced_menu_item, null, false, bindingComponent);
    }
}
