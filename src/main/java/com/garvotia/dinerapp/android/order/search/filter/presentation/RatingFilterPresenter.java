/*
 * Drives a star rating filter view through a stream of actions that the view runs on itself. load
 * subscribes to the available filters, which can hide the view and always supply the rating
 * values. It then pushes the label and selected state taken from the current ratings model, and
 * selectRating and reset push new ones later. Labels for levels -1 to 4 are read once, at
 * construction. A PublishSubject carries the actions, so the view must subscribe to getViewActions
 * before load or it misses the first ones.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.annotation.SuppressLint;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSRatingsFilterModel;
import com.garvotia.dinerapp.android.order.search.filter.domain.FilterRepository;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class RatingFilterPresenter {

    @SuppressLint("UseSparseArrays")
    private final Map<Integer, String> ratingLabels;
    /**
     * Each item is a callback that takes the view. Late subscribers do not receive past items.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RatingView>> viewActions;
    private final FilterRepository filterRepository;
    private final SchedulingBase dataManager;
    private final ResourceProvider resourceProvider;
    private final AnalyticsTracker analytics;

    interface RatingView {
        void setSelected(boolean selected);

        void setRatingLabel(int level, String label);

        void setRatingValues(Map<String, String> rating);

        void hide();
    }

    RatingFilterPresenter(FilterRepository filterRepository,
                          SchedulingBase dataManager,
                          ResourceProvider resourceProvider,
                          AnalyticsTracker analytics) {
        ratingLabels = new HashMap<>();
        viewActions = io.reactivex.subjects.PublishSubject.create();
        this.filterRepository = filterRepository;
        this.dataManager = dataManager;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        populateRatingLabels();
    }

    private void populateRatingLabels() {
        // -1 stands for no selected rating level
        ratingLabels.put(-1, "");
        // Levels 0 to 4 map to the one- to five-star labels. Any level outside -1 to 4 gets a null
        // label.
        ratingLabels.put(0, resourceProvider.getString(R.string.refine_filter_text_one_star));
        ratingLabels.put(1, resourceProvider.getString(R.string.refine_filter_text_two_star));
        ratingLabels.put(2, resourceProvider.getString(R.string.refine_filter_text_three_star));
        ratingLabels.put(3, resourceProvider.getString(R.string.refine_filter_text_four_star));
        ratingLabels.put(4, resourceProvider.getString(R.string.refine_filter_text_five_star));
    }

    void load(GHSRatingsFilterModel ratingsFilter) {
        subscribeToFilters();
        applyRatingSelection(ratingsFilter);
    }

    private void subscribeToFilters() {
        // This subscription stays active until stop clears the scheduling helper.
        dataManager.subscribeObservableUseCase(filterRepository, this::applyAvailableFilters);
    }

    private void applyAvailableFilters(AvailableFiltersModel availableFilters) throws Exception {
        // When ratings are not shown, hide is sent first, but the rating values action still
        // follows it.
        if (!availableFilters.showRatingsFilter()) {
            viewActions.onNext(ratingView -> ratingView.hide());
        }
        viewActions.onNext(ratingView -> showRatingValues(availableFilters, ratingView));
    }

    private static void showRatingValues(AvailableFiltersModel availableFilters, RatingView ratingView) {
        Map<String, String> ratingValues = availableFilters.filterFragmentsModel().getRatingsValueFragments();
        ratingView.setRatingValues(ratingValues);
    }

    private void applyRatingSelection(GHSRatingsFilterModel ratingsFilter) {
        // ratings start at 1, label levels at 0
        int userSelected = ratingsFilter.rating() - 1;
        // For example, rating 3 gives level 2 and the three-star label, and rating 0 gives -1 and
        // the empty label.
        selectRatingLevel(userSelected);
        // The selected look comes from userSelected on the model, independently of the level.
        viewActions.onNext(ratingView -> showSelection(ratingsFilter, ratingView));
    }

    private static void showSelection(GHSRatingsFilterModel ratingsFilter, RatingView ratingView) {
        boolean userHit = ratingsFilter.userSelected();
        ratingView.setSelected(userHit);
    }

    void stop() {
        dataManager.clear();
    }

    void reset() {
        selectRatingLevel(-1);
        // Shows the empty label for -1 and marks the view unselected; the ratings model is left as
        // it is.
        viewActions.onNext(RatingFilterPresenter::clearSelectedView);
    }

    private static void clearSelectedView(RatingView ratingView) {
        ratingView.setSelected(false);
    }

    Observable<Notifiable<RatingView>> getViewActions() {
        return viewActions;
    }

    void selectRating(int rateLevel) {
        selectRatingLevel(rateLevel);
        // Always marks the view selected, whatever level is passed.
        viewActions.onNext(RatingFilterPresenter::markSelectedView);
    }

    private static void markSelectedView(RatingView ratingView) {
        ratingView.setSelected(true);
    }

    private void selectRatingLevel(int rateLevel) {
        viewActions.onNext(ratingView -> showRatingLabel(rateLevel, ratingView));
    }

    private void showRatingLabel(int rateLevel, RatingView ratingView) {
        ratingView.setRatingLabel(rateLevel, ratingLabels.get(rateLevel));
    }

    void trackFilter(String label) {
        // Sends one event whose value is the given label, under a fixed category and action.
        analytics.trackAnalyticsEvent(OrderDetails.builder("restaurant list filter", "filter by restaurant ratings").setValue(label).build());
    }
}
