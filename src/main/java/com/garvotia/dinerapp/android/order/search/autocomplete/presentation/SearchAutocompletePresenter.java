/*
 * Drives the search bar's autocomplete. It loads suggestions and reacts to typing, key and IME
 * events and picked suggestions. Each outcome becomes a Notifiable that applies AutocompleteView
 * calls. These go out through one PublishSubject that the view subscribes to via getViewStates; a
 * PublishSubject replays nothing, so states emitted before that subscription are lost. Default
 * suggestions combine recent searches, popular searches and recent restaurants, while typed text
 * goes to suggestionLoader. Picking a suggestion records analytics, updates the search sort
 * criteria, saves a recent search and then reloads the default suggestions, all through
 * schedulingBase.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.presentation;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.dto.GHSSearchAutoValueDataModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.PopularSearchesProvider;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentRestaurantsProvider;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchClearer;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchSaver;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.RecentSearchesProvider;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.SearchSortCriteriaUseCase;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.SuggestionLoader;
import com.garvotia.dinerapp.android.order.search.autocomplete.domain.SuggestionsLoader;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSection;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.FilterStateSource;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.search.json.CompletionTextItem;
import com.garvotia.search.json.RestaurantSummary;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Locale;

/**
 * Provides suggestions for the search bar that autocompletes the user's input.
 *
 * Once the user begins typing they will call {@link #onSearchTextChanged(String)}, which will then
 * notify the view with a new list of suggestions.
 *
 * When a suggestion is selected by the user, one of the "on" methods are called to perform
 * state changes in the view.
 */
public class SearchAutocompletePresenter implements
        View.OnKeyListener,
        TextView.OnEditorActionListener {

    private final io.reactivex.subjects.PublishSubject<Notifiable<AutocompleteView>> viewStates
            = io.reactivex.subjects.PublishSubject.create();
    private final SuggestionLoader suggestionLoader;
    private final SuggestionsLoader suggestionsLoader;
    private final PopularSearchesProvider popularSearchesProvider;
    private final FilterStateSource filterStateSource;
    private final RecentRestaurantsProvider recentRestaurantsProvider;
    private final RecentSearchesProvider recentSearchesProvider;
    private final RecentSearchSaver recentSearchSaver;
    private final RecentSearchClearer recentSearchClearer;
    private final SearchSortCriteriaUseCase searchSortCriteriaUseCase;
    private final SchedulingBase schedulingBase;
    private final AnalyticsTracker analyticsTracker;
    /**
     * The latest typed text. It picks the analytics actions and is the query that submitSearch
     * sends; refreshSearchTerm does not change it.
     */
    private String searchTerm;
    /**
     * Chooses between the dismiss and the blank-search analytics action in onSearchBlank.
     */
    private boolean showDismiss;
    /**
     * Observer of the lookup for the most recent text; onSearchTextChanged disposes it before
     * starting the next lookup.
     */
    SuggestionsObserver suggestionsObserver;

    SearchAutocompletePresenter(SuggestionLoader suggestionLoader, SuggestionsLoader suggestionsLoader,
                                PopularSearchesProvider popularSearchesProvider, FilterStateSource filterStateSource,
                                RecentRestaurantsProvider recentRestaurantsProvider,
                                RecentSearchesProvider recentSearchesProvider,
                                RecentSearchSaver recentSearchSaver, RecentSearchClearer recentSearchClearer,
                                SearchSortCriteriaUseCase searchSortCriteriaUseCase, SchedulingBase schedulingBase,
                                AnalyticsTracker analyticsTracker) {
        this.suggestionLoader = suggestionLoader;
        this.suggestionsLoader = suggestionsLoader;
        this.popularSearchesProvider = popularSearchesProvider;
        this.filterStateSource = filterStateSource;
        this.recentRestaurantsProvider = recentRestaurantsProvider;
        this.recentSearchesProvider = recentSearchesProvider;
        this.recentSearchSaver = recentSearchSaver;
        this.recentSearchClearer = recentSearchClearer;
        this.searchSortCriteriaUseCase = searchSortCriteriaUseCase;
        this.schedulingBase = schedulingBase;
        this.analyticsTracker = analyticsTracker;
    }

    public Observable<Notifiable<AutocompleteView>> getViewStates() {
        return viewStates;
    }

    void setShowDismiss(boolean showDismiss) {
        this.showDismiss = showDismiss;
    }

    /**
     * Update the search term directly from active filters
     */
    void refreshSearchTerm() {
        // Takes only the first criteria from the filter state stream; firstOrError signals an
        // error instead if the stream ends with no item.
        schedulingBase.subscribeSingle(filterStateSource.execute().firstOrError(),
                new MaybeObserverAdapter<FilterSortCriteria>() {
                    @Override
                    public void onSuccess(FilterSortCriteria criteria) {
                        super.onSuccess(criteria);
                        // A null search term in the criteria is shown as empty text.
                        viewStates.onNext(applySearchText(StringUtils.nullToEmpty(criteria.getSearchTerm())));
                    }
                }
        );
    }

    void setSearchTerm(String searchTerm) {
        this.searchTerm = searchTerm;
    }

    void loadDefaultSuggestions() {
        Single<List<CompletionItem>> suggestions = buildSuggestionsStream();
        schedulingBase.subscribeSingle(suggestions, new SuggestionsSubscriber());
    }

    void loadRecentSearches() {
        // The clearer completes first. Only then are the default suggestions rebuilt and shown, or
        // showEmpty if none come back.
        schedulingBase.subscribeSingle(
                recentSearchClearer.execute().andThen(buildSuggestionsStream()),
                new SuggestionsSubscriber());
    }

    void onSearchTextChanged(final String next) {
        // Disposing first keeps only one typed-lookup observer live at a time; a fresh observer is
        // made each time rather than reusing the disposed one.
        if (suggestionsObserver != null) {
            suggestionsObserver.dispose();
        }
        setSearchTerm(next);

        suggestionsObserver = new SuggestionsObserver();
        schedulingBase.subscribeSingle(suggestionLoader.execute(next), suggestionsObserver);
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-up acts, so one Enter press, which is a down and then an up event, submits
        // once; all other events return false and pass on.
        if ((event.getAction() == KeyEvent.ACTION_UP)
                && (keyCode == KeyEvent.KEYCODE_SEARCH || keyCode == KeyEvent.KEYCODE_ENTER)) {
            submitSearch();
            return true;
        }
        return false;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            submitSearch();
            return true;
        }
        return false;
    }

    /**
     * Restaurants open the restaurant, text items run a search, and section headers act by their
     * type; any other section type or item class does nothing.
     */
    void onSuggestionSelected(CompletionItem item) {
        if (item instanceof RestaurantSummary) {
            selectRestaurant((RestaurantSummary) item);
        } else if (item instanceof CompletionTextItem || item instanceof AutoCompleteSearch) {
            selectSuggestion(item);
        } else if (item instanceof AutoCompleteSection) {
            switch (((AutoCompleteSection) item).getType()) {
                case MOST_POPULAR:
                    selectPopularSection((AutoCompleteSection) item);
                    break;
                case RECENT_SEARCHES:
                    loadRecentSearches();
                    break;

            }
        }
    }

    private Single<List<CompletionItem>> buildSuggestionsStream() {
        // Waits for all three providers and combines their results into params for
        // suggestionsLoader; if any of them fails, the whole Single fails and
        // SuggestionsSubscriber shows the empty state.
        return Single.zip(recentSearchesProvider.execute(),
                popularSearchesProvider.execute(), recentRestaurantsProvider.execute(),
                SuggestionsLoader.SuggestionsParams::create).flatMap(suggestionsLoader::execute);
    }

    private void selectSuggestion(final CompletionItem item) {
        final boolean isEmptySearchTerm = StringUtils.isBlank(searchTerm);
        final String action = isEmptySearchTerm ? "autocomplete-default suggestions_cta" : "autocomplete-food suggestions_cta";
        final String safeText = StringUtils.defaultIfNull(item.getText(), "");
        // With a term, the label joins the item's detail or query with its text. Example: term
        // "piz" and a CompletionTextItem with detail "cuisine" and text "Pizza" give
        // "cuisine_Pizza", sent lowercased as "cuisine_pizza". With a blank term the label is just
        // the text.
        final String label = isEmptySearchTerm ? safeText : String.format("%s_%s", suggestionLabel(item), safeText);

        trackSearchEvent(action, label);
        trackSuggestionSearch(item);
        // The view is told of the selection at once, without waiting for the criteria update to
        // complete.
        schedulingBase.subscribeCompletable(searchSortCriteriaUseCase.execute(safeText), new CompletableObserverAdapter());
        viewStates.onNext(notifySuggestionSelected(safeText));
    }

    private Notifiable<AutocompleteView> notifySuggestionSelected(final String safeText) {
        return view -> view.onSuggestionSelected(safeText);
    }

    /**
     * A null detail becomes empty; an AutoCompleteSearch query is passed as is.
     */
    private String suggestionLabel(CompletionItem item) {
        if (item instanceof CompletionTextItem) {
            return StringUtils.nullToEmpty(((CompletionTextItem) item).getDetail());
        } else if (item instanceof AutoCompleteSearch) {
            return ((AutoCompleteSearch) item).getQuery();
        }
        return "";
    }

    private void selectRestaurant(RestaurantSummary restaurant) {
        final boolean isCustomQuery = !StringUtils.isBlank(searchTerm);
        // An unknown open state counts as closed. Example: an open restaurant with text "Taco Bar"
        // gives the label "open restaurant_Taco Bar".
        final boolean isOpen = restaurant.getOpenNow() != null ? restaurant.getOpenNow() : false;
        final String action = isCustomQuery ? "autocomplete-restaurant suggestions_cta" : "autocomplete-default suggestions_cta";
        final String label = String.format(isOpen ? "open restaurant_%s" : "closed restaurant_%s", restaurant.getText());

        // Favorites get one more event, on top of the two that every restaurant selection records.
        if (restaurant.isFavorite()) {
            analyticsTracker.trackEvent(PageName.SEARCH_AUTOCOMPLETE_PREDICTIVE_RESTAURANTS.toString(), StringUtils.nullToEmpty(restaurant.getSlug()), StringUtils.nullToEmpty(restaurant.getLabelText()));
        }

        trackSearchEvent(action, label);
        trackSuggestionSearch(restaurant);
        viewStates.onNext(notifyRestaurantSelected(restaurant));
    }

    private Notifiable<AutocompleteView> notifyRestaurantSelected(final CompletionItem item) {
        // The cast holds because selectRestaurant only passes a RestaurantSummary; a null slug
        // opens with an empty id.
        return view -> view.showRestaurant(StringUtils.nullToEmpty(((RestaurantSummary) item).getSlug()));
    }

    private void selectPopularSection(final AutoCompleteSection section) {
        final String query = section.getDescription();
        analyticsTracker.trackEvent(PageName.SEARCH_AUTOCOMPLETE_PREDICTIVE_RESTAURANTS.toString(), "see all", StringUtils.nullToEmpty(section.getSubtitle()));

        // Here the view hears of the query only after the criteria update completes, unlike in
        // selectSuggestion and submitSearch.
        schedulingBase.subscribeCompletable(
                searchSortCriteriaUseCase.execute(query),
                new CompletableObserverAdapter() {
                    @Override
                    public void onComplete() {
                        super.onComplete();

                        viewStates.onNext(notifyQuery(query));
                    }
                });

        // A blank query is not saved as a recent search, so no default reload follows.
        if (StringUtils.isNotBlank(query)) {
            trackSuggestionSearch(((CompletionTextItem.Builder) CompletionTextItem.newBuilder().setText(query)).build());
        }
    }

    /**
     * Runs on the view when onSearchBlank's state is applied. It clears the text, starts resetting
     * the criteria to an empty term without waiting for it, and reports an empty selection.
     */
    private void clearSearch(AutocompleteView view) {
        view.clearText();
        schedulingBase.subscribeCompletable(
                searchSortCriteriaUseCase.execute(""),
                new CompletableObserverAdapter());
        view.onSuggestionSelected("");
    }

    private Notifiable<AutocompleteView> applySearchText(String text) {
        return view -> view.setSearchText(text);
    }

    void onSearchBlank() {
        // The empty label still goes through trackSearchEvent's lowercasing, so the event carries
        // an empty label rather than none.
        final String action = showDismiss ? "dismiss_cta" : "blank search_cta";
        final String label = "";
        trackSearchEvent(action, label);
        viewStates.onNext(view -> clearSearch(view));
    }

    public void dispose() {
        // Every subscription in this class goes through schedulingBase, so teardown is left to its
        // clear.
        schedulingBase.clear();
    }

    private void trackSuggestionSearch(CompletionItem item) {
        GHSSearchAutoValueDataModel model = new GHSSearchAutoValueDataModel();
        model.setValue(item.getText());
        // Restaurant selections also store their slug and details; null open and goTo flags are
        // stored as false.
        if (item instanceof RestaurantSummary) {
            RestaurantSummary restaurant = (RestaurantSummary) item;
            model.setId(restaurant.getSlug());
            model.setOpen(restaurant.getOpenNow() != null ? restaurant.getOpenNow() : false);
            model.setGoTo(restaurant.getGoTo() != null ? restaurant.getGoTo() : false);
            model.setNextOpenAt(restaurant.getNextOpenAt());
            model.setDeliveryEstimate(restaurant.getDeliveryEstimate());
            model.setDistanceInMiles(restaurant.getDistanceInMiles());
            model.setMediaImage(restaurant.getMediaImage());
            model.setImageUrl(restaurant.getImageUrl());
            model.setRatings(restaurant.getCuisine());
        }
        // Saving completes first and the default suggestions are rebuilt after it, so each tracked
        // selection ends with a fresh default list or showEmpty.
        schedulingBase.subscribeSingle(recentSearchSaver.execute(model).andThen(buildSuggestionsStream()), new SuggestionsSubscriber());
    }

    private void submitSearch() {
        // searchTerm may be null here. trackSearchEvent gets it raw, while the criteria update and
        // the view get an empty string instead.
        final String query = searchTerm;
        final String action = StringUtils.isBlank(query) ? "blank search_cta" : "custom search keyword_cta";
        trackSearchEvent(action, query);

        final String safeQuery = StringUtils.nullToEmpty(query);
        schedulingBase.subscribeCompletable(searchSortCriteriaUseCase.execute(safeQuery), new CompletableObserverAdapter());
        viewStates.onNext(notifyQuery(safeQuery));

        if (StringUtils.isNotBlank(safeQuery)) {
            trackSuggestionSearch(((CompletionTextItem.Builder) CompletionTextItem.newBuilder().setText(safeQuery)).build());
        }
    }

    private Notifiable<AutocompleteView> notifyQuery(final String safeQuery) {
        return view -> view.onSuggestionSelected(safeQuery);
    }

    private void trackSearchEvent(final String action, final String query) {
        OrderDetails.Builder builder = OrderDetails.builder("search execution", action);
        // A null query leaves the label unset; otherwise the label is the query lowercased with
        // Locale.US.
        if (query != null) {
            builder.setLabel(query.toLowerCase(Locale.US));
        }
        analyticsTracker.trackAnalyticsEvent(builder.build());
    }

    /**
     * Handles typed lookups: results go to the view with isDefault false, even when the list is
     * empty.
     */
    class SuggestionsObserver extends MaybeObserverAdapter<List<CompletionItem>> {
        @Override
        public void onSuccess(final List<CompletionItem> suggestions) {
            viewStates.onNext(view -> notifySuggestions(suggestions, view));
        }

        private void notifySuggestions(List<CompletionItem> suggestions, AutocompleteView view) {
            view.showSuggestions(suggestions, false);
        }
    }

    /**
     * Handles default lists: results show with isDefault true, while an empty list or any error
     * shows the empty state instead.
     */
    class SuggestionsSubscriber extends io.reactivex.observers.DisposableSingleObserver<List<CompletionItem>> {
        @Override
        public void onSuccess(final List<CompletionItem> suggestions) {
            if (suggestions.size() > 0) {
                viewStates.onNext(view -> notifySuggestions(suggestions, view));
            } else {
                viewStates.onNext(view -> view.showEmpty());
            }
        }

        private void notifySuggestions(List<CompletionItem> suggestions, AutocompleteView view) {
            view.showSuggestions(suggestions, true);
        }

        @Override
        public void onError(Throwable error) {
            viewStates.onNext(view -> view.showEmpty());
        }
    }

    /**
     * The Notifiables emitted through viewStates call these methods on the subscribed view.
     */
    public interface AutocompleteView {
        void onSuggestionSelected(String text);

        void showSuggestions(List<CompletionItem> items, boolean isDefault);

        void showEmpty();

        void clearText();

        void setSearchText(String text);

        void showRestaurant(String id);
    }
}
