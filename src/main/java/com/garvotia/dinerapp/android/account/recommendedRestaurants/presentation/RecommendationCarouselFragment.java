/*
 * Shows the two recommendation carousels and their titles, and carries out the navigation and
 * favorite-icon updates that RecommendationCarouselPresenter asks for. onAttach injects the
 * presenter and formatter. onCreateView binds the layout, builds one adapter per carousel and
 * subscribes to the presenter's streams, and only then calls presenter.subscribe(), so nothing the
 * request emits runs ahead of the listeners. Actions arrive as Notifiable objects that the
 * fragment runs against its own CarouselActions, which hold the view references. Teardown
 * unsubscribes the presenter and clears the local disposables, and onResume and onPause switch
 * impression handling on each carousel.
 */
package com.garvotia.dinerapp.android.account.recommendedRestaurants.presentation;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.discover.DiscoverRestaurantAdapter;
import com.garvotia.dinerapp.android.account.recommendedRestaurants.data.RecommendedRestaurantsNavigator;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.databinding.CarouselsLayoutBinding;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.views.carousel.CarouselRecyclerView;

public class RecommendationCarouselFragment extends BaseFragment implements AccountProvider {
    RecommendationCarouselPresenter presenter;
    RestaurantDisplayFormatter colorProvider;

    private DiscoverRestaurantAdapter cuisinesAdapter;
    private DiscoverRestaurantAdapter restaurantsAdapter;
    private CarouselsLayoutBinding binding;
    /**
     * Holds the four presenter subscriptions made in onCreateView. clear() disposes them but
     * leaves the container usable, so a later onCreateView can add new ones.
     */
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final RecommendationCarouselPresenter.CarouselActions carouselActions = new RecommendationCarouselPresenter.CarouselActions() {
        @Override
        public void openRestaurant(String id, GHSIAddressDataModel addressDataModel, FulfillmentType orderType) {
            startActivity(MainActivity.createRestaurantIntent(
                id,
                addressDataModel,
                orderType,
                false));
        }

        @Override
        public void updateFavorite(boolean isCuisine, int position, boolean isFavorite) {
            RecyclerView.ViewHolder holder;

            // Cuisine items live in firstCarousel and all others in thirdCarousel, matching the
            // adapters set up in setupAdapters.
            if (isCuisine) {
                holder = binding.firstCarousel.findViewHolderForAdapterPosition(position);
            } else {
                holder = binding.thirdCarousel.findViewHolderForAdapterPosition(position);
            }

            // findViewHolderForAdapterPosition returns null when that position is not laid out,
            // for example when it is scrolled off-screen. In that case nothing is updated here.
            if (holder == null) {
                return;
            }

            DiscoverRestaurantAdapter.RestaurantViewHolder viewHolder = (DiscoverRestaurantAdapter.RestaurantViewHolder) holder;
            // The tag stores the new favorite flag on the save icon, and the bookmark drawable is
            // tinted with the color the formatter picks for that state.
            viewHolder.binding.saveIcon.setTag(isFavorite);
            Drawable icon = viewHolder.binding.saveBookmark.getDrawable();
            android.support.v4.graphics.drawable.DrawableCompat.setTint(icon, colorProvider.getColorForState(isFavorite));
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection must happen before onCreateView, which needs presenter and colorProvider to
        // build the adapters.
        getApplicationComponent().accountComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the view returned by the base class to the carousels layout binding; later steps
        // reach the carousels and titles through it.
        binding = (CarouselsLayoutBinding) DataBindingUtil.bind(result);

        setupAdapters();

        // Cuisine visibility drives rootLayout and restaurant visibility drives
        // firstCarouselContainer; each receives View.GONE or View.VISIBLE.
        disposables.add(presenter.cuisinesVisible().subscribe(binding.rootLayout::setVisibility));
        disposables.add(presenter.restaurantsVisible().subscribe(binding.firstCarouselContainer::setVisibility));
        disposables.add(presenter.recommendations().subscribe(this::onRecommendationsUpdated));
        disposables.add(presenter.actions().subscribe(this::dispatchAction));
        // Started after the subscriptions above, so the action stream, which does not replay,
        // already has a listener.
        presenter.subscribe();

        return result;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_account_recommended_restaurants;
    }

    private void onRecommendationsUpdated(RecommendedRestaurantsNavigator.Recommendations recommendations) throws Exception {
        bindRecommendations(recommendations);
    }

    private void dispatchAction(Notifiable<RecommendationCarouselPresenter.CarouselActions> action) {
        action.notify(carouselActions);
    }

    @Override
    public void onDestroyView() {
        // The streams are wired in onCreateView, so they are dropped together with the view.
        presenter.unsubscribe();
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The same teardown as in onDestroyView, repeated here; clearing the already cleared
        // disposables does nothing more.
        presenter.unsubscribe();
        disposables.clear();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // resetImpression here and suppressImpression in onPause bracket the time the fragment is
        // resumed.
        binding.thirdCarousel.resetImpression();
        binding.firstCarousel.resetImpression();
    }

    @Override
    public void onPause() {
        binding.thirdCarousel.suppressImpression();
        binding.firstCarousel.suppressImpression();
        super.onPause();
    }

    @Override
    public AccountSection clearOrderStatusRequest() {
        return AccountSection.RECOMMENDED_RESTAURANTS;
    }

    private void setupAdapters() {
        cuisinesAdapter = new DiscoverRestaurantAdapter(presenter, colorProvider, true);
        setupCarousel(binding.firstCarousel, cuisinesAdapter);

        restaurantsAdapter = new DiscoverRestaurantAdapter(presenter, colorProvider, false);
        setupCarousel(binding.thirdCarousel, restaurantsAdapter);
    }

    private void setupCarousel(CarouselRecyclerView carousel, DiscoverRestaurantAdapter adapter) {
        carousel.attachSnapHelper();
        carousel.enableFixedWidths();
        carousel.setInnerSpacingRatio(1f);
        // Passes the presenter, which implements CarouselRecyclerView.ImpressionListener, along
        // with the adapter.
        carousel.setup(presenter, adapter, true);
    }

    /**
     * Titles are set before the lists. Both carousels are replaced on every emission, including
     * with empty lists when the presenter hides them.
     */
    private void bindRecommendations(RecommendedRestaurantsNavigator.Recommendations recommendations) {
        binding.firstTitle.setText(recommendations.getCuisinesTitle());
        binding.secondTitle.setText(recommendations.getRestaurantsTitle());
        cuisinesAdapter.setRestaurants(recommendations.getCuisines());
        restaurantsAdapter.setRestaurants(recommendations.getRestaurants());
    }
}
