/*
 * Loads filter state through the scheduling object and republishes each state as a deferred render
 * action on a subject that views observe. subscribe starts the load. publishState wraps the state
 * in a Notifiable that calls renderState once a view is supplied, and states exposes the subject.
 * applyCriteria saves new criteria through the save use case. reset calls clear on the same
 * scheduling object.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.filter.injection.FilterStateProvider;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.SaveFilterSortCriteriaUseCase;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Map;

public class RefinePresenter {

    private final FilterStateProvider filterRepo;
    private final SaveFilterSortCriteriaUseCase searchRepo;
    private final SchedulingBase interactor;
    /**
     * A PublishSubject replays nothing, so a view that subscribes to states after a publish never
     * sees that state.
     */
    private final io.reactivex.subjects.Subject<Notifiable<RefineView>> resultsSubject = io.reactivex.subjects.PublishSubject.create();

    interface RefineView {
        void render(FilterSortCriteria criteria, Map<String, String> allowedRefinements);
    }

    RefinePresenter(FilterStateProvider refineRepo,
                    SaveFilterSortCriteriaUseCase searchRepo, SchedulingBase interactor) {
        this.filterRepo = refineRepo;
        this.searchRepo = searchRepo;
        this.interactor = interactor;
    }

    void subscribe() {
        interactor.subscribeSingleUseCase(filterRepo, state -> publishState(state));
    }

    private void publishState(FilterStateProvider.State state) throws Exception {
        // The lambda captures the state now, but rendering happens only when a receiver invokes
        // the Notifiable with a view.
        resultsSubject.onNext((Notifiable<RefineView>) view -> renderState(state, view));
    }

    private static void renderState(FilterStateProvider.State state,
                                    RefineView view) {
        view.render(state.getFilterSortCriteria(), state.getSortOptions());
    }

    void reset() {
        interactor.clear();
    }

    Observable<Notifiable<RefineView>> states() { return resultsSubject; }

    void applyCriteria(final FilterSortCriteria newCriteria) {
        // A null argument is replaced by a new default FilterSortCriteria, so the save use case
        // never receives null. Completion and errors are handed to a CompletableObserverAdapter.
        interactor.subscribeCompletable(searchRepo.execute(newCriteria == null ? new FilterSortCriteria() : newCriteria),
                new CompletableObserverAdapter());
    }
}
