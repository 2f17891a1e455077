/*
 * Drives the restaurant search results screen: criteria from a filter-state stream start paged
 * searches, and each response is turned into list items and sent to the view as deferred
 * Notifiable actions, with interstitial and donation actions on their own subjects. loadArguments
 * must run first, because it subscribes to the criteria stream that starts every search. onResume
 * replays stored state, onPause only marks the screen paused, and onDestroy cancels running work.
 * Criteria, page, loading, lastResult, firstPageResult and the built restaurant list are written
 * by the search subscriber and read by scrolling, resume and empty-state code.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.presentation;

import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.maps.model.LatLng;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFInterstitialDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFMessageType;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFVariant;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantListDataModel;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchFragmentArgs;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ApplySearchFilterTag;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FavoriteUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.PendingReceiptFlag;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.RestaurantSearchUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SaveFilterSortCriteriaUseCase;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ObjectUtils;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.clickstream.ClickstreamTracker;
import com.garvotia.dinerapp.android.utils.firebase.imf.ImfInAppMessageHandler;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialListener;
import com.garvotia.dinerapp.android.utils.inapp.messages.ImfInterstitialProvider;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsPresenter {
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Each event is an action run against a SearchResultsView; a PublishSubject delivers only to
     * observers already subscribed, so events emitted before the view subscribes are lost.
     */
    private final Subject<Notifiable<SearchResultsView>> viewEvents = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<ImfInterstitialListener>> interstitialEvents = io.reactivex.subjects.PublishSubject.create();
    private final Subject<Notifiable<DonationCallback>> donationEvents = io.reactivex.subjects.PublishSubject.create();

    /**
     * A BehaviorSubject keeps the latest criteria, so a subscriber attached after an emission
     * still receives it.
     */
    private final Subject<FilterSortCriteria> filterCriteriaEvents = io.reactivex.subjects.BehaviorSubject.create();

    private final RestaurantSearchUseCase searchService;
    private final FilterStateSource filterUseCase;
    private final SaveFilterSortCriteriaUseCase resetFilterUseCase;
    private final ApplySearchFilterTag searchTermUseCase;
    private final PendingReceiptFlag donationUseCase;
    private final ImfInterstitialProvider interstitialUseCase;
    private final FavoriteUseCase favoriteUseCase;

    /**
     * Current filter and sort criteria. They are replaced on each criteria emission and by any
     * response whose criteria differ, and resetFilters changes them in place.
     */
    FilterSortCriteria criteria = new FilterSortCriteria();

    private final SchedulingBase executor;
    private final SearchResultsBuilder restaurantMapper;
    private final SearchErrorMessages emptyStateHelper;
    private final FlagResolver featureFlags;
    private final ImfInAppMessageHandler interstitialDisplayer;
    private final ClickstreamTracker clickstreamTracker;
    private final SearchFilterSummary sortFilterMapper;
    private final PermissionHelper experimentProvider;
    private final AnalyticsTracker analyticsTracker;
    private final com.garvotia.dinerapp.android.utils.network.AnalyticsTracker campaignTracker;
    private final SessionManager abTestConfig;

    /**
     * Set by onPause and cleared at the end of onResume; while set, onNext stores results without
     * updating the header or routing them.
     */
    private boolean paused;
    /**
     * True after a response returned criteria different from the ones searched, so refreshSearch
     * skips the next criteria emission once.
     */
    private boolean criteriaChanged;
    private String requestId = "";
    /**
     * One-based index of the last requested page: loadFirstPage resets it, loadNextPage raises it,
     * and onError lowers it again when a later page fails.
     */
    private int page = 1;
    /**
     * Becomes true on the first criteria emission that starts a search; onResume republishes state
     * only after that.
     */
    private boolean hasSearched;
    private List<ListItem> restaurants = new ArrayList<>();
    /**
     * Stays (0, 0) until a response or refreshMapLocation sets it.
     */
    private LatLng location = new LatLng(0D, 0D);
    /**
     * Lets sendState prompt for a location at most once per presenter.
     */
    private boolean shouldPromptLocation = true;

    //Loading state
    boolean loading;
    /**
     * Latest page response. It is null before the first response and after clearResults, which
     * keeps loadNextPage and onListScrolled from paging.
     */
    GHSIRestaurantListDataModel lastResult;
    /**
     * Refined model from page 1, kept and combined with every later page when list items are
     * built.
     */
    GHSIRestaurantListDataModel firstPageResult;

    SearchResultsPresenter(
        RestaurantSearchUseCase searchService,
        FilterStateSource filterUseCase,
        SaveFilterSortCriteriaUseCase resetFilterUseCase,
        ApplySearchFilterTag searchTermUseCase,
        PendingReceiptFlag donationUseCase,
        ImfInterstitialProvider interstitialUseCase,
        FavoriteUseCase favoriteUseCase,
        SchedulingBase executor,
        SearchResultsBuilder restaurantMapper,
        SearchErrorMessages emptyStateHelper,
        FlagResolver featureFlags,
        ImfInAppMessageHandler interstitialDisplayer,
        ClickstreamTracker clickstreamTracker,
        SearchFilterSummary sortFilterMapper,
        PermissionHelper experimentProvider,
        AnalyticsTracker analyticsTracker,
        com.garvotia.dinerapp.android.utils.network.AnalyticsTracker campaignTracker,
        SessionManager abTestConfig) {

        this.searchService = searchService;
        this.filterUseCase = filterUseCase;
        this.resetFilterUseCase = resetFilterUseCase;
        this.searchTermUseCase = searchTermUseCase;
        this.donationUseCase = donationUseCase;
        this.interstitialUseCase = interstitialUseCase;
        this.favoriteUseCase = favoriteUseCase;
        this.executor = executor;
        this.restaurantMapper = restaurantMapper;
        this.emptyStateHelper = emptyStateHelper;
        this.featureFlags = featureFlags;
        this.interstitialDisplayer = interstitialDisplayer;
        this.clickstreamTracker = clickstreamTracker;
        this.sortFilterMapper = sortFilterMapper;
        this.experimentProvider = experimentProvider;
        this.analyticsTracker = analyticsTracker;
        this.campaignTracker = campaignTracker;
        this.abTestConfig = abTestConfig;
    }

    public io.reactivex.Observable<Notifiable<SearchResultsView>> getViewEvents() {
        return viewEvents;
    }

    public io.reactivex.Observable<Notifiable<DonationCallback>> getDonationEvents() {
        return donationEvents;
    }

    /**
     * Must run before any search can happen. It records campaign attribution from the deep link,
     * queues an interstitial only when an id is given, and tracks an experiment only when both
     * name and treatment are non-blank.
     */
    void loadArguments(SearchFragmentArgs args) {
        trackCampaign(args.getDeepLinkUri());

        String contentfulId = args.getContentfulId();
        if (StringUtils.isNotBlank(contentfulId)) {
            IMFVariant variant = IMFVariant.create(IMFDisplayLocation.RESTAURANTS, IMFMessageType.INTERSTITIAL);
            interstitialDisplayer.enqueueVariant(variant, contentfulId, (int) args.getImfPriority());
        }

        String experimentName = args.getExperimentName();
        String experimentTreatment = args.getExperimentTreatment();
        if (StringUtils.isNotBlank(experimentName) && StringUtils.isNotBlank(experimentTreatment)) {
            clickstreamTracker.trackExperimentTreatment(experimentName, experimentTreatment);
        }

        // Subscribing before filterUseCase starts ensures the first criteria reach
        // onCriteriaLoaded; the subscription sits in disposables, so onDestroy ends it.
        disposables.add(filterCriteriaEvents.subscribe(this::onCriteriaLoaded));
        executor.subscribeObservableUseCase(filterUseCase, filterCriteriaEvents::onNext);
    }

    /**
     * Every emission replaces the current criteria, even when refreshSearch then skips the search.
     */
    private void onCriteriaLoaded(FilterSortCriteria filterCriteria) throws Exception {
        criteria = filterCriteria;
        refreshSearch();
    }

    /**
     * Consumes the flag set in onNext: when it is set, the flag is cleared and nothing else
     * happens; otherwise state is published and page 1 is requested.
     */
    private void refreshSearch() {
        // Criteria replaced by the last search response are taken without searching again
        if (criteriaChanged) {
            criteriaChanged = false;
        } else {
            hasSearched = true;
            publishState();
            loadFirstPage();
        }
    }

    /**
     * After a first search, state is republished. If no request is running, the stored list is
     * replayed and routed to map or list, which shows results that arrived while paused. The
     * interstitial check and analytics run on every resume, and paused is cleared last.
     */
    void onResume() {
        if (hasSearched) {
            publishState();
            if (!loading) {
                viewEvents.onNext(SearchResultsView::showFirstPageLoading);
                viewEvents.onNext(view -> emitRestaurants(view));
                routeResults();
            }
        }
        IMFVariant variant = IMFVariant.create(IMFDisplayLocation.RESTAURANTS, IMFMessageType.INTERSTITIAL);
        executor.subscribeSingle(interstitialUseCase.execute(variant), new InterstitialSubscriber());
        recordAnalytics();
        trackSearchView();
        paused = false;
    }

    private void emitRestaurants(SearchResultsView view) {
        view.showRestaurantList(restaurants);
    }

    void onPause() {
        // loading is left as it is: a request still running when the screen pauses clears it in
        // onNext or onError, so scrolling cannot start a second one, and results stored while
        // paused are replayed by onResume.
        paused = true;
    }

    void onDestroy() {
        executor.clear();
        // The cleared request never reaches onNext or onError, so loading is cleared here.
        loading = false;
        disposables.clear();
    }

    void refreshMapLocation() {
        if (featureFlags.getBoolean(FeatureFlag.PICKUP_MAP_SEARCH)) {
            GHSIAddressDataModel address = criteria.getAddress();
            double lat = 0, lng = 0;
            if (address != null) {
                lat = ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(StringUtils.nullToEmpty(address.getLatitude())), 0.0D);
                lng = ObjectUtils.firstNonNull(StringUtils.toDoubleOrNull(StringUtils.nullToEmpty(address.getLongitude())), 0.0D);
            }
            location = new LatLng(lat, lng);
            viewEvents.onNext(view -> emitLocation(view));
        }
    }

    private void emitLocation(SearchResultsView view) {
        view.showLocation(location);
    }

    /**
     * Clears filter values on the shared criteria object in place and saves it through
     * resetFilterUseCase; this method starts no search itself.
     */
    void resetFilters() {
        criteria.resetFilterValues();
        executor.subscribeParamCompletable(resetFilterUseCase, criteria);
    }

    private void publishState() {
        viewEvents.onNext(view -> sendState(view));
    }

    /**
     * Runs when the view handles the event, not when it is published, so it reads the criteria
     * current at that moment. The location prompt fires at most once, and only with no address and
     * no active search in the session.
     */
    private void sendState(SearchResultsView view) {
        view.showCriteria(criteria);
        view.showSortCriteria(criteria);
        view.showSearchTags(sortFilterMapper.getAppliedFilters(criteria));
        if (criteria.getAddress() == null && shouldPromptLocation && !abTestConfig.isSearchActive()) {
            promptForLocation();
            shouldPromptLocation = false;
        }
    }

    /**
     * With location permission granted the picker is shown; otherwise the address prompt.
     */
    private void promptForLocation() {
        viewEvents.onNext(experimentProvider.hasLocationPermission() ? view -> view.showLocationPicker()
                                                                     : view -> view.showAddressPrompt());
    }

    void setSearchTerm(String searchTerm) {
        executor.subscribeParamCompletable(searchTermUseCase, searchTerm);
    }

    /**
     * Needs a previous response, whose request id ties the next page to the same search. page is
     * raised before the request, and onError lowers it again if the request fails.
     */
    void loadNextPage() {
        if (lastResult == null) {
            return;
        }

        page++;
        requestPage(lastResult.getRequestId());
    }

    /**
     * Without an address there is nothing to search, so results are cleared and the empty state is
     * shown. Otherwise page 1 is requested with no request id, which starts a new result set.
     */
    void loadFirstPage() {
        if (criteria.getAddress() == null) {
            clearResults();
        } else {
            page = 1;
            requestPage(null);
            viewEvents.onNext(SearchResultsView::showSearchStarted);
        }
    }

    /**
     * loading is set before subscribing, so onListScrolled cannot start a second request. page is
     * read when the request is built, and each call gets a new subscriber.
     */
    private void requestPage(String pageRequestId) {
        loading = true;
        executor.subscribeObservable(searchService.execute(RestaurantSearchUseCase.SearchRequest.of(page, pageRequestId)).toObservable(), new SearchResultsSubscriber());
    }

    void onListScrolled(int position) {
        if (lastResult == null || loading) {
            return;
        }

        // Near the end of the list, the next page is requested while results remain (20 per page)
        boolean isBottom = position > restaurants.size() - 10;
        // Example: with 30 items shown, positions above 20 count as the bottom; with 45 total
        // results, page 2 covers 40 so more remain, while on page 3 45 <= 60 stops paging.
        boolean allPagesLoaded = lastResult.getTotalResults() <= (page * 20);

        if (isBottom && !allPagesLoaded) {
            loadNextPage();
        }
    }

    /**
     * Only emits showFirstPageLoaded; no presenter state changes.
     */
    void showLoadingState() {
        viewEvents.onNext(SearchResultsView::showFirstPageLoaded);
    }

    /**
     * donationUseCase is asked only when the restored bundle holds the donation flag as true, and
     * DonationCallback is notified only if the use case reports true.
     */
    void onRestoreState(Bundle bundle) {
        if (bundle != null && bundle.getBoolean("tag.search.donateTheChangeApply", false)) {
            executor.subscribeSingleUseCase(donationUseCase, this::onDonationApplied);
        }
    }

    private void onDonationApplied(Boolean applied) throws Exception {
        if (applied) {
            donationEvents.onNext(DonationCallback::showDonation);
        }
    }

    /**
     * Only ApiErrors that are network errors or report no restaurants found reach the view. Every
     * other error leaves just the first-page error that onError already sent.
     */
    private void handleError(Throwable error) {
        if (error instanceof ApiError) {
            ApiError apiError = (ApiError) error;
            if (apiError.isNetworkError() || apiError.getErrorCode() == ErrorCode.ERROR_CODE_RESTAURANT_SEARCH_NONE_FOUND) {
                viewEvents.onNext(view -> showSearchError(apiError, view));
            }
        }
    }

    private static void showSearchError(ApiError apiError, SearchResultsView view) {
        view.showError(apiError);
    }

    /**
     * Page 1 gets the first-page loading header; later pages get the next-page one.
     */
    private void updateResultsHeader() {
        viewEvents.onNext(page == 1 ? SearchResultsView::showFirstPageLoading : SearchResultsView::showNextPageLoading);
    }

    /**
     * Map mode needs both a pickup order and the pickup map flag, so delivery searches use the
     * list even with the flag on.
     */
    private boolean isPickupMapSearch() {
        return criteria.getOrderType() == FulfillmentType.PICKUP && featureFlags.getBoolean(FeatureFlag.PICKUP_MAP_SEARCH);
    }

    /**
     * Map mode always receives the full snapshot; list mode shows cached results, or the empty
     * state when the list is empty.
     */
    private void routeResults() {
        if (isPickupMapSearch()) {
            emitMapSnapshot();
        } else {
            emitRestaurantList();
        }
    }

    private void sendSnapshot(SearchResultsView view) {
        view.showRestaurants(restaurants, location, requestId, page);
    }

    private void emitMapSnapshot() {
        viewEvents.onNext(view -> sendSnapshot(view));
    }

    private void emitRestaurantList() {
        if (restaurants.isEmpty()) {
            emitEmptyState();
        } else {
            viewEvents.onNext(SearchResultsView::showCachedResults);
        }
    }

    private void emitEmptyState() {
        viewEvents.onNext(view -> sendEmptyState(view));
    }

    /**
     * With user filters applied, the view gets the message from emptyStateHelper through
     * showSearchTerm; otherwise it gets the plain empty state.
     */
    private void sendEmptyState(SearchResultsView view) {
        if (emptyStateHelper.hasUserFilters(criteria)) {
            view.showSearchTerm(emptyStateHelper.getEmptyMessage(criteria));
        } else {
            view.showEmptyState();
        }
    }

    /**
     * Nulling both models and emptying the list stops paging until a new response arrives.
     */
    private void clearResults() {
        viewEvents.onNext(SearchResultsView::showEmptyState);
        lastResult = null;
        firstPageResult = null;
        restaurants.clear();
    }

    public io.reactivex.Observable<Notifiable<ImfInterstitialListener>> getInterstitialEvents() {
        return interstitialEvents;
    }

    void onViewTracked() {
        trackSearchView();
    }

    /**
     * The completion goes to a CompletableObserverAdapter; no presenter state changes here.
     */
    void toggleFavorite(long favoriteId) {
        executor.subscribeCompletable(favoriteUseCase.execute(favoriteId), new CompletableObserverAdapter());
    }

    private void trackSearchView() {
        AnalyticsEvent2 event =
                AnalyticsEvent2.create(FeatureArea.CORE_ORDERING_EXP, FlowStep.RESTAURANT_SEARCH, "restaurants search results");
        analyticsTracker.trackClick(event);
    }

    /**
     * Sends these four campaign events on every resume.
     */
    private void recordAnalytics() {
        campaignTracker.trackCouponsEvent();
        campaignTracker.trackRtpEvent();
        campaignTracker.trackAvailabilityEvent();
        campaignTracker.trackLoyaltyEvent();
    }

    /**
     * A null uri records nothing. A missing parameter comes back null from Uri.getQueryParameter
     * and is passed on as null. Note that term is passed before content.
     */
    private void trackCampaign(Uri uri) {
        if (uri != null) {
            String medium = uri.getQueryParameter("utm_medium");
            String source = uri.getQueryParameter("utm_source");
            String campaign = uri.getQueryParameter("utm_campaign");
            String content = uri.getQueryParameter("utm_content");
            String term = uri.getQueryParameter("utm_term");
            campaignTracker.trackAttribution(medium, source, campaign, term, content);
        }
    }

    /**
     * Actions the presenter sends as Notifiable events; the view applies them when it handles each
     * event.
     */
    public interface SearchResultsView {
        void showCachedResults();
        void showFirstPageLoading();
        void showNextPageLoading();
        void showFirstPageLoaded();
        void showNextPageLoaded();
        void showFirstPageError();
        void showPagingError();
        void showRestaurants(List<ListItem> restaurants,
                             LatLng target,
                             String requestId,
                             int page);
        void showRestaurantList(List<ListItem> restaurants);
        void showError(ApiError error);
        void showSearchStarted();
        void showSortCriteria(FilterSortCriteria criteria);
        void showCriteria(FilterSortCriteria criteria);
        void showAddressPrompt();
        void showLocationPicker();
        void showSearchTerm(String searchTerm);
        void showSearchTags(List<String> searchTags);
        void showLocation(LatLng target);
        void showMapView();
        void showListView();
        void showEmptyState();
    }

    public interface DonationCallback {
        void showDonation();
    }

    /**
     * Forwards a found interstitial to interstitialEvents; errors are dropped and change nothing.
     */
    private class InterstitialSubscriber extends MaybeObserverAdapter<IMFInterstitialDataModel> {
        @Override
        public void onSuccess(IMFInterstitialDataModel model) {
            interstitialEvents.onNext(listener -> showInterstitial(model, listener));
        }

        @Override
        public void onError(Throwable e) {
        }
    }

    private static void showInterstitial(IMFInterstitialDataModel model, ImfInterstitialListener listener) {
        listener.onInterstitialShown(model);
    }

    /**
     * Handles one page request. onNext stores the response and rebuilds the list, onError rolls
     * paging back, and onComplete reports the current page as loaded.
     */
    private class SearchResultsSubscriber extends io.reactivex.observers.DisposableObserver<RestaurantSearchUseCase.SearchResult> {
        @Override
        public void onComplete() {
            viewEvents.onNext(page == 1 ? SearchResultsView::showFirstPageLoaded : SearchResultsView::showNextPageLoaded);
        }

        @Override
        public void onError(Throwable error) {
            // Clearing loading here lets scrolling request pages again after a failure.
            loading = false;
            if (page > 1) {
                viewEvents.onNext(SearchResultsView::showPagingError);
            } else {
                viewEvents.onNext(SearchResultsView::showFirstPageError);
                handleError(error);
            }

            // Lowering page means the next scroll retries the failed page: a failed page 3 leaves
            // page 2, so loadNextPage asks for 3 again. Page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }

        @Override
        public void onNext(RestaurantSearchUseCase.SearchResult result) {
            loading = false;
            location = result.getLocation();
            lastResult = result.getModel();
            requestId = lastResult.getRequestId();
            // A response whose criteria differ from those searched replaces the local criteria,
            // and the flag makes refreshSearch skip the next criteria emission.
            criteriaChanged = !criteria.equals(result.getCriteria());

            if (criteriaChanged) {
                criteria = result.getCriteria();
                viewEvents.onNext(view -> sendCriteria(view));
            }

            // On page 1 the refined model is kept for all later pages, and the view switches
            // between map and list.
            if (page == 1) {
                firstPageResult = result.getRefinedModel();
                if (isPickupMapSearch()) {
                    viewEvents.onNext(SearchResultsView::showMapView);
                } else {
                    viewEvents.onNext(SearchResultsView::showListView);
                }
            }

            // The list is rebuilt from the newest page plus the stored first-page model; nothing
            // is appended here.
            restaurants = restaurantMapper.buildItems(lastResult, firstPageResult);
            viewEvents.onNext(view -> sendRestaurants(view));

            // While paused, the list is stored and sent, but header and routing wait for onResume.
            if (!paused) {
                updateResultsHeader();
                routeResults();
            }
        }

        private void sendCriteria(SearchResultsView view) {
            view.showCriteria(criteria);
        }

        private void sendRestaurants(SearchResultsView view) {
            view.showRestaurantList(restaurants);
        }
    }
}
