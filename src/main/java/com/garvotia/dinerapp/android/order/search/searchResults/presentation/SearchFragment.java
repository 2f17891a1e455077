/*
 * Drives the search results screen as a passive view: onCreateView subscribes to the presenter's
 * view events, and each event is a Notifiable that calls one SearchResultsView method on this
 * fragment, which then updates the binding and both adapters. User actions flow the other way:
 * cards and promos open screens in the SEARCH tab through the host TabNavigator, facet taps go to
 * the host's SearchCallbacks, and map moves and refreshes ask the presenter for a first page.
 * Three fields carry state between callbacks: refreshOnResume gates the next presenter onResume,
 * orderType follows the last criteria, and showingEmptyState keeps the empty message from being
 * covered.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseFragment;
import com.garvotia.dinerapp.android.dataServices.account.OrderRepository;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.cart2.SeverityOnePreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.databinding.SearchFragmentBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation2.NavigationTab;
import com.garvotia.dinerapp.android.navigation2.TabNavigator;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.presentation.RestaurantFragment;
import com.garvotia.dinerapp.android.order.rtp.RestaurantTargetedPromotionsFragment;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.SearchAutoCompleteFragment;
import com.garvotia.dinerapp.android.order.search.filter.presentation.RefineActivity;
import com.garvotia.dinerapp.android.order.search.address.presentation.AddressInputActivity;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchFragmentArgs;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.card.RestaurantCardViewModel;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.promos.PromoCarouselListener;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchMapPresenter;
import com.garvotia.dinerapp.android.order.search.searchResults.presentation.searchMap.SearchPickupMapFragment;
import com.garvotia.dinerapp.android.utils.DisplayMetricsHelper;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Root of the SEARCH tab: the restaurant list for the current address, order type and filters,
 * with the pickup map above it when the presenter asks for the map view. SearchResultsPresenter
 * does the searching; this fragment renders what it emits and reports the user's actions back.
 */
public class SearchFragment extends BaseFragment implements SearchResultsPresenter.SearchResultsView,
        SearchResultsAdapter.SearchResultsListener, PromoCarouselListener, SearchPickupMapFragment.Callbacks,
        SearchAutoCompleteFragment.AutocompleteCallbacks {

    /**
     * Bundle keys for the arguments; the two tags let onCreateView and showMapView find child
     * fragments the FragmentManager restored, so recreation does not add a second copy.
     */
    private static final String ARG_SEARCH_ARGS = "SearchFragment/ARGS";
    private static final String ARG_SCHEDULED_TIME = "SearchFragment/SCHEDULED_TIME";
    private static final String ARG_REFRESH_ON_RESUME = "SearchFragment/REFRESH_ON_RESUME";
    private static final String MAP_FRAGMENT_TAG = "SearchFragment/MAP";
    private static final String AUTOCOMPLETE_FRAGMENT_TAG = "SearchFragment/AUTOCOMPLETE";

    /**
     * Filled by getAppComponent().inject in onCreate; before that every one of these is null, so
     * no lifecycle step earlier than onCreate may use them.
     */
    SearchResultsPresenter searchResultsPresenter;
    AnalyticsTracker analyticsTracker;
    OrderRepository orderRepository;
    Gson gson;
    SearchMapPresenter searchMapPresenter;
    DisplayMetricsHelper displayMetricsHelper;
    SeverityOnePreferences severityOnePreferences;
    CrashLogger logger;
    FlagResolver flagResolver;
    AppPreferences appPreferences;

    /**
     * clear, not dispose, in onDestroyView keeps this container usable, so a view rebuilt for the
     * same fragment can add its new subscription.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    private SearchFragmentBinding binding;
    /**
     * Rebuilt with every view in onCreateView, without header-image sizing.
     */
    private SearchResultsAdapter listAdapter;
    /**
     * Created lazily by getResultsAdapter and never reset, so it outlives a destroyed view and
     * keeps the header-image setting of whichever call created it.
     */
    private SearchResultsAdapter mapAdapter;
    /**
     * A false value skips exactly one presenter onResume: onResume sets it back to true after
     * checking it.
     */
    private boolean refreshOnResume = true;
    /**
     * DELIVERY until criteria say otherwise; it goes with every restaurant screen opened and every
     * facet search requested here.
     */
    private FulfillmentType orderType = FulfillmentType.DELIVERY;
    /** True while the empty state's message is shown in place of the list. */
    private boolean showingEmptyState;

    public static SearchFragment newInstance() {
        return newInstance(SearchFragmentArgs.empty());
    }

    public static SearchFragment newInstance(SearchFragmentArgs args) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ARG_SEARCH_ARGS, args);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /** A search for a later order, at the given time in epoch milliseconds. */
    public static SearchFragment newScheduledInstance(long scheduledOrderTime) {
        // getArguments is non-null here because newInstance always sets a bundle.
        SearchFragment fragment = newInstance();
        fragment.getArguments().putLong(ARG_SCHEDULED_TIME, scheduledOrderTime);
        return fragment;
    }

    public static SearchFragment newDefaultInstance(boolean refreshOnResume) {
        SearchFragment fragment = newInstance();
        fragment.getArguments().putBoolean(ARG_REFRESH_ON_RESUME, refreshOnResume);
        return fragment;
    }

    public void setRefreshOnResume(boolean refreshOnResume) {
        this.refreshOnResume = refreshOnResume;
        // Writing the flag into the arguments too lets it survive recreation, since onCreate reads
        // it back from there; without arguments only the field changes.
        if (getArguments() != null) {
            getArguments().putBoolean(ARG_REFRESH_ON_RESUME, refreshOnResume);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes first because onCreateView and the lifecycle methods call the presenter
        // directly.
        getAppComponent().inject(this);
        Bundle args = getArguments();
        if (args != null) {
            // With no stored flag the field's current value, true by default, is kept.
            refreshOnResume = args.getBoolean(ARG_REFRESH_ON_RESUME, refreshOnResume);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false);
        // The final false is the header-image flag; showRestaurantList asks for the map adapter
        // with true.
        listAdapter = new SearchResultsAdapter(requireActivity(), displayMetricsHelper, this, this, false);
        binding.results.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.results.setAdapter(listAdapter);
        // The list's tracker is built with isFirstScroll true; getScrollListener makes a new
        // tracker on each call.
        binding.results.addOnScrollListener(getScrollListener(true));
        binding.swipeContainer.setOnRefreshListener(this::refresh);
        // After recreation the child FragmentManager has already restored the autocomplete
        // fragment, so it is added only when the tag is absent; commitAllowingStateLoss keeps the
        // commit from throwing if state was already saved.
        if (getChildFragmentManager().findFragmentByTag(AUTOCOMPLETE_FRAGMENT_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(binding.autocompleteFragmentContainer.getId(), SearchAutoCompleteFragment.newInstance(),
                            AUTOCOMPLETE_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }

        // Subscribing before onRestoreState and loadArguments means any event those calls emit
        // already has this view as a receiver.
        disposables.add(searchResultsPresenter.getViewEvents().subscribe(this::dispatch));
        if (savedInstanceState != null) {
            // Saved state exists only when the fragment is recreated; loadArguments runs either
            // way, after it.
            searchResultsPresenter.onRestoreState(savedInstanceState);
        }
        Bundle args = getArguments();
        // A missing bundle and a bundle without the key both fall back to empty args, so the
        // presenter never gets null.
        SearchFragmentArgs searchArgs = args != null ? args.getParcelable(ARG_SEARCH_ARGS) : null;
        searchResultsPresenter.loadArguments(searchArgs != null ? searchArgs : SearchFragmentArgs.empty());
        return binding.getRoot();
    }

    private void dispatch(Notifiable<SearchResultsPresenter.SearchResultsView> notifiable) {
        // The notifiable picks the SearchResultsView method; this fragment is passed as its
        // target.
        notifiable.notify(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: setRefreshOnResume(false) then a resume skips presenter.onResume, the flag
        // returns to true, and the next resume refreshes again; onViewTracked runs on every resume
        // either way.
        if (refreshOnResume) {
            searchResultsPresenter.onResume();
        }
        refreshOnResume = true;
        searchResultsPresenter.onViewTracked();
    }

    @Override
    public void onPause() {
        searchResultsPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        // The subscription goes first, so events the presenter emits while tearing down never
        // reach a binding that is about to be unbound.
        disposables.clear();
        searchResultsPresenter.onDestroy();
        binding.unbind();
        super.onDestroyView();
    }

    /** Scroll tracking for the list (first scroll counted) or the map carousel. */
    public RecyclerView.OnScrollListener getScrollListener(boolean isFirstScroll) {
        return new SearchScrollTracker(searchResultsPresenter, analyticsTracker, isFirstScroll);
    }

    /** The adapter for the map carousel, sized for its header images when asked. */
    public SearchResultsAdapter getResultsAdapter(boolean initializeForHeaderImage) {
        // The argument matters only on the first call; later calls return the same adapter
        // whatever they pass.
        if (mapAdapter == null) {
            mapAdapter = new SearchResultsAdapter(requireActivity(), displayMetricsHelper, this, this,
                    initializeForHeaderImage);
        }
        return mapAdapter;
    }

    /** The host's answer to the location prompt: yes re-centres the search on the current location. */
    public void onPromptResult(boolean toggleState) {
        if (toggleState) {
            searchResultsPresenter.refreshMapLocation();
        }
        // The first page is reloaded whether or not the location was re-centred.
        searchResultsPresenter.loadFirstPage();
    }

    private void refresh() {
        searchResultsPresenter.loadFirstPage();
    }

    private SearchCallbacks callbacks() {
        // Null when the fragment is detached or the host does not implement SearchCallbacks;
        // callers must check.
        return getActivity() instanceof SearchCallbacks ? (SearchCallbacks) getActivity() : null;
    }

    private void openFragment(Fragment fragment) {
        // A host that is not a TabNavigator gets nothing: the fragment is simply not shown.
        if (getActivity() instanceof TabNavigator) {
            ((TabNavigator) getActivity()).showFragmentInTab(fragment, NavigationTab.SEARCH);
        }
    }

    // SearchResultsView

    @Override
    public void showCachedResults() {
        binding.loadingViewFlipper.showContent();
    }

    @Override
    public void showFirstPageLoading() {
        binding.loadingViewFlipper.showLoading();
    }

    @Override
    public void showNextPageLoading() {
        // Only the list adapter's loader row is changed by paging state.
        listAdapter.setLoaderState(LoaderViewHolder.LoaderState.LOADER_STATE_SHOW);
    }

    @Override
    public void showFirstPageLoaded() {
        binding.swipeContainer.setRefreshing(false);
        // While the empty message is up, switching the flipper to content would hide it; the flag
        // is set by showEmptyState or by an empty list in showRestaurantList.
        if (!showingEmptyState) {
            binding.loadingViewFlipper.showContent();
        }
    }

    @Override
    public void showNextPageLoaded() {
        listAdapter.setLoaderState(LoaderViewHolder.LoaderState.LOADER_STATE_HIDE);
    }

    @Override
    public void showFirstPageError() {
        binding.swipeContainer.setRefreshing(false);
        // The retry action on the error view reloads the first page, same as a pull to refresh.
        binding.loadingViewFlipper.showErrorResId(R.string.search_loading_error, view -> refresh());
    }

    @Override
    public void showPagingError() {
        listAdapter.setLoaderState(LoaderViewHolder.LoaderState.LOADER_STATE_ERROR);
    }

    @Override
    public void showRestaurants(List<ListItem> restaurants, LatLng target, String requestId, int page) {
        // The list is filled first, then the map presenter gets the same items with the request id
        // and page.
        showRestaurantList(restaurants);
        searchMapPresenter.updateSearch(target, restaurants, requestId, page);
    }

    @Override
    public void showRestaurantList(List<ListItem> restaurants) {
        // An empty list counts as the empty state even without showEmptyState, so a later
        // showFirstPageLoaded leaves the flipper as it is.
        showingEmptyState = restaurants.isEmpty();
        listAdapter.setItems(restaurants);
        // Creates the map adapter, sized for header images, if it does not exist yet; both
        // adapters then hold the same list.
        getResultsAdapter(true).setItems(restaurants);
    }

    @Override
    public void showError(ApiError error) {
        binding.swipeContainer.setRefreshing(false);
        // The error's own message is shown, with a retry that reloads the first page.
        binding.loadingViewFlipper.showError(error.getMessage(), view -> refresh());
    }

    @Override
    public void showSearchStarted() {
        binding.loadingViewFlipper.showLoading();
    }

    @Override
    public void showSortCriteria(FilterSortCriteria criteria) {
        // A null order type falls back to DELIVERY, so orderType is never null.
        orderType = criteria.getOrderType() != null ? criteria.getOrderType() : FulfillmentType.DELIVERY;
    }

    @Override
    public void showCriteria(FilterSortCriteria criteria) {
        showSortCriteria(criteria);
    }

    /** Without an address there is nothing to search near, so the address screen is opened. */
    @Override
    public void showAddressPrompt() {
        startActivity(AddressInputActivity.createIntent());
    }

    @Override
    public void showLocationPicker() {
        showAddressPrompt();
    }

    /** The current search term is shown in the header above the list; an empty term hides it. */
    @Override
    public void showSearchTerm(String searchTerm) {
        binding.header.removeAllViews();
        // Null and empty both leave the header empty, since removeAllViews already ran.
        if (searchTerm != null && !searchTerm.isEmpty()) {
            TextView termView = new TextView(getContext());
            termView.setText(searchTerm);
            binding.header.addView(termView);
        }
    }

    @Override
    public void showSearchTags(List<String> searchTags) {
        binding.filterTagGroup.removeAllViews();
        // The list must not be null; each tag becomes its own TextView, and an empty list hides
        // the container.
        for (String tag : searchTags) {
            TextView tagView = new TextView(getContext());
            tagView.setText(tag);
            binding.filterTagGroup.addView(tagView);
        }
        binding.activeFilterContainer.setVisibility(searchTags.isEmpty() ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLocation(LatLng target) {
        searchMapPresenter.setCenter(target);
    }

    /** The map is added at once: a new map starts from a cleared state, so it must exist before the results it shows arrive. */
    @Override
    public void showMapView() {
        binding.pickupMap.setVisibility(View.VISIBLE);
        binding.swipeContainer.setVisibility(View.GONE);
        // The tag check keeps repeated calls from stacking maps; commitNowAllowingStateLoss adds
        // the map synchronously.
        if (getChildFragmentManager().findFragmentByTag(MAP_FRAGMENT_TAG) == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(binding.pickupMap.getId(), SearchPickupMapFragment.newInstance(), MAP_FRAGMENT_TAG)
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public void showListView() {
        // The map fragment stays attached, only hidden, so switching back needs no new
        // transaction.
        binding.pickupMap.setVisibility(View.GONE);
        binding.swipeContainer.setVisibility(View.VISIBLE);
    }

    /** No restaurant answered the search: the empty view says so. */
    @Override
    public void showEmptyState() {
        // Setting the flag keeps a later showFirstPageLoaded from replacing the message; only the
        // list adapter is emptied.
        showingEmptyState = true;
        binding.swipeContainer.setRefreshing(false);
        listAdapter.setItems(java.util.Collections.<ListItem>emptyList());
        binding.loadingViewFlipper.showErrorResId(R.string.error_search_no_results, view -> refresh());
    }

    // SearchResultsListener

    @Override
    public void onSearchCardClicked(RestaurantCardViewModel model) {
        // The card's restaurant opens with the order type of the last criteria.
        openFragment(RestaurantFragment.newInstance(model.getRestaurantId(), orderType));
    }

    @Override
    public void onFacetSelected(String facetId, String category) {
        SearchCallbacks callbacks = callbacks();
        if (callbacks != null) {
            // Does nothing when the host does not take search callbacks.
            callbacks.onSearchRequested(null, null, orderType, null, facetId, category, true, false);
        }
    }

    // AutocompleteCallbacks

    /** A restaurant picked from the suggestions (its id) opens its menu. */
    @Override
    public void onSearchChanged(String term, boolean suggestionsShown) {
        // suggestionsShown is not consulted; every change opens a restaurant screen with the
        // current order type.
        openFragment(RestaurantFragment.newInstance(term, orderType));
    }

    /** The search bar's refine button opens the filters and sort. */
    @Override
    public void onSearchOpenChanged(boolean isSearchOpen) {
        // Closing the search does nothing here.
        if (isSearchOpen) {
            startActivity(RefineActivity.createIntent(requireContext()));
        }
    }

    /** The suggestions open over the results, which stay as they are. */
    @Override
    public void onSearchStarted() {
    }

    @Override
    public void onSearchClosed() {
    }

    // PromoCarouselListener

    @Override
    public void onRestaurantClicked(GHSIRestaurantDataModel restaurant) {
        openFragment(RestaurantFragment.newInstance(restaurant.getRestaurantId(), orderType));
    }

    @Override
    public void onViewAllClicked() {
        openFragment(RestaurantTargetedPromotionsFragment.newInstance());
    }

    // SearchPickupMapFragment.Callbacks

    @Override
    public void onMapMoved(double latitude, double longitude) {
        // Every map move reloads from the first page; the map presenter's centre is updated first.
        searchMapPresenter.setCenter(new LatLng(latitude, longitude));
        searchResultsPresenter.loadFirstPage();
    }

    /**
     * The map reports here each time it shows its results and moves its camera to them. An empty
     * search is shown through the presenter's showEmptyState, and a map with no places by the
     * map's own dialog, so the list is left as the search made it. The same holds for the map's
     * report that a drag has started (onError): the search has not failed.
     */
    @Override
    public void onEmpty() {
    }

    @Override
    public void onError() {
    }
}
