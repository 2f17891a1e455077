/*
 * Shows recommended restaurants in a list and passes taps and lifecycle events to
 * GoToRestaurantsPresenter. The presenter replies only through three event streams, and each event
 * is a Notifiable that the fragment runs against itself in one of its view roles: state,
 * recommendations or navigation. Status changes go to the AccountLoader found at attach time,
 * which receives the error only for auth failures. Subscriptions are made when the view is
 * created, loading starts on every resume, and the presenter's work is cleared on stop.
 */
package com.garvotia.dinerapp.android.account.gotoRestaurants.presentation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.AccountLoader;
import com.garvotia.dinerapp.android.account.AccountProvider;
import com.garvotia.dinerapp.android.account.utils.AccountSection;
import com.garvotia.dinerapp.android.account.utils.DividerItemDecoration;
import com.garvotia.dinerapp.android.account.utils.LoadResult;
import com.garvotia.dinerapp.android.account.utils.PageMath;
import com.garvotia.dinerapp.android.account.utils.adapters.RestaurantRecommendationsAdapter;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.databinding.GoToRestaurantsFragmentBinding;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.IRestaurantRecommendationsDataModel;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.ListenerLocator;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

public class GoToRestaurantsFragment extends BaseFragment implements
        AccountProvider,
        GoToRestaurantsPresenter.Navigator,
        GoToRestaurantsPresenter.RecommendationsView,
        GoToRestaurantsPresenter.StateView {

  private GoToRestaurantsFragmentBinding binding;

  private RestaurantRecommendationsAdapter adapter;
  private DividerItemDecoration divider;
  private AccountLoader accountNavigator;

  /**
   * Holds the three subscriptions to the presenter's event streams for as long as the view lives.
   */
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();

  /**
   * Assigned through GoToRestaurantsFragmentInjector; it must be set before onCreateView
   * subscribes to it.
   */
  GoToRestaurantsPresenter presenter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    accountNavigator = ListenerLocator.findListener(this, AccountLoader.class);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection has to finish here, before onCreateView, because subscribeToPresenter and the
    // adapter listener both use presenter.
    BaseApplication.getInstance(getContext()).getComponent().inject(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    binding = GoToRestaurantsFragmentBinding.inflate(inflater, container, false);
    binding.executePendingBindings();
    setupRecycler();
    // Subscribing here, before onResume starts a load, matters because the presenter's subjects do
    // not replay events that were sent while nobody was listening.
    subscribeToPresenter();

    return binding.getRoot();
  }

  private void setupRecycler() {
    adapter = createAdapter(getContext());
    binding.restaurantList.setAdapter(adapter);
  }

  private RestaurantRecommendationsAdapter createAdapter(Context context) {
    return new RestaurantRecommendationsAdapter(context, R.string.account_go_to_restaurants_title, new Listener() {
      @Override
      public void onLinkClicked(String link) {
        presenter.onExploreLinkClicked(link);
      }

      @Override
      public void onExploreClicked() {
        presenter.onExploreClicked();
      }
    });
  }

  private void subscribeToPresenter() {
    GoToRestaurantsFragment self = this;
    disposables.add(
            presenter.recommendationEvents().subscribe(self::dispatchRecommendationsEvent)
    );
    disposables.add(
            presenter.stateEvents().subscribe(self::dispatchStateEvent)
    );
    disposables.add(
            presenter.navigationEvents().subscribe(self::dispatchNavigationEvent)
    );
  }

  /**
   * Each event carries its own view call; the fragment only supplies itself as the target.
   */
  private void dispatchRecommendationsEvent(Notifiable<GoToRestaurantsPresenter.RecommendationsView> event) throws Exception {
    event.notify(this);
  }

  private void dispatchStateEvent(Notifiable<GoToRestaurantsPresenter.StateView> event) throws Exception {
    event.notify(this);
  }

  private void dispatchNavigationEvent(Notifiable<GoToRestaurantsPresenter.Navigator> event) throws Exception {
    event.notify(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloads on every resume, so returning to the screen refreshes the list from the cache and
    // the network.
    presenter.loadRecommendations();
  }

  @Override
  public void onStop() {
    super.onStop();
    // Clears the presenter's running loads but keeps the view subscriptions, so a later onResume
    // can load again into the same subscribers.
    presenter.stop();
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // clear, unlike dispose, leaves the container usable, so a recreated view can add new
    // subscriptions in onCreateView.
    disposables.clear();
  }

  @Override
  public void showState(GoToRestaurantsPresenter.ViewState state) {
    renderStatusAndError(state.getStatus(), state.getError());
  }

  private void renderStatusAndError(LoadResult status, ApiError error) {
    updateVisibility(status);
    handleStatusError(status, error);
  }

  private void updateVisibility(LoadResult status) {
    // The list stays visible only when there is data to show, either fresh or from cache; every
    // other status hides it.
    boolean isVisible = LoadResult.SUCCESS_WITH_DATA.equals(status) || LoadResult.FAIL_WITH_CACHE.equals(status);
    int visibility = isVisible ? View.VISIBLE : View.GONE;

    binding.restaurantList.setVisibility(visibility);
  }

  private void handleStatusError(LoadResult status, ApiError error) {
    // The ApiError is passed on only for auth failures; every other status goes to the
    // AccountLoader with a null error.
    if (LoadResult.FAIL_AUTH_ERROR.equals(status)) {
      accountNavigator.loadAccountWithDetails(this, status, error);
    } else {
      accountNavigator.loadAccountWithDetails(this, status, null);
    }
  }

  @Override
  public void showRecommendations(List<IRestaurantRecommendationsDataModel.IRestaurantRecommendation> recommendations) {
    // Removes the previous divider before adding a new one, so repeated calls, such as a cached
    // batch followed by a network batch, don't stack decorations.
    if (divider != null) {
      binding.restaurantList.removeItemDecoration(divider);
    }
    divider = new DividerItemDecoration(
            getContext(),
            R.drawable.divider_account_go_to_restaurants,
            PageMath.halfRoundUp(recommendations.size())
    );
    adapter.setRecommendations(recommendations);
    binding.restaurantList.addItemDecoration(divider);
  }

  @Override
  public void openHome() {
    startActivity(MainActivity.createReloadSearchIntent(true));
  }

  @Override
  public void openMenu(String restaurantId, GHSIAddressDataModel address, FulfillmentType orderType, boolean isScheduled) {
    startActivity(MainActivity.createRestaurantIntent(restaurantId, address, orderType, isScheduled));
  }

  @Override
  public int getLayoutId() {
    // Returns 0 because the layout comes from the data-binding inflation in onCreateView, not from
    // this id.
    return 0;
  }

  @Override
  public AccountSection clearOrderStatusRequest() {
    return AccountSection.GO_TO_RESTAURANTS;
  }

  /**
   * Callbacks the adapter fires on taps; the fragment's implementation forwards both straight to
   * the presenter.
   */
  public interface Listener {
    void onExploreClicked();
    void onLinkClicked(String link);
  }
}
