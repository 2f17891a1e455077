/*
 * Exposes a reward row's icon, title, description and expiration date views as public final
 * handles. Factories inflate the reward list item layout through DataBindingUtil with either a
 * given binding component or the default one.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class AbstractRewardBinding
        extends ViewDataBinding {

    public final GHSTextView rewardDescription;
    public final GHSTextView rewardExpirationDate;
    public final ImageView rewardIcon;
    public final GHSTextView rewardTitle;

    protected AbstractRewardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , GHSTextView rewardDescription
            , GHSTextView rewardExpirationDate
            , ImageView rewardIcon
            , GHSTextView rewardTitle) {
        super(bindingComponent, root, localFieldCount);
        this.rewardDescription = rewardDescription;
        this.rewardExpirationDate = rewardExpirationDate;
        this.rewardIcon = rewardIcon;
        this.rewardTitle = rewardTitle;
    }

    /**
     * Delegates to the four-argument form with DataBindingUtil's default component; root and
     * attachToRoot pass through unchanged.
     */
    public static AbstractRewardBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AbstractRewardBinding inflate(LayoutInflater inflater
            , ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Returns the inflated layout's binding cast to this type; when attachToRoot is true the
        // root view is also added to root.
        return (AbstractRewardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_reward, root, attachToRoot, bindingComponent);
    }

}
