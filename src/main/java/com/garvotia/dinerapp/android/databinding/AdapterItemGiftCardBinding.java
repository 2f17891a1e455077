/*
 * Holds direct references to the four views of the gift card list item, set once by the
 * constructor, and offers static inflate methods that build R.layout.adapter_item_gift_card
 * through DataBindingUtil. The layout is inflated with no parent and is not attached, so the
 * caller must add the root view to a container itself.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.views.GHSCheckBox;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AdapterItemGiftCardBinding extends ViewDataBinding {
    public final GHSCheckBox giftCardCheckBox;
    public final GHSTextView giftCardInformation;
    public final RelativeLayout giftCardLinearLayout;
    public final GHSTextView giftCardValue;


    protected AdapterItemGiftCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         GHSCheckBox giftCardCheckBox,
                                         GHSTextView giftCardInformation,
                                         RelativeLayout giftCardLinearLayout,
                                         GHSTextView giftCardValue) {
        super(bindingComponent, root, localFieldCount);
        this.giftCardCheckBox = giftCardCheckBox;
        this.giftCardInformation = giftCardInformation;
        this.giftCardLinearLayout = giftCardLinearLayout;
        this.giftCardValue = giftCardValue;
    }

    /**
     * Uses the app-wide default binding component, which is null unless one has been set.
     */
    public static AdapterItemGiftCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterItemGiftCardBinding inflate(LayoutInflater inflater,
                                                     DataBindingComponent bindingComponent) {
        // With a null parent and attachToParent false, the root's layout parameters are not
        // resolved against any container.
        return DataBindingUtil.<AdapterItemGiftCardBinding>inflate(inflater, R.layout.adapter_item_gift_card, null, false, bindingComponent);
    }
}
