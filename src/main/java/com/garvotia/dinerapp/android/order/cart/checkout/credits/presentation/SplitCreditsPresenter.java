/*
 * Drives the screen that splits credit among coworkers for one event instance. It keeps the
 * working list of selected coworkers and an immutable SplitPresentationModel. Every change reaches
 * the view as a Notifiable on viewStates, either a full re-render of the model or a one-off
 * command. load must run first: it fetches the split context into allocation and then the coworker
 * list, and search, selection and removal do nothing while allocation is null. onDone validates
 * the list, re-renders it when there are errors, and saves only when there are none.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation;

import android.view.View;

import com.garvotia.dinerapp.android.dataServices.interfaces.IEventInstance;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.AllocationsTracker;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CoOccurringEventsUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsModelLoader;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsReallocator;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.CreditsSaveAction;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SearchCoworkersUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitAllocationUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2.SplitCreditValidator;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditSplitExtras;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitListingItem;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitPresentationModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitDoneFooterView;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitListingView;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.view.SplitSearchBarView;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SplitCreditsPresenter implements SplitDoneFooterView.DoneListener, SplitListingView.SelectionListener, SplitSearchBarView.SearchListener {
    private final CoOccurringEventsUseCase getCoworkersUseCase;
    private final SplitAllocationUseCase addCreditUseCase;
    private final CreditsModelLoader listUseCase;
    private final AllocationsTracker logger;
    private final CreditsReallocator removeCoworkerUseCase;
    private final CreditsSaveAction saveServiceUseCase;
    private final SplitCreditValidator saveAllocationUseCase;
    /**
     * Null until the first fetch in load succeeds. Search, selection and removal check it and do
     * nothing without it.
     */
    CreditSplitContext allocation;
    /**
     * The list in use-case order. Each successful load, validation with errors, add or remove
     * replaces it rather than editing it. The constructor starts it empty.
     */
    List<SplitAllocatedDinerPresentationModel> selectedCoworkers;
    private final SchedulingBase schedulers;
    private final SearchCoworkersUseCase searchUseCase;
    /**
     * A PublishSubject keeps no history, so a view that subscribes late misses any states and
     * commands sent before it subscribed.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<SplitCreditsView>> viewStates = io.reactivex.subjects.PublishSubject.create();
    /**
     * Starts as SplitPresentationModel.EMPTY. Each change rebuilds it with toBuilder, so fields
     * that are not set carry over from the previous model.
     */
    private SplitPresentationModel viewState = SplitPresentationModel.EMPTY;

    public io.reactivex.subjects.PublishSubject<Notifiable<SplitCreditsView>> getViewStates() {
        return this.viewStates;
    }

    void load(CreditSplitExtras extras) {
        this.logger.trackListView();
        // Loading is pushed before the null check. If extras is null, nothing follows this push,
        // so loading stays true.
        this.viewState = this.viewState.toBuilder().setLoading(true).build();
        pushViewState();
        if (extras != null) {
            final IEventInstance eventInstance = extras.getEventInstance();
            // Two requests run in sequence: first the split context for the event, then, from its
            // success, the coworker rows built from the event and that context.
            this.schedulers.subscribeSingle(this.getCoworkersUseCase.execute(eventInstance), new io.reactivex.observers.DisposableSingleObserver<CreditSplitContext>() {
                @Override
                public void onError(Throwable t) {
                    SplitCreditsPresenter splitCreditsPresenter = SplitCreditsPresenter.this;
                    // Loading is cleared before the error is shown so the view stops showing
                    // progress. allocation stays null, so later search, selection and removal are
                    // ignored.
                    splitCreditsPresenter.viewState = splitCreditsPresenter.viewState.toBuilder().setLoading(false).build();
                    SplitCreditsPresenter.this.pushViewState();
                    SplitCreditsPresenter.this.showError();
                    SplitCreditsPresenter.this.logger.trackError("diner unable to search coworker_diner LOC cannot be retrieved");
                }

                @Override
                public void onSuccess(CreditSplitContext creditSplitContext) {
                    // Stored before the list request starts, so search and selection already work
                    // while the coworker rows are still loading.
                    SplitCreditsPresenter.this.allocation = creditSplitContext;
                    CreditsModelLoader.LoadParams of = CreditsModelLoader.LoadParams.of(eventInstance, creditSplitContext);
                    SplitCreditsPresenter.this.schedulers.subscribeParamSingle(SplitCreditsPresenter.this.listUseCase, of, credits -> onCreditsLoaded(credits));
                }

                private void onCreditsLoaded(List<SplitAllocatedDinerPresentationModel> credits) throws Exception {
                    SplitCreditsPresenter splitCreditsPresenter = SplitCreditsPresenter.this;
                    splitCreditsPresenter.selectedCoworkers = credits;
                    SplitCreditsPresenter splitCreditsPresenter2 = SplitCreditsPresenter.this;
                    // The view gets a reversed copy, while selectedCoworkers keeps use-case order
                    // for later requests. For example, a list [A, B, C] is shown as C, B, A.
                    splitCreditsPresenter.viewState = splitCreditsPresenter.viewState.toBuilder().setListingItems(splitCreditsPresenter2.reverseList(splitCreditsPresenter2.selectedCoworkers)).setLoading(false).build();
                    SplitCreditsPresenter.this.pushViewState();
                }
            });
        }
    }

    @Override
    public void onDone() {
        // Loading stays set through both validation and save. It is cleared only on validation
        // errors or a failed save. A successful save sends showSaving instead.
        this.viewState = this.viewState.toBuilder().setLoading(true).build();
        pushViewState();
        this.schedulers.subscribeParamSingle(this.saveAllocationUseCase, this.selectedCoworkers, results -> onAllocationSaved(results));
    }

    /**
     * When the validator reports errors, its updated allocations replace the list and are
     * re-rendered with loading cleared, and the save is skipped. Otherwise the current list goes
     * to the save action.
     */
    private void onAllocationSaved(SplitCreditValidator.ValidationResult results) throws Exception {
        if (results.hasValidationErrors()) {
            this.selectedCoworkers = results.getUpdatedAllocations();
            this.viewState = this.viewState.toBuilder().setListingItems(reverseList(this.selectedCoworkers)).setLoading(false).build();
            pushViewState();
            this.logger.trackSubmitResult(false);
            this.logger.trackError("diner unable to save allocation_expense code error");
            return;
        }
        this.schedulers.subscribeCompletable(this.saveServiceUseCase.execute(this.selectedCoworkers), new io.reactivex.observers.DisposableCompletableObserver() {
            @Override
            public void onComplete() {
                // Sent as a command, not through viewState, so the stored model still has loading
                // set.
                SplitCreditsPresenter.this.viewStates.onNext((Notifiable<SplitCreditsView>) SplitCreditsView::showSaving);
                SplitCreditsPresenter.this.logger.trackSubmitResult(true);
            }

            @Override
            public void onError(Throwable throwable) {
                SplitCreditsPresenter splitCreditsPresenter = SplitCreditsPresenter.this;
                splitCreditsPresenter.viewState = splitCreditsPresenter.viewState.toBuilder().setLoading(false).build();
                SplitCreditsPresenter.this.pushViewState();
                SplitCreditsPresenter.this.showError();
                SplitCreditsPresenter.this.logger.trackSubmitResult(false);
                SplitCreditsPresenter.this.logger.trackError("diner unable to save allocation_service failed to save");
            }
        });
    }

    /**
     * An empty query restores the full reversed selection, with the list and footer shown and the
     * empty message hidden. Any other query starts a search that also receives the current
     * selections.
     */
    @Override
    public void onQueryChanged(String query) {
        // Queries that arrive before load has succeeded are ignored.
        if (this.allocation != null) {
            // isEmpty is called on query directly, so a null query throws.
            if (query.isEmpty()) {
                this.viewState = this.viewState.toBuilder().setListingItems(reverseList(this.selectedCoworkers)).setRecyclerViewVisibility(View.VISIBLE).setEmptyMessageVisibility(View.GONE).setFooterVisibility(View.VISIBLE).build();
                pushViewState();
                return;
            }
            SearchCoworkersUseCase.SearchRequest request = buildSearchRequest(query, this.allocation, this.selectedCoworkers);
            this.schedulers.subscribeParamSingle(this.searchUseCase, request, results -> onSearchResult(results));
        }
    }

    /**
     * The footer stays hidden while search results are shown. With no results the list is
     * hidden and the empty message is shown.
     */
    private void onSearchResult(SearchCoworkersUseCase.SearchResult results) throws Exception {
        this.viewState = this.viewState.toBuilder().setListingItems(results.getItems()).setRecyclerViewVisibility(results.isNoResults() ? View.GONE : View.VISIBLE).setEmptyMessageVisibility(!results.isNoResults() ? View.GONE : View.VISIBLE).setFooterVisibility(View.GONE).build();
        pushViewState();
    }

    private SearchCoworkersUseCase.SearchRequest buildSearchRequest(String query, CreditSplitContext allocation, List<SplitAllocatedDinerPresentationModel> selectedCoworkers) {
        return SearchCoworkersUseCase.SearchRequest.of(query, allocation, selectedCoworkers);
    }

    private void renderView(SplitCreditsView view) {
        view.showState(this.viewState);
    }

    private void pushViewState() {
        // The lambda reads viewState only when the view runs it, so the view renders the model as
        // it stands at that moment, not as it was when this was pushed.
        this.viewStates.onNext((Notifiable<SplitCreditsView>) view -> renderView(view));
    }

    @Override
    public void onSearchSubmitted() {
        // Only tells the view to show its content. The model is left unchanged.
        this.viewStates.onNext((Notifiable<SplitCreditsView>) SplitCreditsView::showContent);
    }

    @Override
    public void onItemSelected(SplitListingItem listingItem) {
        // Only credit rows can be added. Any other listing item, or a tap before load has
        // succeeded, is ignored.
        if (this.allocation != null && (listingItem instanceof CreditRowModel)) {
            CreditRowModel creditRow = (CreditRowModel) listingItem;
            final SplitAllocationUseCase.SplitAllocationRequest request = SplitAllocationUseCase.SplitAllocationRequest.of(creditRow, this.allocation, this.selectedCoworkers);
            this.schedulers.subscribeSingle(this.addCreditUseCase.execute(request), new io.reactivex.observers.DisposableSingleObserver<List<SplitAllocatedDinerPresentationModel>>() {
                @Override
                public void onError(Throwable t) {
                    SplitCreditsPresenter.this.showError();
                    SplitCreditsPresenter.this.logger.trackError("diner unable to add coworker_credit for added coworker is not available");
                }

                @Override
                public void onSuccess(List<SplitAllocatedDinerPresentationModel> coworkers) {
                    // The new list is stored, but viewState is not rebuilt here. The view learns
                    // of the change through showCoworkerAdded.
                    SplitCreditsPresenter.this.selectedCoworkers = coworkers;
                    SplitCreditsPresenter.this.viewStates.onNext((Notifiable<SplitCreditsView>) SplitCreditsView::showCoworkerAdded);
                    // A size of 20 or more sends showLimitReached after every add. For example,
                    // going from 19 to 20 coworkers sends both the added notice and the limit
                    // notice.
                    if (SplitCreditsPresenter.this.selectedCoworkers.size() >= 20) {
                        SplitCreditsPresenter.this.viewStates.onNext((Notifiable<SplitCreditsView>) SplitCreditsView::showLimitReached);
                    }
                }
            });
        }
    }

    private static void notifyCoworkerAdded(SplitAllocatedDinerPresentationModel coworker, SplitCreditsView view) {
        view.showCoworker(coworker);
    }

    @Override
    public void onDinerSelected(final SplitAllocatedDinerPresentationModel coworker) {
        // Only forwards the coworker to the view. No presenter state changes.
        this.viewStates.onNext((Notifiable<SplitCreditsView>) view -> notifyCoworkerAdded(coworker, view));
    }

    void onCoworkerRemoved(SplitAllocatedDinerPresentationModel coworker) {
        CreditSplitContext allocation = this.allocation;
        if (allocation != null) {
            // The remove request carries the coworker, the split context and the current list. The
            // reallocated list it returns replaces selectedCoworkers.
            CreditsReallocator.ReallocateParams params = CreditsReallocator.ReallocateParams.of(coworker, allocation, this.selectedCoworkers);
            this.schedulers.subscribeSingle(this.removeCoworkerUseCase.execute(params), new io.reactivex.observers.DisposableSingleObserver<List<SplitAllocatedDinerPresentationModel>>() {
                @Override
                public void onSuccess(List<SplitAllocatedDinerPresentationModel> coworkers) {
                    SplitCreditsPresenter splitCreditsPresenter = SplitCreditsPresenter.this;
                    splitCreditsPresenter.selectedCoworkers = coworkers;
                    // Loading is left as it is, since removal never sets it.
                    splitCreditsPresenter.viewState = splitCreditsPresenter.viewState.toBuilder().setListingItems(splitCreditsPresenter.reverseList(splitCreditsPresenter.selectedCoworkers)).build();
                    SplitCreditsPresenter.this.pushViewState();
                }

                @Override
                public void onError(Throwable t) {
                    // On failure the previous list and model stay in place, and only the error
                    // code is shown.
                    SplitCreditsPresenter.this.showError();
                }
            });
        }
    }

    private static void notifyUnknownError(SplitCreditsView view) {
        view.showErrorCode(ErrorCode.ERROR_CODE_UNKNOWN);
    }

    private void showError() {
        // The view always gets the unknown error code here. The Throwable from the caller is not
        // passed on.
        this.viewStates.onNext((Notifiable<SplitCreditsView>) view -> notifyUnknownError(view));
    }

    void onSplitsChanged() {
        // Sends only a command. Neither selectedCoworkers nor the model changes.
        this.viewStates.onNext((Notifiable<SplitCreditsView>) SplitCreditsView::showSplitsCleared);
    }

    private List reverseList(List<SplitAllocatedDinerPresentationModel> list) {
        // The list is copied first, so reversing the copy leaves selectedCoworkers in its own
        // order.
        ArrayList reversed = new ArrayList<>(list);
        Collections.reverse(reversed);
        return reversed;
    }

    /**
     * Receives the Notifiables from viewStates. showState renders the whole model; every other
     * method is a one-off event that leaves the model as it is.
     */
    public interface SplitCreditsView {
        void showErrorCode(ErrorCode errorCode);

        void showCoworker(SplitAllocatedDinerPresentationModel coworker);

        void showState(SplitPresentationModel viewState);

        void showSaving();

        void showContent();

        void showCoworkerAdded();

        void showLimitReached();

        void showSplitsCleared();
    }

    SplitCreditsPresenter(SchedulingBase schedulers, SearchCoworkersUseCase searchUseCase, CoOccurringEventsUseCase getCoworkersUseCase, SplitAllocationUseCase addCreditUseCase, CreditsModelLoader listUseCase, CreditsReallocator removeCoworkerUseCase, CreditsSaveAction saveServiceUseCase, SplitCreditValidator saveAllocationUseCase, AllocationsTracker logger) {
        // Starts empty, so onDone called before load sends an empty list to the validator.
        this.selectedCoworkers = new ArrayList<>();
        this.schedulers = schedulers;
        this.searchUseCase = searchUseCase;
        this.getCoworkersUseCase = getCoworkersUseCase;
        this.addCreditUseCase = addCreditUseCase;
        this.listUseCase = listUseCase;
        this.removeCoworkerUseCase = removeCoworkerUseCase;
        this.saveServiceUseCase = saveServiceUseCase;
        this.saveAllocationUseCase = saveAllocationUseCase;
        this.logger = logger;
    }
}
