package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.gift_card_total_list_item: the views its callers use.
 */
public abstract class GiftCardBalanceBinding extends ViewDataBinding {
    public final GHSTextView giftCardTotalLabel;
    public final GHSTextView giftCardTotalAmount;

    protected GiftCardBalanceBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            GHSTextView giftCardTotalLabel,
            GHSTextView giftCardTotalAmount
    ) {
        super(bindingComponent, root, localFieldCount);
        this.giftCardTotalLabel = giftCardTotalLabel;
        this.giftCardTotalAmount = giftCardTotalAmount;
    }

    public static GiftCardBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardBalanceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftCardBalanceBinding>inflate(inflater, R.layout.gift_card_total_list_item, root, attachToRoot, bindingComponent);
    }

    public static GiftCardBalanceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardBalanceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<GiftCardBalanceBinding>inflate(inflater, R.layout.gift_card_total_list_item, null, false, bindingComponent);
    }

    public static GiftCardBalanceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftCardBalanceBinding bind(View view, DataBindingComponent bindingComponent) {
        return (GiftCardBalanceBinding) bind(bindingComponent, view, R.layout.gift_card_total_list_item);
    }
}
