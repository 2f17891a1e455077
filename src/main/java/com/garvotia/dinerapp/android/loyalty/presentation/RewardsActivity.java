/*
 * Screen that shows a loyalty program passed in as a string intent extra. initViews injects the
 * activity through a subcomponent built with RewardsParamProvider, which reads that extra back.
 * The presenter then drives showTitle, showRewards and showCarousel through RewardsView. Each list
 * method fills its list with its own adapter and makes its container visible. createIntent is how
 * callers supply the extra under the key the provider reads.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.databinding.ActivityRewardsBinding;
import com.garvotia.dinerapp.android.mvvm.BaseActivity;
import com.garvotia.dinerapp.android.utils.ViewBindings;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;
import com.garvotia.dinerapp.android.widgets.ImpressionScrollListener;

import java.util.List;

public class RewardsActivity extends BaseActivity implements RewardsPresenter.RewardsView {

    /**
     * The rewards string must be JSON that Gson can parse as a Program, since RewardsParamProvider
     * deserializes it during injection.
     */
    public static Intent createIntent(Context context, String rewards) {
        Intent intent = new Intent(context, RewardsActivity.class);
        // This key must match the one read in RewardsParamProvider.parseRewards. If one changes
        // without the other, the provider reads a null extra.
        intent.putExtra("REWARDS_PARAM", rewards);
        return intent;
    }

    @Override
    public void onViewState(RestaurantViewModel item) {
        // do nothing
    }

    @Override
    protected void initViews() {
        // Builds a subcomponent around a RewardsParamProvider bound to this activity, so the
        // injected Program comes from this activity's own intent.
        BaseApplication.getInstance(this).getComponent()
            .plus(new RewardsParamProvider(this))
            .inject(this);
    }

    @Override
    protected ActivityRewardsBinding createBinding(LayoutInflater layoutInflater) {
        return ActivityRewardsBinding.inflate(layoutInflater);
    }

    @Override
    protected RewardsPresenter.RewardsView createEvents() {
        // The activity itself receives presenter events as the RewardsView.
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setNavigationIcon(R.drawable.iconx);
        setToolbarBackgroundColor(getResources().getColor(R.color.ghs_color_oyster));
        setUpToolbar();
        setDividerVisible(false);
        setToolbarScrollEnabled(false);
    }

    @Override
    public void showTitle(String title) {
        setTitle(title);
    }

    @Override
    public void showRewards(List<RestaurantViewModel> rewards) {
        ((ActivityRewardsBinding) binding).rewardsContainer.setVisibility(View.VISIBLE);
        // The quantity string picks the plural form from the count and also formats it in. For
        // example, a list of 3 selects the form for 3 and inserts 3.
        String titleRewardsAvailable = getResources().getQuantityString(R.plurals.loyalty_available_rewards, rewards.size(), rewards.size());
        ((ActivityRewardsBinding) binding).rewardsTitle.setText(titleRewardsAvailable);
        ((ActivityRewardsBinding) binding).rewardsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ViewBindings.addDividerDecoration(((ActivityRewardsBinding) binding).rewardsList, getResources().getColor(R.color.ghs_color_foam));
        // RewardsListAdapter renders each entry with RewardsItemHolder, unlike the campaign list
        // below.
        RewardsListAdapter adapter = new RewardsListAdapter(rewards);
        ((ActivityRewardsBinding) binding).rewardsList.setAdapter(adapter);
    }

    @Override
    public void showCarousel(List<RestaurantViewModel> campaigns) {
        ((ActivityRewardsBinding) binding).campaignsContainer.setVisibility(View.VISIBLE);
        ((ActivityRewardsBinding) binding).campaignsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ViewBindings.addDividerDecoration(((ActivityRewardsBinding) binding).campaignsList, getResources().getColor(R.color.ghs_color_foam));
        // Campaign rows use RewardsAdapter and RewardsViewHolder, whose progress view can be
        // animated.
        RewardsAdapter adapter = new RewardsAdapter(campaigns);
        ((ActivityRewardsBinding) binding).campaignsList.setAdapter(adapter);
        // ImpressionScrollListener calls back with a position and a holder, and each callback is
        // routed to handleHolderClick.
        ImpressionScrollListener.attach(((ActivityRewardsBinding) binding).campaignsList, (position, holder) -> handleHolderClick(position, holder));
    }

    /**
     * Reacts to the impression callback rather than to a tap. position is not used, and holders of
     * other types are ignored.
     */
    private static void handleHolderClick(int position, RecyclerView.ViewHolder holder) {
        // instanceof is also false for a null holder, so no cast is attempted then.
        if (holder instanceof RewardsViewHolder) {
            ((RewardsViewHolder) holder).animateProgress();
        }
    }
}
