/*
 * Exposes the views of the add gift card screen as final fields and inflates
 * R.layout.activity_add_gift_card through DataBindingUtil with no parent. Constructor parameter
 * names differ from the field names, and each field takes the argument in the same position, so
 * subclasses must pass the views in that order.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSEditText;
import com.garvotia.patternlibrary.GHSButton;

public abstract class AddGiftCardBinding extends ViewDataBinding {
    public final GHSButton applyButton;
    public final GHSEditText codeEditText;
    public final FrameLayout resultLayout;
    public final TextView resultTextView;
    public final LinearLayout cardFormContainer;

    /**
     * Arguments map by position: addButton becomes applyButton, giftCardEditText becomes
     * codeEditText, contentFrame becomes resultLayout and cardNumberText becomes resultTextView.
     */
    protected AddGiftCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 GHSButton addButton,
                                 GHSEditText giftCardEditText,
                                 FrameLayout contentFrame,
                                 TextView cardNumberText,
                                 LinearLayout cardFormContainer) {
        super(bindingComponent, root, localFieldCount);
        this.applyButton = addButton;
        this.codeEditText = giftCardEditText;
        this.resultLayout = contentFrame;
        this.resultTextView = cardNumberText;
        this.cardFormContainer = cardFormContainer;
    }

    public static AddGiftCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AddGiftCardBinding inflate(LayoutInflater inflater,
                                             DataBindingComponent bindingComponent) {
        // Inflates as the general ViewDataBinding type and then casts, so a layout whose binding
        // is another class fails here with a ClassCastException.
        return (AddGiftCardBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_gift_card, null, false, bindingComponent);
    }
}
