package com.garvotia.dinerapp.android.order.search.filter.presentation;

import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.filter.domain.GetRefineStateUseCase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ApplyFilterCriteria;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Each refine state becomes a render action for a RefineView and is passed to resultsSubject,
 * which states() exposes to the view.
 */
public class RefinePresenter {

    private final GetRefineStateUseCase filterRepo;
    private final ApplyFilterCriteria searchRepo;
    private final SchedulingBase interactor;
    private final io.reactivex.subjects.Subject<Notifiable<RefineView>> resultsSubject = io.reactivex.subjects.PublishSubject.create();

    interface RefineView {
        void render(FilterSortCriteria criteria, Map<String, String> allowedRefinements);
    }

    RefinePresenter(GetRefineStateUseCase refineRepo,
                    ApplyFilterCriteria searchRepo, SchedulingBase interactor) {
        this.filterRepo = refineRepo;
        this.searchRepo = searchRepo;
        this.interactor = interactor;
    }

    void subscribe() {
        interactor.observe(filterRepo, state -> publishState(state));
    }

    /**
     * The state is captured in the lambda, so the view renders it only when it runs the
     * Notifiable.
     */
    private void publishState(GetRefineStateUseCase.RefineState state) throws Exception {
        resultsSubject.onNext((Notifiable<RefineView>) view -> renderState(state, view));
    }

    private static void renderState(GetRefineStateUseCase.RefineState state,
                                    RefineView view) {
        view.render(state.criteria(), state.allowedRefinements());
    }

    /**
     * Clears only the interactor; resultsSubject is not replaced.
     */
    void reset() {
        interactor.clear();
    }

    Observable<Notifiable<RefineView>> states() { return resultsSubject; }

    void applyCriteria(final FilterSortCriteria newCriteria) {
        // A null criteria becomes a new FilterSortCriteria, so searchRepo never receives null from
        // here.
        interactor.execute(searchRepo.execute(newCriteria == null ? new FilterSortCriteria() : newCriteria),
                new CompletableObserverAdapter());
    }
}
