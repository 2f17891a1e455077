/*
 * Keeps the cuisine filter state and turns it into streams that a screen observes. start joins the
 * latest selection list from FilterManager with the cuisine list it is given. onCuisinesUpdated
 * merges each pair, stores the result in cuisineList and emits the section title, the
 * top-categories flag, the displayed rows with image URLs and a first-letter index. The merged
 * list then goes on to filteredCuisines. selectCuisine and clearSelection change the selected
 * flags on cuisineList in place, hand the list to the cuisine use case and push a scroll-to-top
 * action. stop clears the subscriptions made through the scheduling helper.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.account.cuisines.domain.CuisineFilterUseCase;
import com.garvotia.dinerapp.android.dataServices.dto.GHSCuisine;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIMediaImageDataModel;
import com.garvotia.dinerapp.android.order.search.filter.FilterAnalytics;
import com.garvotia.dinerapp.android.order.search.filter.injection.FilterCache;
import com.garvotia.dinerapp.android.order.search.filter.domain.FilterManager;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.cart.RestaurantDisplayFormatter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CuisineFilterPresenter {

    /**
     * A BehaviorSubject keeps the latest selection list, so combineLatest still receives it if it
     * arrived earlier. The other subjects are PublishSubjects and reach only observers that are
     * already subscribed.
     */
    private final io.reactivex.subjects.Subject<List<GHSCuisine>> selectedCuisines;
    private final io.reactivex.subjects.Subject<List<GHSCuisine>> cuisines;
    private final io.reactivex.subjects.Subject<List<GHSCuisine>> filteredCuisines;
    private final io.reactivex.subjects.Subject<Map<Character, Integer>> letterIndex;
    private final io.reactivex.subjects.Subject<String> sectionTitle;
    private final io.reactivex.subjects.Subject<List<GHSCuisine>> displayedCuisines;
    private final io.reactivex.subjects.Subject<Boolean> hasTopCategories;
    private final io.reactivex.subjects.Subject<Notifiable<ScrollListener>> scrollActions;
    private final FilterManager filterManager;
    private final CuisineFilterUseCase cuisineRepository;
    private final SchedulingBase dataManager;
    private final ResourceProvider resourceProvider;
    private final RestaurantDisplayFormatter imageUrlBuilder;
    private final FilterCache cuisineAdapter;
    private final ApplicationFlags displayMetrics;
    private final FilterAnalytics navigator;

    /**
     * Holds the last merged list. onCuisinesUpdated, selectCuisine and clearSelection all read it
     * and change it in place.
     */
    private List<GHSCuisine> cuisineList;
    /**
     * Sent to analytics with each selection. It stays SEARCH until start sets it.
     */
    private CuisinesActivity.CuisinesEntryPoint searchMode;

    CuisineFilterPresenter(FilterManager filterManager,
                           CuisineFilterUseCase cuisineRepository,
                           SchedulingBase dataManager,
                           ResourceProvider resourceProvider,
                           RestaurantDisplayFormatter imageUrlBuilder,
                           FilterCache cuisineAdapter,
                           ApplicationFlags displayMetrics,
                           FilterAnalytics navigator) {
        selectedCuisines = io.reactivex.subjects.BehaviorSubject.create();
        cuisines = io.reactivex.subjects.PublishSubject.create();
        filteredCuisines = io.reactivex.subjects.PublishSubject.create();
        letterIndex = io.reactivex.subjects.PublishSubject.create();
        sectionTitle = io.reactivex.subjects.PublishSubject.create();
        displayedCuisines = io.reactivex.subjects.PublishSubject.create();
        hasTopCategories = io.reactivex.subjects.PublishSubject.create();
        scrollActions = io.reactivex.subjects.PublishSubject.create();
        cuisineList = new ArrayList<>();
        searchMode = CuisinesActivity.CuisinesEntryPoint.SEARCH;
        this.filterManager = filterManager;
        this.cuisineRepository = cuisineRepository;
        this.dataManager = dataManager;
        this.resourceProvider = resourceProvider;
        this.imageUrlBuilder = imageUrlBuilder;
        this.cuisineAdapter = cuisineAdapter;
        this.displayMetrics = displayMetrics;
        this.navigator = navigator;
    }

    void start(final List<GHSCuisine> cuisineList, CuisinesActivity.CuisinesEntryPoint searchMode) {
        this.searchMode = searchMode;
        dataManager.subscribeObservableUseCase(filterManager, selectedCuisines::onNext);
        // combineLatest emits only after both sources have emitted once, then again on every later
        // emission from either. It must subscribe before the cuisines.onNext call below, because a
        // PublishSubject does not replay that value.
        Observable.combineLatest(selectedCuisines, cuisines, this::onCuisinesUpdated).subscribe(filteredCuisines);
        // Cuisines with no items are dropped from the starting list before it enters the merge
        // done by onCuisinesUpdated.
        cuisines.onNext(filterNonEmpty(cuisineList));
    }

    void navigateBack() {
        // Only records an analytics event; no state changes.
        navigator.trackCuisineFilterExperiment();
    }

    void stop() {
        dataManager.clear();
    }

    private List<GHSCuisine> filterNonEmpty(final List<GHSCuisine> cuisineList) {
        final List<GHSCuisine> filteredList = new ArrayList<>();
        for (final GHSCuisine cuisine : cuisineList) {
            if (cuisine.itemCount() > 0) {
                filteredList.add(cuisine);
            }
        }
        return filteredList;
    }

    private List<GHSCuisine> onCuisinesUpdated(final List<GHSCuisine> selected,
                                               final List<GHSCuisine>  cuisines) {
        // When the cuisine list is empty, the selection list itself becomes cuisineList and is
        // sorted and shown as it is.
        if (cuisines.isEmpty()) {
            cuisineList = selected;
        } else {
            // carry the selection state over to the new list by cuisine name
            final HashSet<String> selectedNames = new HashSet<>();
            for (final GHSCuisine cuisine : selected) {
                if (cuisine.selected()) {
                    selectedNames.add(cuisine.name());
                }
            }
            for (final GHSCuisine cuisine : cuisines) {
                // For example, if the selection list has "Pizza" marked selected, every cuisine
                // named exactly "Pizza" in the new list is marked selected and all others are
                // cleared.
                cuisine.selected(selectedNames.contains(cuisine.name()));
            }
            cuisineList = cuisines;
        }

        // with more than 10 cuisines only the 10 with the most items are shown as top categories
        final boolean mostPopularMode = cuisineList.size() > 10;
        hasTopCategories.onNext(mostPopularMode);

        sectionTitle.onNext(resourceProvider.getString(mostPopularMode
                ? R.string.search_filter_top_categories
                : R.string.search_filter_all_categories));

        List<GHSCuisine> displayableCuisines = Collections.emptyList();
        if (mostPopularMode) {
            // Sorts cuisineList in place by item count, highest first, and copies the first ten.
            // For example, with 12 cuisines the ten largest are shown under the top-categories
            // title, while the letter index still covers all 12.
            Collections.sort(cuisineList, (a, b) -> Integer.compare(b.itemCount(), a.itemCount()));
            // This is a copy, so it keeps the count order when the name sort below reorders
            // cuisineList.
            displayableCuisines = new ArrayList<>(cuisineList.subList(0, 10));
        }

        // cuisineList always ends up sorted by case-sensitive String.compareTo, so the letter
        // index and the returned list use the same positions.
        Collections.sort(cuisineList, (a, b) -> a.name().compareTo(b.name()));
        if (!mostPopularMode) {
            displayableCuisines = new ArrayList<>(cuisineList);
        }

        // Image URLs are filled only for the cuisines that are displayed.
        cuisineAdapter.fillImageUrls(displayableCuisines, buildImageUrl());
        displayedCuisines.onNext(displayableCuisines);
        letterIndex.onNext(indexByLetter(cuisineList));
        // combineLatest pushes this return value into filteredCuisines.
        return cuisineList;
    }

    private String buildImageUrl() {
        // The image spans the screen width in density-independent pixels at a 3:2 ratio. For
        // example, width 1080 at density 3.0 gives 360 wide and round(240.0) = 240 high.
        final int imageWidth = Math.round(displayMetrics.getScreenWidth() / displayMetrics.getScreenDensity());
        final int imageHeight = Math.round(imageWidth * 2.0F / 3.0F);
        final String cuisineBaseUrl = resourceProvider.getString(R.string.account_cuisines_image_base_url);
        final String cuisineLocation = resourceProvider.getString(R.string.account_cuisines_image_location);
        return imageUrlBuilder.buildCroppedUrl(
                cuisineBaseUrl, cuisineLocation, imageWidth, imageHeight, null, GHSIMediaImageDataModel.GHSMediaImageCropMode.FILL);
    }

    /**
     * Maps each upper-cased first letter to the index of the first cuisine that starts with it,
     * with letters kept in the order they first appear. For example, Asian, BBQ, Bagels gives A=0
     * and B=1. A blank name gets no entry but still uses up an index.
     */
    private Map<Character, Integer> indexByLetter(final List<GHSCuisine> cuisines) {
        final Map<Character, Integer> letterPositions = new LinkedHashMap<>();
        for (int i = 0, length = cuisines.size(); i < length; i++) {
            final String name = cuisines.get(i).name();
            if (StringUtils.isBlank(name)) {
                continue;
            }
            char letter = Character.toUpperCase(name.charAt(0));
            if (!letterPositions.containsKey(letter)) {
                letterPositions.put(letter, i);
            }
        }
        return letterPositions;
    }

    Observable<List<GHSCuisine>> getFilteredCuisines() {
        return filteredCuisines;
    }

    Observable<String> getSectionTitle() {
        return sectionTitle;
    }

    Observable<List<GHSCuisine>> getDisplayedCuisines() {
        return displayedCuisines;
    }

    Observable<Boolean> getHasTopCategories() {
        return hasTopCategories;
    }

    Observable<Notifiable<ScrollListener>> getScrollActions() {
        return scrollActions;
    }

    void clearSelection() {
        // Clears every selected flag, pushes the list to the use case and then tracks the reset.
        deselectAll();
        refreshCuisines();
        navigator.trackResetCuisines();
    }

    void selectCuisine(final GHSCuisine selectedCuisine) {
        // All flags are cleared before the chosen cuisine is set, so no other cuisine in
        // cuisineList stays selected.
        deselectAll();
        selectedCuisine.selected(true);
        refreshCuisines();
        navigator.trackCuisineSelected(selectedCuisine.name(), searchMode);
    }

    private void deselectAll() {
        for (GHSCuisine cuisine : cuisineList) {
            cuisine.selected(false);
        }
    }

    private void refreshCuisines() {
        // The use case receives the current cuisineList with false as its second argument.
        // emitScroll is the callback handed to the scheduling helper along with it.
        final CuisineFilterUseCase.Params params = CuisineFilterUseCase.Params.create(cuisineList, false);
        dataManager.subscribeParamCompletableWithErrorHandler(cuisineRepository, params, this::emitScroll);
    }

    private void emitScroll() throws Exception {
        // The action carries no data; each subscriber runs scrollToTop on its own listener.
        scrollActions.onNext(ScrollListener::scrollToTop);
    }

    public interface ScrollListener {
        void scrollToTop();
    }
}
