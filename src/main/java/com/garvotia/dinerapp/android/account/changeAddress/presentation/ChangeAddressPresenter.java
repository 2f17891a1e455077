/*
 * Drives the change-address flow. It loads the saved-address state, turns typed text into delayed
 * address searches and records which address the user picked. On confirm, it checks that the
 * address is precise and that the current restaurant delivers there, then saves it. All view
 * output goes out as Notifiable commands on one PublishSubject, so the view must subscribe before
 * start() is called. The callbacks share two pieces of mutable state: the current presentation
 * model, replaced by a copy on each change, and selectedAddress. Asynchronous work runs through
 * the injected scheduling helper, with an observer class for each step of the chain.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation;

import android.view.View;

import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressLookupFunction;
import com.garvotia.dinerapp.android.account.addressConfirmation.domain.AddressSaveAction;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressAvailabilityUseCase;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.AddressSearchUseCase;
import com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase.RestaurantLoader;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIRestaurantDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressQueryScheduler;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSearchStateLoader;
import com.garvotia.dinerapp.android.order.search.address.lookup.FirstAddressResolver;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSavedAddressesView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarView;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.analytics.category.FeatureArea;
import com.garvotia.dinerapp.android.utils.analytics.category.FlowStep;
import com.garvotia.dinerapp.android.utils.analytics.flowlabel.FlowLabelerImpl;
import com.garvotia.dinerapp.android.utils.analytics.model.AnalyticsEvent2;
import com.garvotia.dinerapp.android.utils.observers.MaybeObserverAdapter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

import java.util.Collections;
import java.util.List;

public class ChangeAddressPresenter implements AddressInputSavedAddressesView.OnSavedAddressesListener,
        AddressInputSearchBarView.OnSearchBarListener {
    /**
     * Screen label sent with the screen-view analytics event in logScreenView.
     */
    private final String screenName = "enter info_change address";
    private final SchedulingBase schedulingBase;
    private final AddressSearchStateLoader addressSearchStateLoader;
    private final AddressSearchUseCase addressSearchUseCase;
    private final FirstAddressResolver firstAddressResolver;
    private final RestaurantLoader restaurantLoader;
    private final AddressSaveAction addressSaveAction;
    private final AddressAvailabilityUseCase addressAvailabilityUseCase;
    private final AddressLookupFunction addressLookupFunction;
    private final AddressQueryScheduler addressQueryScheduler;
    private final FlagResolver flagResolver;
    private final AnalyticsTracker analyticsTracker;
    private final FlowLabelerImpl flowLabeler;

    /**
     * A PublishSubject keeps no history. Commands emitted before the view subscribes, or after it
     * clears its subscription, are dropped.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<ChangeAddressView>> viewSubject = io.reactivex.subjects.PublishSubject.create();
    /**
     * Starts as EMPTY and is replaced rather than rebuilt in place. The exception is
     * clearSavedAddressSelection, which changes the selected flag on items in its saved-address
     * list.
     */
    private ChangeAddressPresentationModel presentationModel = ChangeAddressPresentationModel.EMPTY;
    /**
     * The address that the confirm path checks and saves. It stays null until a search result
     * resolves or a selected saved address is looked up, and it is set back to null when resolving
     * a search result fails.
     */
    private GHSIAddressDataModel selectedAddress;

    ChangeAddressPresenter(final SchedulingBase schedulingBase,
                           final AddressSearchStateLoader addressSearchStateLoader,
                           final AddressSearchUseCase addressSearchUseCase,
                           final FirstAddressResolver firstAddressResolver,
                           final RestaurantLoader restaurantLoader,
                           final AddressSaveAction addressSaveAction,
                           final AddressAvailabilityUseCase addressAvailabilityUseCase,
                           final AddressLookupFunction addressLookupFunction,
                           final AddressQueryScheduler addressQueryScheduler,
                           final FlagResolver flagResolver,
                           final AnalyticsTracker analyticsTracker,
                           final FlowLabelerImpl flowLabeler) {
        this.schedulingBase = schedulingBase;
        this.addressSearchStateLoader = addressSearchStateLoader;
        this.addressSearchUseCase = addressSearchUseCase;
        this.firstAddressResolver = firstAddressResolver;
        this.restaurantLoader = restaurantLoader;
        this.addressSaveAction = addressSaveAction;
        this.addressAvailabilityUseCase = addressAvailabilityUseCase;
        this.addressLookupFunction = addressLookupFunction;
        this.addressQueryScheduler = addressQueryScheduler;
        this.flagResolver = flagResolver;
        this.analyticsTracker = analyticsTracker;
        this.flowLabeler = flowLabeler;
    }

    /**
     * Emits showLoading, loads the saved-address state once, and starts the delayed search stream.
     * The loaded state later replaces the model and hides loading.
     */
    void start() {
        logScreenView();
        viewSubject.onNext(ChangeAddressView::showLoading);
        schedulingBase.subscribeSingleUseCase(addressSearchStateLoader, this::onAddressStateLoaded);
        observeSearchText();
    }

    /**
     * The model is replaced only when the view runs this command, so if no view is subscribed the
     * loaded state is dropped entirely.
     */
    private void onAddressStateLoaded(final AddressSearchStateLoader.AddressSearchState addressSearchState) throws Exception {
        viewSubject.onNext(view -> renderAddressState(addressSearchState, view));
    }

    private void renderAddressState(final AddressSearchStateLoader.AddressSearchState addressSearchState,
                                    final ChangeAddressView view) {
        // The floating-CTA feature flag decides whether the view treats the input as focused.
        view.setInputFocused(flagResolver.getBoolean(FeatureFlag.RESKINNED_INFO_COLLECTION_FLOAT_CTA));
        final AddressInputPresentationModel addressInputPresentationModel = addressSearchState.getInput();
        // The searching flag starts true and the input text empty, whatever the loaded state
        // holds. The lists, visibility and noResults come from the loaded input model.
        final ChangeAddressPresentationModel model = ChangeAddressPresentationModel.create(
                addressInputPresentationModel.getSavedAddresses(),
                addressInputPresentationModel.getAddressSearchResults(),
                addressInputPresentationModel.getSavedAddressesVisibility(),
                true,
                "",
                addressInputPresentationModel.isNoResults());
        presentationModel = model;
        view.render(presentationModel);
        view.hideLoading();
    }

    /**
     * Returns the subject itself, so callers subscribe to it directly.
     */
    public io.reactivex.subjects.PublishSubject<Notifiable<ChangeAddressView>> viewStateObservable() {
        return viewSubject;
    }

    @Override
    public void onSearchSubmitted() {
        // do nothing
    }

    /**
     * Hides the keyboard and shows loading, then resolves the chosen result's address string to a
     * full address model. AddressSelectionObserver stores that model and hides loading.
     */
    @Override
    public void onSearchResultSelected(final AddressInputSearchResultPresentationModel addressSearchResultPresentationModel) {
        viewSubject.onNext(ChangeAddressView::requestLocationPermission);
        viewSubject.onNext(ChangeAddressView::showLoading);
        schedulingBase.subscribeSingle(firstAddressResolver.execute(addressSearchResultPresentationModel.getAddressString()),
                new AddressSelectionObserver(addressSearchResultPresentationModel));
    }

    /**
     * Confirm handler. A selected saved address takes priority: its id is looked up, and the
     * result becomes selectedAddress before the precision check. With no saved address selected,
     * the check uses whatever selectedAddress a search pick left behind, and it does nothing if
     * that is null.
     */
    void validateAddress() {
        final String selectedAddressString = findSelectedAddress(presentationModel.savedAddresses());
        if (!selectedAddressString.isEmpty()) {
            schedulingBase.subscribeSingle(
                    addressLookupFunction.execute(selectedAddressString),
                    new MaybeObserverAdapter<polanski.option.Option<GHSIAddressDataModel>>() {
                        @Override
                        public void onSuccess(final polanski.option.Option<GHSIAddressDataModel> addressResult) {
                            // An empty lookup result ends the flow silently: no render, no check,
                            // and the loading state is left as it was.
                            if (addressResult.isSome()) {
                                selectedAddress = polanski.option.OptionUnsafe.getUnsafe(addressResult);
                                // Clearing the selection flags makes the next confirm reuse the
                                // looked-up selectedAddress instead of repeating the lookup.
                                clearSavedAddressSelection();
                                viewSubject.onNext(this::render);
                                checkPreciseAddress();
                            }
                        }

                        private void render(ChangeAddressView view) {
                            view.render(presentationModel);
                        }
                    });
        } else {
            checkPreciseAddress();
        }
    }

    /**
     * A non-precise address stops here with a dialog. A precise one goes on to load the
     * restaurant; RestaurantObserver then checks availability, and RestaurantEligibilityObserver
     * either saves or reports out of range.
     */
    private void checkPreciseAddress() {
        if (selectedAddress != null) {
            if (!selectedAddress.getIsPrecise()) {
                viewSubject.onNext(ChangeAddressView::showInvalidAddressDialog);
            } else {
                schedulingBase.subscribeSingle(restaurantLoader.execute(), new RestaurantObserver());
            }
        }
    }

    /**
     * Returns the address id of the first saved address marked selected, or an empty string when
     * none is, which validateAddress treats as no selection.
     */
    private String findSelectedAddress(final List<AddressInputSavedAddressSelectionModel> savedAddresses) {
        for (AddressInputSavedAddressSelectionModel savedAddressSelection : savedAddresses) {
            if (savedAddressSelection.isSelected()) {
                return savedAddressSelection.getAddress().getAddressId();
            }
        }
        return "";
    }

    /**
     * Mutates the selection objects shared with the current presentation model, so the change
     * shows on the next render without building a new model.
     */
    private void clearSavedAddressSelection() {
        for (AddressInputSavedAddressSelectionModel savedAddressSelectionModel : presentationModel.savedAddresses()) {
            savedAddressSelectionModel.setSelected(false);
        }
    }

    @Override
    public void onSavedAddressSelected() {
        presentationModel = ChangeAddressPresentationModel.withCurrentAddress(
                presentationModel,
                presentationModel.currentAddressString(),
                false);
        viewSubject.onNext(this::renderState);
        viewSubject.onNext(ChangeAddressView::requestLocationPermission);
    }

    private void renderState(final ChangeAddressView view) {
        view.render(presentationModel);
    }

    @Override
    public void onSearchTextChanged(final String query) {
        // Hands the raw text to the query scheduler. It comes back through the delayed stream
        // subscribed in observeSearchText, which is where the search actually runs.
        addressQueryScheduler.emit(query);
    }

    @Override
    public void onClear() {
        // Works in two steps: first empty text with searching on, then cleared results with
        // noResults off. The saved list stays visible only if it has items, so 0 saved addresses
        // gives View.GONE and 3 gives View.VISIBLE.
        presentationModel = ChangeAddressPresentationModel.withCurrentAddress(
                presentationModel,
                "",
                true);
        presentationModel = ChangeAddressPresentationModel.withSearchResults(
                presentationModel,
                Collections.emptyList(),
                presentationModel.savedAddresses().isEmpty() ? View.GONE : View.VISIBLE,
                false);
        viewSubject.onNext(this::render);
    }

    private void render(final ChangeAddressView view) {
        view.render(presentationModel);
    }

    private void observeSearchText() {
        // The delay in milliseconds comes from a feature flag and is read once, when the stream is
        // set up.
        final long searchDelayMillis = flagResolver.getLong(FeatureFlag.ADDRESS_AUTOCOMPLETE_DELAY);
        schedulingBase.subscribeFlowable(addressQueryScheduler.observeDelayed(Long.valueOf(searchDelayMillis)),
                new ObserverAdapter<String>() {
                    @Override
                    public void onNext(final String query) {
                        // An empty query, such as after deleting all the text, takes the same path
                        // as the clear action.
                        if (query.isEmpty()) {
                            onClear();
                        } else {
                            presentationModel = ChangeAddressPresentationModel.withCurrentAddress(
                                    presentationModel,
                                    query,
                                    true);
                            // The model's text is updated before the search so the input keeps the
                            // query while results load. The search parameter is keyed "address".
                            schedulingBase.subscribeParamSingle(addressSearchUseCase,
                                    AddressSearchUseCase.Params.of("address", query),
                                    this::onAddressesLoaded);
                        }
                    }

                    private void onAddressesLoaded(final List<AddressInputSearchResultPresentationModel> addressesList) throws Exception {
                        // Results always make the list area visible, and noResults is true exactly
                        // when the list came back empty.
                        presentationModel = ChangeAddressPresentationModel.withSearchResults(
                                presentationModel,
                                addressesList,
                                View.VISIBLE,
                                addressesList.isEmpty());
                        viewSubject.onNext(this::render);
                    }

                    private void render(final ChangeAddressView view) {
                        view.render(presentationModel);
                    }
                });
    }

    /**
     * Last step of confirm. It receives whether the restaurant can deliver to selectedAddress,
     * then either saves the address or opens the outside-range screen.
     */
    private class RestaurantEligibilityObserver extends io.reactivex.observers.DisposableSingleObserver<Boolean> {

        private GHSIRestaurantDataModel restaurant;

        RestaurantEligibilityObserver(GHSIRestaurantDataModel restaurant) {
            this.restaurant = restaurant;
        }

        @Override
        public void onSuccess(final Boolean canDeliver) {
            // selectedAddress is read when this callback runs rather than captured earlier. If it
            // is null by then, nothing happens.
            if (selectedAddress != null) {
                if (canDeliver) {
                    schedulingBase.subscribeCompletable(addressSaveAction.execute(selectedAddress),
                            new ChangeAddressCompletableObserver());
                } else {
                    viewSubject.onNext(ChangeAddressView::hideLoading);
                    // Pickup counts as available only if the restaurant offers it and is open now
                    // for pickup. For example, a restaurant that offers pickup but is closed gives
                    // false.
                    final boolean hasAvailablePickup = restaurant.offersPickup() && restaurant.isOpenNow(FulfillmentType.PICKUP);
                    viewSubject.onNext(view -> notifyOutsideRange(hasAvailablePickup, view));
                }
            }
        }

        private void notifyOutsideRange(final boolean hasAvailablePickup,
                                        final ChangeAddressView view) {
            // selectedAddress is read when the view runs this command, not when delivery was
            // checked.
            view.openOutsideDeliveryRange(restaurant.getRestaurantName(),
                    hasAvailablePickup,
                    selectedAddress);
        }

        @Override
        public void onError(final Throwable e) {
            viewSubject.onNext(ChangeAddressView::hideLoading);
        }
    }

    /**
     * Loads the current restaurant, showing loading once subscribed, then checks whether that
     * restaurant can deliver to selectedAddress.
     */
    private class RestaurantObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIRestaurantDataModel> {

        @Override
        public void onStart() {
            viewSubject.onNext(ChangeAddressView::showLoading);
        }

        @Override
        public void onSuccess(final GHSIRestaurantDataModel restaurant) {
            if (selectedAddress != null) {
                schedulingBase.subscribeSingle(addressAvailabilityUseCase.execute(
                        AddressAvailabilityUseCase.Params.of(
                                restaurant.getRestaurantId(),
                                selectedAddress)),
                        new RestaurantEligibilityObserver(restaurant));
            }
        }

        @Override
        public void onError(final Throwable e) {
            viewSubject.onNext(ChangeAddressView::hideLoading);
        }
    }

    /**
     * Saves selectedAddress. On completion it hides loading and closes the screen with RESULT_OK;
     * on failure it only hides loading, so the screen stays open.
     */
    private class ChangeAddressCompletableObserver extends io.reactivex.observers.DisposableCompletableObserver {
        @Override
        protected void onStart() {
            viewSubject.onNext(ChangeAddressView::showLoading);
        }

        @Override
        public void onComplete() {
            viewSubject.onNext(ChangeAddressView::hideLoading);
            viewSubject.onNext(ChangeAddressView::finishWithResult);
        }

        @Override
        public void onError(final Throwable e) {
            viewSubject.onNext(ChangeAddressView::hideLoading);
        }
    }

    /**
     * Handles the step that turns a picked search result into a full address model.
     */
    private class AddressSelectionObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIAddressDataModel> {

        private AddressInputSearchResultPresentationModel addressSearchResultPresentationModel;

        AddressSelectionObserver(final AddressInputSearchResultPresentationModel addressSearchResultPresentationModel) {
            this.addressSearchResultPresentationModel = addressSearchResultPresentationModel;
        }

        @Override
        public void onSuccess(final GHSIAddressDataModel addressDataModel) {
            selectedAddress = addressDataModel;
            // With saved selections cleared, validateAddress skips the saved-address lookup and
            // uses this resolved address.
            clearSavedAddressSelection();
            presentationModel = ChangeAddressPresentationModel.withCurrentAddress(
                    presentationModel,
                    addressSearchResultPresentationModel.getAddressString(),
                    false);
            // Emptying the results makes the list fall back to saved addresses, which are shown
            // only if there are any.
            presentationModel = ChangeAddressPresentationModel.withSearchResults(
                    presentationModel,
                    Collections.emptyList(),
                    presentationModel.savedAddresses().isEmpty() ? View.GONE : View.VISIBLE,
                    false);
            viewSubject.onNext(this::render);
        }

        /**
         * Loading is hidden in the same command as the render, so the view does both at once.
         */
        private void render(final ChangeAddressView view) {
            view.render(presentationModel);
            view.hideLoading();
        }

        @Override
        public void onError(final Throwable e) {
            // Resetting stops a later confirm from using an address picked earlier.
            selectedAddress = null;
            viewSubject.onNext(ChangeAddressView::hideLoading);
        }
    }

    /**
     * The screen view is logged through the tracker's click method, with the flow labeler
     * transforming the event's values.
     */
    private void logScreenView() {
        final AnalyticsEvent2 screenView = AnalyticsEvent2.builder(
                FeatureArea.CORE_ORDERING_EXP,
                FlowStep.ORDER_PROCESSING,
                screenName)
                .setValueTransformer(flowLabeler)
                .build();
        analyticsTracker.trackClick(screenView);
    }

    /**
     * Commands the presenter sends through viewSubject. ChangeAddressActivity implements them.
     */
    public interface ChangeAddressView {

        void showLoading();

        void render(final ChangeAddressPresentationModel presentationModel);

        /**
         * Called when delivery is not possible, with the restaurant name, whether pickup is
         * available, and the address that was checked.
         */
        void openOutsideDeliveryRange(final String restaurantName,
                                      final boolean isPickpuAvailable,
                                      final GHSIAddressDataModel selectedAddress);

        void setInputFocused(final boolean inputIsFocused);

        void hideLoading();

        /**
         * The activity's implementation only hides the keyboard.
         */
        void requestLocationPermission();

        void finishWithResult();

        void showInvalidAddressDialog();
    }
}
