/*
 * Coordinates the chain-locations screen: loadLocations runs the locations use case through the
 * scheduling helper. When a list of selection models comes back, it is published on a
 * PublishSubject as a Notifiable that calls showLocations on whichever view applies it. The other
 * public methods only forward to the analytics object, one event per user action, and keep no
 * state.
 */
package com.garvotia.dinerapp.android.order.restaurant.chains.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.restaurant.chains.ChainAnalytics;
import com.garvotia.dinerapp.android.order.restaurant.chains.locations.ChainLocationsUseCase;
import com.garvotia.dinerapp.android.order.restaurant.chains.presentation.model.ChainLocationSelectionModel;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.ChainLocationDomainModel;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.List;

public class ChainLocationsPresenter {

    private final SchedulingBase executor;
    private final ChainLocationsUseCase chainsRepository;
    private final ChainAnalytics navigator;

    /**
     * Replays nothing, so the view must subscribe before a result is published.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<ChainLocationsView>> stateSubject = io.reactivex.subjects.PublishSubject.create();

    ChainLocationsPresenter(
            SchedulingBase backgroundScheduler,
            ChainLocationsUseCase chainsRepository,
            ChainAnalytics navigator) {

        this.executor = backgroundScheduler;
        this.chainsRepository = chainsRepository;
        this.navigator = navigator;
    }

    public io.reactivex.subjects.PublishSubject<Notifiable<ChainLocationsView>> state() {
        return stateSubject;
    }

    public void loadLocations(String currentRestaurantId, List<ChainLocationDomainModel> locations) {
        // The use case receives the current restaurant id together with the location list, and its
        // result goes to publishLocations.
        executor.subscribeParamSingle(
                chainsRepository,
                ChainLocationsUseCase.Params.create(currentRestaurantId, locations),
                this::publishLocations
        );
    }

    private void publishLocations(List<ChainLocationSelectionModel> locations) throws Exception {
        // The list is captured in the lambda, so the event can be applied to any view that
        // receives it.
        stateSubject.onNext(view -> notifyView(locations, view));
    }

    private static void notifyView(List<ChainLocationSelectionModel> locations, ChainLocationsView view) {
        view.showLocations(locations);
    }

    public void startLoading() {
        navigator.trackLocationsModalOpened();
    }

    public void closeScreen() {
        navigator.trackSameLocationSelected();
    }

    public void finishWithSelection() {
        navigator.trackDifferentLocationSelected();
    }

    public interface ChainLocationsView {
        void showLocations(List<ChainLocationSelectionModel> locations);
    }
}
