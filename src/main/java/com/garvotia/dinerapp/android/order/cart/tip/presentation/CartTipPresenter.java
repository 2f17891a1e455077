/*
 * Shows the cart's tip choices and saves the diner's pick, publishing every result as a deferred
 * callback on two PublishSubjects that a view and tip-type listeners subscribe to. Loading runs as
 * a chain of async calls: fetchTipOptions gets a Boolean flag, CustomTipFlagObserver requests the
 * option list for the current selection, TipListObserver stores and pushes that list, and
 * SelectedTipObserver stores and announces the resolved selection. A user pick goes through
 * onTipTypeSelected or applyCustomTip to saveSelectedTip, and TipSaveObserver then re-enters the
 * same list and selection steps. The callbacks share and overwrite selectedTip, tipOptions and
 * pendingTipChange, so each step reads whatever the previous step last stored.
 */
package com.garvotia.dinerapp.android.order.cart.tip.presentation;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.dto.GHSTipModel;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.cart.tip.data.TipItemViewData;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipAvailabilityUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipItemsUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipOptionsUseCase;
import com.garvotia.dinerapp.android.order.cart.tip.factories.TipSelectionUseCase;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.observers.CompletableObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class CartTipPresenter {

    /**
     * Callbacks reach the view only as Notifiable lambdas emitted on viewEvents, so the presenter
     * keeps no reference to a view.
     */
    interface TipView {

        void onNoTip();

        void onCustomTipChanged(final float amount);

        void onTipSelected(TipItemViewData tip);

        void onTipsLoaded(List<TipItemViewData> tips);

        void onLoadingChanged();

    }

    /**
     * Receives the type of the resolved tip each time SelectedTipObserver loads a selection.
     */
    public interface TipTypeListener {

        void onTipTypeChanged(GHSTipModel.GHSTipType selectedTipType);

    }

    private final SchedulingBase requestExecutor;
    private final TipOptionsUseCase selectedTipRequestMapper;
    private final ResourceProvider resourceProvider;
    private final TipItemsUseCase tipsRequestMapper;
    private final TipSelectionUseCase selectedTipMapper;
    private final TipItemResolver tipPresenterHelper;

    /**
     * PublishSubject does not replay, so a subscriber sees only the events emitted after it
     * subscribes.
     */
    private final Subject<Notifiable<TipTypeListener>> tipTypeEvents = PublishSubject.create();
    private final Subject<Notifiable<TipView>> viewEvents = PublishSubject.create();

    /**
     * Yields the Boolean flag that starts the loading chain in CustomTipFlagObserver.
     */
    private TipAvailabilityUseCase tipUseCase;

    /**
     * Mirrors the last flag from CustomTipFlagObserver; onLoadingChanged fires only when the value
     * actually changes.
     */
    private boolean loading;

    boolean isLoading() {
        return loading;
    }

    /**
     *
     * Presenter state.
     *
     */
    private TipItemViewData selectedTip = TipItemViewData.EMPTY;
    /**
     * Stays empty until the first list arrives, and selectTipType ignores calls until then; each
     * new list replaces this field, and replaceCustomTip edits it in place.
     */
    private List<TipItemViewData> tipOptions = Collections.emptyList();
    /**
     * Set by onTipTypeSelected and cleared only by clearPendingTipChange; it is passed into
     * TipListParams when the selected tip is resolved.
     */
    private boolean pendingTipChange = false;
    private int position;



    CartTipPresenter(final SchedulingBase requestExecutor,
                     final TipOptionsUseCase selectedTipRequestMapper,
                     final ResourceProvider resourceProvider,
                     final TipItemsUseCase tipsRequestMapper,
                     final TipSelectionUseCase selectedTipMapper,
                     final TipAvailabilityUseCase tipUseCase,
                     final TipItemResolver tipPresenterHelper) {
        this.selectedTipMapper = selectedTipMapper;
        this.requestExecutor = requestExecutor;
        this.tipsRequestMapper = tipsRequestMapper;
        this.selectedTipRequestMapper = selectedTipRequestMapper;
        this.resourceProvider = resourceProvider;
        this.tipPresenterHelper = tipPresenterHelper;
        this.tipUseCase = tipUseCase;
    }

    public Observable<Notifiable<TipView>> getViewEvents() {
        return viewEvents;
    }

    public Observable<Notifiable<TipTypeListener>> getTipTypeEvents() {
        return tipTypeEvents;
    }


    /**
     * Fetches the list of possible tips the user can choose from.
     */
    void fetchTipOptions() {
        // Entry point of the loading chain; reload runs exactly the same path.
        requestExecutor.subscribeSingle(tipUseCase.execute(), new CustomTipFlagObserver());
    }


    void reload() {
        fetchTipOptions();
    }

    void clearPendingTipChange() {
        this.pendingTipChange = false;
    }

    /**
     * Delegates to the executor that every request in this class is subscribed through.
     */
    void cancelPending() {
        requestExecutor.clear();
    }


    /**
     * For a preset tip this returns 0, so the custom-amount input starts at 0 rather than at the
     * preset's value.
     */
    private float getSelectedTipAmount() {
        if (selectedTip.getType() == GHSTipModel.GHSTipType.TIP_CUSTOM) {
            return selectedTip.getCalculatedTip();
        }
        return 0;
    }

    void setPosition(int v) {
        this.position = v;
    }
    int getPosition() {
        return this.position;
    }

    /**
     * Finds the item of this type in the loaded list and saves it; a call made before any list has
     * loaded is dropped.
     */
    void selectTipType(GHSTipModel.GHSTipType selectedTipType) {
        if (!tipOptions.isEmpty()) {
            selectedTip = tipPresenterHelper.findTipItem(tipOptions, selectedTipType);
            saveSelectedTip();
        }
    }

    void onTipTypeSelected(GHSTipModel.GHSTipType type) {
        // The flag is set before branching, so a custom pick counts as pending even though it only
        // asks the view for an amount.
        pendingTipChange = true;

        if (type == GHSTipModel.GHSTipType.TIP_CUSTOM) {
            // A custom pick saves nothing here; it hands the view the current custom amount, and
            // the save happens later through applyCustomTip.
            viewEvents.onNext(this::sendCustomAmount);
        } else {
            this.selectTipType(type);
        }
    }

    private void sendCustomAmount(TipView view) {
        view.onCustomTipChanged(getSelectedTipAmount());
    }

    void applyCustomTip(final float amount) {
        selectedTip = buildCustomTip(amount);
        saveSelectedTip();
    }

    private TipItemViewData buildCustomTip(
            final float customTipAmount) {
        // The amount is formatted with Locale.US, so the decimal separator is a dot on every
        // device, and it is appended to the custom-amount prefix.
        final String label = resourceProvider.getString(R.string.tip_custom_amount) + String
                .format(Locale.US, resourceProvider.getString(R.string.price_rounded),
                        customTipAmount);
        return TipItemViewData.custom(customTipAmount, resourceProvider.getString(R.string.tip_custom), label);
    }


    /**
     * EMPTY is compared by identity, so nothing is sent until a real tip has been chosen or
     * loaded.
     */
    private void saveSelectedTip() {
        if (selectedTip != TipItemViewData.EMPTY) {
            requestExecutor.subscribeCompletable(selectedTipMapper.execute(selectedTip), new TipSaveObserver());
        }
    }

    /**
     * Fetch customized tip list in response to user selection
     */
    private class TipSaveObserver extends CompletableObserverAdapter {
        @Override
        public void onComplete() {
            // After the save completes, the option list is fetched again for the saved tip, and
            // loading continues through TipListObserver and SelectedTipObserver.
            if (selectedTip != TipItemViewData.EMPTY) {
                requestExecutor.subscribeSingle(selectedTipRequestMapper.execute(TipOptionsUseCase.TipOptionsParams.create(selectedTip)), new TipListObserver());
            }

        }
    }

    /**
     * List fetch handler
     */
    private class TipListObserver extends MaybeObserverAdapter<List<TipItemViewData>> {

        @Override
        public void onSuccess(List<TipItemViewData> tipOptions) {
            // The parameter shadows the field, so the outer-class qualifier is needed to store the
            // list.
            CartTipPresenter.this.tipOptions = tipOptions;

            // First update the view with the list of available tip options
            viewEvents.onNext((v) -> pushTips(tipOptions, v));

            // The selected tip is resolved from this same list, together with whether the user
            // changed it.
            requestExecutor.subscribeSingle(
                    tipsRequestMapper.execute(TipItemsUseCase.TipListParams.create(tipOptions, pendingTipChange)),
                    new SelectedTipObserver());
        }

        private void pushTips(List tipOptions, TipView view) {
            view.onTipsLoaded(tipOptions);
        }
    }

    /**
     * handles selected tip loading event
     */
    private class SelectedTipObserver extends MaybeObserverAdapter<TipItemViewData> {
        @Override
        public void onSuccess(TipItemViewData selected) {
            // The listener is notified before the view, and both notifications read selectedTip
            // when they run.
            selectedTip = selected;
            tipTypeEvents.onNext(this::notifyTipTypeListener);
            viewEvents.onNext(this::notifyTipView);

            // A custom selection is swapped into the list and the list is pushed again, so the
            // custom entry shows the saved amount.
            if (selectedTip.getType() == GHSTipModel.GHSTipType.TIP_CUSTOM) {
                replaceCustomTip();

                viewEvents.onNext(this::notifyTipsList);
            }
        }



        private void notifyTipTypeListener(TipTypeListener v) {
            v.onTipTypeChanged(selectedTip.getType());
        }

        private void notifyTipView(TipView v) {
            // NAN marks a cart with no tip.
            if (selectedTip.getType() == GHSTipModel.GHSTipType.NAN) {
                v.onNoTip();
            } else {
                v.onTipSelected(selectedTip);
            }
        }

        private void notifyTipsList(TipView v) {
            v.onTipsLoaded(tipOptions);
        }

        private void replaceCustomTip() {
            // Only the first custom entry is replaced; the list object is the one already pushed
            // to the view, so the change is made in place.
            for(int i = 0; i < tipOptions.size(); i++) {
                if (tipOptions.get(i).getType() == GHSTipModel.GHSTipType.TIP_CUSTOM) {
                    tipOptions.set(i, selectedTip);
                    break;
                }
            }
        }
    }

    /**
     * Updates the loading state and then fetches the tip options.
     */

    private class CustomTipFlagObserver extends MaybeObserverAdapter<Boolean>{

        @Override
        public void onSuccess(Boolean customTipFlag) {
            // The view is told only when the flag flips, for example false then true; receiving
            // true twice in a row sends a single notification.
            if (loading != customTipFlag) {
                loading = customTipFlag;
                viewEvents.onNext(TipView::onLoadingChanged);
            }

            // The first time through, selectedTip is still EMPTY, and the request is built from
            // it.
            requestExecutor.subscribeSingle(selectedTipRequestMapper.execute(TipOptionsUseCase.TipOptionsParams.create(selectedTip)), new TipListObserver());
        }
    }

}
