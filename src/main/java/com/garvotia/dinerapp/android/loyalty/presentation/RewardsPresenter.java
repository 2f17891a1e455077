/*
 * Presenter for the rewards screen. On creation it queues view commands on the events stream:
 * always the title first, then the mapped entitlements and the mapped campaigns, each only when
 * its mapped list is non-empty. The view receives them through RewardsView in that order.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import com.garvotia.loyalty.model.Program;
import com.garvotia.dinerapp.android.mvvm.BaseViewModel;
import com.garvotia.dinerapp.android.mvvm.ViewEventListener;
import com.garvotia.dinerapp.android.views.restaurant.loyalty.LoyaltyRowMapper;
import com.garvotia.dinerapp.android.views.restaurant.presentation.RestaurantViewModel;

import java.util.List;

public class RewardsPresenter extends BaseViewModel<RewardsPresenter.RewardsView> {

    private final LoyaltyRowMapper restaurantRepository;
    private final Program          loyaltyProgram;

    RewardsPresenter(LoyaltyRowMapper restaurantRepository, Program loyaltyProgram) {
        this.restaurantRepository = restaurantRepository;
        this.loyaltyProgram = loyaltyProgram;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The title is queued first, so it is set before either list is shown.
        events.onNext(this::showTitle);
        // Entitlements become the plain rewards list through mapRewardList.
        final List<RestaurantViewModel> rewards = restaurantRepository.mapRewardList(loyaltyProgram.getEntitlements());
        // Skipping an empty list leaves its container untouched, since only showRewards and
        // showCarousel make a container visible.
        if (!rewards.isEmpty()) {
            events.onNext(view -> showRewards(rewards, view));
        }
        // Campaigns go through mapProgressList and feed the campaign section.
        final List<RestaurantViewModel> campaigns = restaurantRepository.mapProgressList(loyaltyProgram.getCampaigns());
        if (!campaigns.isEmpty()) {
            events.onNext(view -> showCarousel(campaigns, view));
        }
    }

    /**
     * Reads the title from the injected program when the view handles the event.
     */
    private void showTitle(RewardsView view) {
        view.showTitle(loyaltyProgram.getProgramTitle());
    }

    private static void showRewards(List<RestaurantViewModel> rewards, RewardsView view) {
        view.showRewards(rewards);
    }

    private static void showCarousel(List<RestaurantViewModel> campaigns, RewardsView view) {
        view.showCarousel(campaigns);
    }

    /**
     * Contract the activity implements. It also inherits the item view-state callback from
     * ViewEventListener.
     */
    public interface RewardsView extends ViewEventListener<RestaurantViewModel> {

        void showTitle(String title);

        void showRewards(List<RestaurantViewModel> rewards);

        void showCarousel(List<RestaurantViewModel> campaigns);
    }
}
