/*
 * Drives a price filter view through a stream of actions that the view runs on itself. load
 * subscribes to the available filters, which can hide the view and always supply the price values.
 * It then pushes the label and selected state for the price level already chosen, and selectPrice
 * and reset push new ones later. Labels for levels -1 to 4 are read once, at construction. Actions
 * go through a PublishSubject, so the view must subscribe to getViewActions before load or it
 * misses the early actions.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import android.annotation.SuppressLint;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.AvailableFiltersModel;
import com.garvotia.dinerapp.android.dataServices.dto.GHSPriceFilterModel;
import com.garvotia.dinerapp.android.order.search.filter.domain.FilterRepository;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.analytics.model.OrderDetails;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class PriceFilterPresenter {

    @SuppressLint("UseSparseArrays")
    private final Map<Integer, String> priceLabels;
    /**
     * Each item is a callback that takes the view. Nothing is kept for subscribers that arrive
     * late.
     */
    private final io.reactivex.subjects.Subject<Notifiable<PriceView>> viewActions;
    private final FilterRepository filterRepository;
    private final SchedulingBase dataManager;
    private final ResourceProvider resourceProvider;
    private final AnalyticsTracker analytics;

    interface PriceView {
        void setSelected(boolean selected);

        void setPriceLabel(int level, String label);

        void setPriceValues(Map<String, String> priceValues);

        void hide();
    }

    PriceFilterPresenter(FilterRepository filterRepository,
                         SchedulingBase dataManager,
                         ResourceProvider resourceProvider,
                         AnalyticsTracker analytics) {
        priceLabels = new HashMap<>();
        viewActions = io.reactivex.subjects.PublishSubject.create();
        this.filterRepository = filterRepository;
        this.dataManager = dataManager;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        populatePriceLabels();
    }

    private void populatePriceLabels() {
        // -1 stands for no selected price level
        priceLabels.put(-1, "");
        // Levels 0 to 4 map to the one- to five-price labels. Any other level has no entry and
        // gets a null label.
        priceLabels.put(0, resourceProvider.getString(R.string.refine_filter_text_one_price));
        priceLabels.put(1, resourceProvider.getString(R.string.refine_filter_text_two_price));
        priceLabels.put(2, resourceProvider.getString(R.string.refine_filter_text_three_price));
        priceLabels.put(3, resourceProvider.getString(R.string.refine_filter_text_four_price));
        priceLabels.put(4, resourceProvider.getString(R.string.refine_filter_text_five_price));
    }

    void load(GHSPriceFilterModel priceFilter) {
        // This subscription stays active until stop clears the scheduling helper.
        subscribeToFilters();
        applyPriceSelection(priceFilter);
    }

    private void subscribeToFilters() {
        dataManager.subscribeObservableUseCase(filterRepository, this::applyAvailableFilters);
    }

    private void applyAvailableFilters(AvailableFiltersModel availableFilters) throws Exception {
        // When the price filter is not shown, hide is sent first, but the price values action is
        // still sent after it.
        if (!availableFilters.showPriceFilter()) {
            viewActions.onNext(priceView -> priceView.hide());
        }
        viewActions.onNext(priceView -> showPriceValues(availableFilters, priceView));
    }

    private void applyPriceSelection(GHSPriceFilterModel filter) {
        // Checked from highest to lowest, so when several flags are set the highest wins. For
        // example, five and two both selected gives level 4.
        if (filter.isPriceFiveSelected()) {
            selectPriceLevel(4);
        } else if (filter.isPriceFourSelected()) {
            selectPriceLevel(3);
        } else if (filter.isPriceThreeSelected()) {
            selectPriceLevel(2);
        } else if (filter.isPriceTwoSelected()) {
            selectPriceLevel(1);
        } else if (filter.isPriceOneSelected()) {
            selectPriceLevel(0);
        } else {
            selectPriceLevel(-1);
        }
        // Whether the view looks selected comes from getHasUserSelected, separately from the level
        // label.
        viewActions.onNext(priceView -> showSelection(filter, priceView));
    }

    private static void showSelection(GHSPriceFilterModel filter, PriceView priceView) {
        boolean userSelected = filter.getHasUserSelected();
        priceView.setSelected(userSelected);
    }

    private static void showPriceValues(AvailableFiltersModel availableFilters,
                                        PriceView priceView) {
        Map<String, String> priceValues = availableFilters.filterFragmentsModel().getPriceValueFragments();
        priceView.setPriceValues(priceValues);
    }

    void stop() {
        dataManager.clear();
    }

    void reset() {
        selectPriceLevel(-1);
        // Shows the empty label for -1 and marks the view unselected; no filter model is changed
        // here.
        viewActions.onNext(PriceFilterPresenter::clearSelectedView);
    }

    private static void clearSelectedView(PriceView priceView) {
        priceView.setSelected(false);
    }

    Observable<Notifiable<PriceView>> getViewActions() {
        return viewActions;
    }

    void selectPrice(int priceLevel) {
        selectPriceLevel(priceLevel);
        // Always marks the view selected, whatever level is passed.
        viewActions.onNext(PriceFilterPresenter::markSelectedView);
    }

    private static void markSelectedView(PriceView priceView) {
        priceView.setSelected(true);
    }

    private void selectPriceLevel(int priceLevel) {
        viewActions.onNext(priceView -> showPriceLabel(priceLevel, priceView));
    }

    private void showPriceLabel(int priceLevel, PriceView priceView) {
        priceView.setPriceLabel(priceLevel, priceLabels.get(priceLevel));
    }

    void trackFilter(String label) {
        // Sends one event whose value is the given label, under a fixed category and action.
        analytics.trackAnalyticsEvent(OrderDetails.builder("restaurant list filter", "filter by restaurant price").setValue(label).build());
    }
}
