package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

/**
 * Binding for R.layout.list_item_cross_sell_item: the views its callers use.
 */
public abstract class CrossSellOptionBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final GHSTextView title;
    public final GHSTextView subtitle;
    public final LinearLayout trailingContainer;

    protected CrossSellOptionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            CheckBox checkBox,
            GHSTextView title,
            GHSTextView subtitle,
            LinearLayout trailingContainer
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.title = title;
        this.subtitle = subtitle;
        this.trailingContainer = trailingContainer;
    }

    public static CrossSellOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CrossSellOptionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CrossSellOptionBinding>inflate(inflater, R.layout.list_item_cross_sell_item, root, attachToRoot, bindingComponent);
    }

    public static CrossSellOptionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CrossSellOptionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CrossSellOptionBinding>inflate(inflater, R.layout.list_item_cross_sell_item, null, false, bindingComponent);
    }

    public static CrossSellOptionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CrossSellOptionBinding bind(View view, DataBindingComponent bindingComponent) {
        return (CrossSellOptionBinding) bind(bindingComponent, view, R.layout.list_item_cross_sell_item);
    }
}
