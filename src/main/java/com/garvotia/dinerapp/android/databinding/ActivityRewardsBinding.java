/*
 * Typed handle for the activity_rewards layout, which holds two parallel sections, rewards and
 * campaigns. Each section is a GHSCardView container, a GHSTextView title and a RecyclerView list.
 * Callers reach these views through the public final fields. The inflate overloads build the
 * concrete binding through DataBindingUtil and use the default binding component when none is
 * given.
 */
package com.garvotia.dinerapp.android.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.patternlibrary.GHSCardView;
import com.garvotia.patternlibrary.GHSTextView;

public abstract class ActivityRewardsBinding extends ViewDataBinding {

    public final RecyclerView campaignsList;
    public final GHSCardView campaignsContainer;
    public final GHSTextView campaignsTitle;
    public final RecyclerView rewardsList;
    public final GHSCardView rewardsContainer;
    public final GHSTextView rewardsTitle;

    /**
     * The six views arrive already found in the inflated tree. A subclass decides which tree slot
     * feeds each parameter, so its super call must follow this parameter order exactly.
     */
    protected ActivityRewardsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, RecyclerView campaignsList, GHSCardView campaignsContainer, GHSTextView campaignsTitle, RecyclerView rewardsList, GHSCardView rewardsContainer, GHSTextView rewardsTitle) {
        super(bindingComponent, root, localFieldCount);
        this.campaignsList = campaignsList;
        this.campaignsContainer = campaignsContainer;
        this.campaignsTitle = campaignsTitle;
        this.rewardsList = rewardsList;
        this.rewardsContainer = rewardsContainer;
        this.rewardsTitle = rewardsTitle;
    }
    public static ActivityRewardsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityRewardsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (ActivityRewardsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_rewards, null, false, bindingComponent);
    }
}
