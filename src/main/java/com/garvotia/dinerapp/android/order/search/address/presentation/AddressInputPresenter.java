/*
 * Runs an address-entry screen in which the diner types a search, picks a suggestion or a saved
 * address, switches between delivery and pickup, or uses the device's current location. View
 * changes are never made directly: each one is pushed as a Notifiable<AddressInputView> lambda
 * onto a PublishSubject exposed by getViewStates. A PublishSubject replays nothing, so the screen
 * must subscribe before start() or it misses those emissions. Work such as loading saved state,
 * autocomplete, address resolution, saving and locating runs through SchedulingBase. Results come
 * back into shared fields, mainly viewState, selectedAddress, inputView and currentLocationStatus,
 * and onDone reads them when it hands the choice to AddressSelectionSaver. Several branches depend
 * on the CURRENT_LOCATION_PICKUP flag, which is read fresh on each check rather than cached.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import android.view.View;

import com.eat24.app.R;
import com.google.android.gms.maps.model.LatLng;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.address.error.AddressViewNotReadyException;
import com.garvotia.dinerapp.android.order.search.address.error.LocationPermissionDeniedException;
import com.garvotia.dinerapp.android.order.search.address.error.LocationUnavailableException;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressAutocompleteSearch;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressQueryScheduler;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSearchStateLoader;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSelectionSaver;
import com.garvotia.dinerapp.android.order.search.address.lookup.AddressSource;
import com.garvotia.dinerapp.android.order.search.address.lookup.FirstAddressResolver;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputCurrentLocationView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputDoneFooterView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSavedAddressesView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarSecondLineView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputSearchBarView;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputViewState;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;
import com.garvotia.dinerapp.android.utils.observers.ObserverAdapter;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import java.util.Collections;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.Days;

/**
 * Listens to every sub-view of the screen and turns each event into a new viewState plus one or
 * more emissions on stateSubject.
 */
public class AddressInputPresenter implements AddressInputCurrentLocationView.OnCurrentLocationClickListener,
        AddressInputOptionsToggleView.OnToggleStateListener,
        AddressInputSavedAddressesView.OnSavedAddressesListener,
        AddressInputSearchBarView.OnSearchBarListener,
        AddressInputDoneFooterView.OnDoneListener,
        AddressInputSearchBarSecondLineView.OnSecondLineSearchListener {

    private final SchedulingBase scheduler;
    private final AddressSearchStateLoader searchStateLoader;
    private final AddressSelectionSaver selectionSaver;
    private final AddressSource addressSource;
    private final CurrentLocationRowFactory rowFactory;
    private final AddressLocator addressLocator;
    private final PermissionHelper permissionHelper;
    private final AddressAutocompleteSearch autocompleteSearch;
    private final FirstAddressResolver firstAddressResolver;
    private final AddressQueryScheduler queryScheduler;
    private final AddressHelper addressHelper;
    private final FlagResolver flagResolver;
    private final ResourceProvider resourceProvider;
    private final AddressInputAnalytics analytics;
    private final Clock clock;

    /**
     * The address onDone passes to the saver. It is null after onClear, after a saved-address
     * pick, after a failed resolution and after some location errors.
     */
    GHSIAddressDataModel selectedAddress;
    /**
     * The last address the current-location lookup returned with the flag on. onClear reuses it,
     * and CurrentLocationObserver.onError compares it by reference.
     */
    GHSIAddressDataModel currentLocationAddress;
    /**
     * Usually replaced through the static with* helpers or toBuilder. The saved-address models
     * inside it are the exception: clearSelections and onClear flip their selected flags in place.
     */
    AddressInputPresentationModel viewState = AddressInputPresentationModel.EMPTY;
    /**
     * The last current-location row pushed through setInputView. While it is null,
     * selectCurrentLocation does nothing and isInputViewVisible is false.
     */
    AddressInputViewState inputView;
    /**
     * Moves to LOADING in CurrentLocationObserver.onStart, then to LOCATED or FAILURE when the
     * lookup ends. Only LOCATED allows an immediate selectCurrentLocation.
     */
    AddressInputCurrentLocationView.LocationState currentLocationStatus = AddressInputCurrentLocationView.LocationState.UNKNOWN;

    private final io.reactivex.subjects.PublishSubject<Notifiable<AddressInputView>> stateSubject = io.reactivex.subjects.PublishSubject.create();

    /**
     * The last suggestion the diner tapped, kept so reRender can resolve it again.
     */
    private AddressInputSearchResultPresentationModel latestState;
    /**
     * Becomes true after the first successful location lookup and never goes back to false. It is
     * only reported to analytics in onDone.
     */
    private boolean currentLocationResolved = false;
    /**
     * True while autocomplete suggestions are on screen. It stops a pickup toggle from selecting
     * the current location over them.
     */
    private boolean searchResultsShown;
    /**
     * Set when a saved address is chosen and cleared by tapping the current-location cell. It
     * blocks the automatic pickup selection in onToggleStateSelected.
     */
    private boolean geolocationDismissed;
    /**
     * Set by tapping the current-location cell. A later successful lookup then selects the located
     * address by itself.
     */
    private boolean currentLocationRequested;
    /**
     * Reset on every toggle and set again only for PICKUP with the flag on. A lookup that finishes
     * later then selects the current location.
     */
    private boolean pendingLocationPickup;


    /**
     * Only stores its collaborators; no work starts until start() is called.
     */
    AddressInputPresenter(final SchedulingBase scheduler, final AddressSearchStateLoader searchStateLoader,
                          final AddressSelectionSaver selectionSaver, final AddressSource addressSource,
                          final CurrentLocationRowFactory rowFactory, final AddressLocator addressLocator,
                          final PermissionHelper permissionHelper, final AddressAutocompleteSearch autocompleteSearch,
                          final FirstAddressResolver firstAddressResolver, final AddressQueryScheduler queryScheduler,
                          final AddressHelper addressHelper, final FlagResolver flagResolver,
                          final ResourceProvider resourceProvider, final AddressInputAnalytics analytics,
                          final Clock clock) {
        this.scheduler = scheduler;
        this.searchStateLoader = searchStateLoader;
        this.selectionSaver = selectionSaver;
        this.addressSource = addressSource;
        this.rowFactory = rowFactory;
        this.addressLocator = addressLocator;
        this.permissionHelper = permissionHelper;
        this.autocompleteSearch = autocompleteSearch;
        this.firstAddressResolver = firstAddressResolver;
        this.queryScheduler = queryScheduler;
        this.addressHelper = addressHelper;
        this.flagResolver = flagResolver;
        this.resourceProvider = resourceProvider;
        this.analytics = analytics;
        this.clock = clock;
    }


    /**
     * Order matters: the search-results panel is shown first, then saved state is loaded, then the
     * autocomplete stream is subscribed, then the current-location cell appears if the flag
     * allows.
     */
    void start() {
        analytics.enterLocation();

        stateSubject.onNext(AddressInputView::showSearchResults);

        // The loaded state arrives later through onSearchStateLoaded, not in this call.
        scheduler.subscribeSingleUseCase(searchStateLoader, this::onSearchStateLoaded);

        subscribeAutocomplete();

        showCurrentLocationIfReady();
    }

    /**
     * selectedAddress and viewState are assigned inside the pushed lambda, so they change only
     * when a subscriber runs it against a view.
     */
    private void onSearchStateLoaded(final AddressSearchStateLoader.AddressSearchState state) throws Exception {
        stateSubject.onNext(view -> applyAddress(state, view));
    }

    private void applyAddress(final AddressSearchStateLoader.AddressSearchState state, final AddressInputView view) {
        selectedAddress = state.getModel();
        viewState = state.getInput();
        view.showViewState(viewState);
        view.hideSoftKeyboard();

        analytics.savedAddressesAutocomplete(viewState);
    }

    private void showCurrentLocationIfReady() {
        if (isCurrentLocationEnabled()) {
            stateSubject.onNext(AddressInputView::showCurrentLocationCell);
        }
    }

    /**
     * Each resume starts a fresh location lookup while the flag is on, so a permission or provider
     * change made outside the app is picked up.
     */
    void onResume() {
        if (isCurrentLocationEnabled()) {
            requestLocation();
        }
    }

    public io.reactivex.subjects.PublishSubject<Notifiable<AddressInputView>> getViewStates() {
        return stateSubject;
    }

    /**
     * Mutates the shared models, so any viewState that still holds the same list sees the change.
     */
    private void clearSelections() {
        for (AddressInputSavedAddressSelectionModel model : viewState.getSavedAddresses()) {
            model.setSelected(false);
        }
    }


    @Override
    public void onToggleStateSelected(AddressInputOptionsToggleView.ToggleState toggleState) {
        // The toggle is applied before getFooterVisibility runs, because that method reads the
        // toggle state from viewState. The map visibility is carried over unchanged.
        viewState = AddressInputPresentationModel.withToggleState(viewState, toggleState);

        viewState = AddressInputPresentationModel.withVisibilities(viewState, getFooterVisibility(),
                viewState.getMapVisibility());
        stateSubject.onNext(this::renderState);

        // Cleared on every toggle, so switching back to DELIVERY cancels an automatic pickup
        // selection that was still waiting on a lookup.
        pendingLocationPickup = false;
        if (flagResolver.getBoolean(FeatureFlag.CURRENT_LOCATION_PICKUP)) {
            if (toggleState == AddressInputOptionsToggleView.ToggleState.PICKUP) {
                // switching to pickup prefers the current location once it is known
                pendingLocationPickup = true;
                // Selects at once only if a location is already known and the diner is neither
                // looking at suggestions nor has chosen a saved address since last tapping the
                // location cell.
                if (currentLocationStatus == AddressInputCurrentLocationView.LocationState.LOCATED
                        && !searchResultsShown && !geolocationDismissed) {
                    selectCurrentLocation();

                } else {
                    // Example: PICKUP while the status is LOADING and permission is granted starts
                    // another lookup, and its onSuccess then selects the result because
                    // pendingLocationPickup is true. If permission was never asked, the modal
                    // appears only when shouldShowGeolocationModal allows it.
                    if (permissionHelper.wasLocationPermissionAsked()) {
                        if (permissionHelper.hasLocationPermission()
                                && currentLocationStatus != AddressInputCurrentLocationView.LocationState.LOCATED) {
                            requestLocation();
                        }

                    } else if (shouldShowGeolocationModal()) {
                        requestGeolocationModal();
                    }
                }
            }
        }
    }

    private void renderState(AddressInputView view) {
        view.showViewState(viewState);
        view.hideSoftKeyboard();
    }

    @Override
    public void onSearchTextChanged(final String text) {
        // The text is not searched here; it comes back through the delayed stream subscribed in
        // subscribeAutocomplete.
        queryScheduler.emit(text);
    }

    @Override
    public void onClear() {
        // Resets the screen to an empty query. Saved addresses stay visible only when there are
        // any, and the footer and map are hidden.
        selectedAddress = null;
        searchResultsShown = false;
        viewState = AddressInputPresentationModel.withCurrentAddress(viewState, "", true);
        viewState = AddressInputPresentationModel.withSearchResults(viewState,
                Collections.emptyList(), viewState.getSavedAddresses().isEmpty() ? View.GONE : View.VISIBLE,
                false, 0, 0);

        viewState = AddressInputPresentationModel.withVisibilities(viewState, View.GONE, View.GONE);

        // In pickup with a known location, the located address becomes the selection again, so
        // clearing the text does not leave pickup with no address.
        if (viewState.getToggleState() == AddressInputOptionsToggleView.ToggleState.PICKUP
                && currentLocationStatus == AddressInputCurrentLocationView.LocationState.LOCATED &&
                currentLocationAddress != null) {
            selectedAddress = currentLocationAddress;
            selectCurrentLocation();
        }

        // fall back to the first saved address when nothing else is selected
        if (!isInputViewVisible() && !hasSelection() && !viewState.getSavedAddresses().isEmpty()) {
            // Marks the model in place; this flag is what onDone's request sees for saved
            // addresses.
            viewState.getSavedAddresses().get(0).setSelected(true);
        }
        stateSubject.onNext(this::renderResults);

        analytics.savedAddressesAutocomplete(viewState);
    }

    private void renderResults(AddressInputView view) {
        view.showViewState(viewState);
    }


    @Override
    public void onSearchSubmitted() {
        stateSubject.onNext(AddressInputView::clearAddress2Text);
    }


    @Override
    public void onDone() {
        // Must run before the request is built, so a pickup selection is saved without a second
        // address line.
        clearAddress2();

        stateSubject.onNext(AddressInputView::showSearchResults);

        // The request is built from viewState and selectedAddress as they are at this moment. If
        // saving fails, the location prompt is shown instead.
        scheduler.subscribeParamCompletableWithErrorHandler(selectionSaver,
                AddressSelectionSaver.AddressSelectionRequest.create(viewState.getToggleState(),
                        viewState.getSavedAddresses(), selectedAddress), this::notifyLocationUnknown);

        // Logged as soon as the save is started, whatever its outcome.
        analytics.confirmationCta(viewState, selectedAddress, currentLocationResolved);
    }

    private void notifyLocationUnknown() throws Exception {
        stateSubject.onNext(AddressInputView::showLocationPrompt);
    }


    @Override
    public void onSearchResultSelected(final AddressInputSearchResultPresentationModel searchResult) {
        // Stored before resolution so reRender can repeat this exact selection later.
        this.latestState = searchResult;

        stateSubject.onNext(AddressInputView::clearAddress2Text);
        stateSubject.onNext(AddressInputView::showSearchResults);

        // Resolves the suggestion's text to a single address model. Until it answers,
        // selectedAddress still holds the previous choice.
        scheduler.subscribeSingle(firstAddressResolver.execute(searchResult.getAddressString()),
                new io.reactivex.observers.DisposableSingleObserver<GHSIAddressDataModel>() {
                    @Override
                    public void onSuccess(final GHSIAddressDataModel address) {
                        // The resolved address replaces any saved-address or current-location
                        // selection, which is why the saved flags are cleared next.
                        selectedAddress = address;
                        clearSelections();

                        viewState = AddressInputPresentationModel.withCurrentAddress(viewState, searchResult.getAddressString(), false);

                        // A precise address hides suggestions and saved addresses, shows the map,
                        // shows the footer only for DELIVERY and centres the map on the address.
                        // An imprecise one keeps the saved addresses visible when there are any
                        // and does not move the map.
                        if (address.getIsPrecise()) {
                            viewState = AddressInputPresentationModel.withSearchResults(viewState,
                                    Collections.emptyList(), View.GONE, false, View.GONE,
                                    View.VISIBLE);

                            viewState = AddressInputPresentationModel.withVisibilities(viewState, viewState.getToggleState() == AddressInputOptionsToggleView.ToggleState.DELIVERY ?
                                    View.VISIBLE : View.GONE, View.VISIBLE);
                            stateSubject.onNext(view -> notifyLocated(address, view));

                            analytics.addressSelectedImpression(true);
                            analytics.geolocateMapImpression();

                        } else {
                            viewState = AddressInputPresentationModel.withSearchResults(viewState,
                                    Collections.emptyList(), viewState.getSavedAddresses().isEmpty()
                                            ? View.GONE : View.VISIBLE, false,
                                    View.VISIBLE, View.VISIBLE);

                            analytics.addressSelectedImpression(false);
                        }
                        stateSubject.onNext(this::renderState);

                        analytics.suggestionsAutocomplete();
                    }

                    private static void notifyLocated(final GHSIAddressDataModel address,
                                                      final AddressInputView view) {
                        // Builds the map position from the address's latitude and longitude.
                        view.showLocation(new LatLng(Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude())));
                    }

                    private void renderState(final AddressInputView view) {
                        view.showViewState(viewState);
                        view.hideSoftKeyboard();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        // Dropping the selection keeps onDone from saving the address that was
                        // chosen before this failed suggestion.
                        selectedAddress = null;

                        stateSubject.onNext(view -> showLocationFailure(view));
                    }

                    private static void showLocationFailure(final AddressInputView view) {
                        view.hideSoftKeyboard();
                        view.showLocationError();
                    }
                });
    }


    @Override
    public void onSavedAddressSelected() {
        // Any pending current-location intent is dropped and the search text is cleared.
        // selectedAddress becomes null, and onDone passes it to the saver together with the
        // saved-address list.
        currentLocationRequested = false;
        selectedAddress = null;
        searchResultsShown = false;

        viewState = AddressInputPresentationModel.withCurrentAddress(viewState, "", false);

        stateSubject.onNext(this::renderAddress);

        stateSubject.onNext(AddressInputView::clearAddress2Text);

        // Stops a later pickup toggle from overriding this choice with the current location, until
        // the location cell is tapped again.
        geolocationDismissed = true;
        // Unchecks the current-location row only when it is showing as checked, so it no longer
        // appears chosen next to the saved address.
        if (isCurrentLocationEnabled() && isInputViewVisible() && inputView != null) {
            setInputView(inputView.toBuilder().setChecked(false).build());
        }

        analytics.selectSavedAddress();
    }

    private void renderAddress(AddressInputView view) {
        view.showViewState(viewState);
    }

    private boolean hasSelection() {
        for (AddressInputSavedAddressSelectionModel model : viewState.getSavedAddresses()) {
            if (model.isSelected()) {
                return true;
            }
        }
        return false;
    }

    private int getFooterVisibility() {
        // Example: map VISIBLE with DELIVERY gives VISIBLE; map VISIBLE with PICKUP gives GONE; a
        // GONE map gives GONE for either toggle.
        return viewState.getMapVisibility() == View.VISIBLE
                ? (viewState.getToggleState() == AddressInputOptionsToggleView.ToggleState.DELIVERY ? View.VISIBLE : View.GONE) : View.GONE;
    }

    private void clearAddress2() {
        if (viewState.getToggleState() == AddressInputOptionsToggleView.ToggleState.PICKUP
                && selectedAddress != null) {
            // Mutates the shared address object, which may also be the object held in
            // currentLocationAddress.
            selectedAddress.setAddress2(null);
        }
    }

    private void subscribeAutocomplete() {
        // The flag's int is widened to long and used as the delay for observeDelayed.
        long autocompleteDelay = flagResolver.getInt(FeatureFlag.ADDRESS_AUTOCOMPLETE_DELAY);
        scheduler.subscribeFlowable(queryScheduler.observeDelayed(autocompleteDelay),
                new ObserverAdapter<String>() {
                    @Override
                    public void onNext(final String query) {
                        // An empty query after the delay is handled exactly like pressing clear.
                        if (query.isEmpty()) {
                            onClear();
                        } else {
                            analytics.suggestionsTyped(query, viewState);
                            // The typed text is written into viewState before the search starts,
                            // so the field keeps it while suggestions load.
                            viewState = AddressInputPresentationModel.withCurrentAddress(viewState, query, true);
                            scheduler.subscribeParamSingle(autocompleteSearch, query, this::showSuggestions);
                        }
                    }

                    private void showSuggestions(final List suggestions) throws Exception {
                        // Showing suggestions hides the footer and map. The no-results flag is
                        // true exactly when the list is empty.
                        searchResultsShown = true;
                        viewState = AddressInputPresentationModel.withVisibilities(viewState, View.GONE, View.GONE);
                        viewState = AddressInputPresentationModel.withSearchResults(viewState,
                                suggestions, View.VISIBLE, suggestions.isEmpty(), View.GONE, View.GONE);
                        stateSubject.onNext(this::renderAddress);
                    }

                    private void renderAddress(AddressInputView view) {
                        view.showViewState(viewState);
                    }
                });
    }

    void reRender() {
        // Does nothing until a suggestion has been tapped. After that it runs the whole resolution
        // again rather than redrawing a cached state.
        if (latestState != null) {
            onSearchResultSelected(latestState);
        }
    }


    @Override
    public void onQueryChanged(String query, boolean selected) {
        // The second-line text is stored on the selected address, with an empty string saved as
        // null. With no selection the text is dropped.
        if (selectedAddress != null) {
            selectedAddress.setAddress2(query.isEmpty() ? null : query);
        }
        if (selected) {
            stateSubject.onNext(AddressInputView::clearAddress2Text);
        }
    }

    private boolean isInputViewVisible() {
        // Counts as visible only when the row exists, is checked and its fourth element is
        // VISIBLE.
        return inputView != null && inputView.checked() && inputView.fourthVisibility() == View.VISIBLE;
    }


    @Override
    public void onCurrentLocationCellClick() {
        // Flag on: LOCATED selects at once. Otherwise, with permission already asked, it checks
        // the grant and then the location providers. With permission never asked, it shows the
        // modal if the delay allows, or the geolocation prompt if not. Flag off: it just starts a
        // lookup.
        if (isCurrentLocationEnabled()) {
            currentLocationRequested = true;
            geolocationDismissed = false;
            if (currentLocationStatus == AddressInputCurrentLocationView.LocationState.LOCATED) {
                selectCurrentLocation();

            } else if (permissionHelper.wasLocationPermissionAsked()) {

                if (permissionHelper.hasLocationPermission()) {
                    if (addressLocator.isAnyProviderEnabled()) {
                        requestLocation();
                    } else {
                        stateSubject.onNext(AddressInputView::showLocationServicesDisabled);
                    }

                } else {
                    stateSubject.onNext(AddressInputView::showPermissionRationale);
                }

            } else if (shouldShowGeolocationModal()) {
                requestGeolocationModal();

            } else {
                stateSubject.onNext(AddressInputView::showGeolocationPrompt);
            }

        } else {
            requestLocation();
        }
    }

    private void selectCurrentLocation() {
        // Without a built row it does nothing. It never assigns selectedAddress; the callers rely
        // on that field already holding the located address.
        if (inputView != null) {
            clearSelections();
            viewState = viewState.toBuilder().setCurrentAddressString("").build();
            stateSubject.onNext(this::renderAddressSelection);
            setInputView(inputView.toBuilder().setChecked(true).build());
        }
    }

    private void renderAddressSelection(AddressInputView view) {
        view.showViewState(viewState);
    }

    // the geolocation modal is shown at most once per configured number of days
    private boolean shouldShowGeolocationModal() {
        // Days.daysBetween counts whole days. Example: modal last shown 3 days ago with a delay of
        // 7 gives 3 >= 7, so it is skipped; a delay of 0 allows it whenever the count is not
        // negative.
        final int delayDays = flagResolver.getInt(FeatureFlag.GEOLOCATION_MODAL_DELAY_DAYS);
        return Days.daysBetween(new DateTime(addressLocator.getLastLocationTime()), clock.now()).getDays()
                >= delayDays;
    }

    private void requestGeolocationModal() {
        stateSubject.onNext(this::showGeolocationTitle);
    }

    /**
     * The timestamp is updated only when a view actually runs this lambda, which restarts the
     * delay window checked in shouldShowGeolocationModal.
     */
    private void showGeolocationTitle(AddressInputView view) {
        final String brand = resourceProvider.getString(R.string.brand_name_capitalized);
        final String title = resourceProvider.getFormattedString(R.string.address_input_geolocate_title, brand);
        view.showGeolocationModal(title);
        addressLocator.updateLastLocationTime();
    }

    void showLocationUnavailable() {
        stateSubject.onNext(AddressInputView::showGeolocationPrompt);
    }

    void onRetry() {
        requestLocation();
    }

    /**
     * Returns whether the current-location flag is on. When it is, it also pushes the "use current
     * location" row.
     */
    boolean tryCurrentLocation() {
        if (isCurrentLocationEnabled()) {
            setInputView(rowFactory.buildUseCurrentLocationRow());
            return true;
        }
        return false;
    }

    private void requestLocation() {
        // Each call creates a new observer; earlier lookups are not disposed here, so each one
        // still reports to this presenter.
        scheduler.subscribeSingle(addressSource.execute(), new CurrentLocationObserver());
    }


    private void setInputView(final AddressInputViewState inputView) {
        // The field is set before emitting, so later reads see the new row even before any view
        // has rendered it.
        this.inputView = inputView;
        stateSubject.onNext(view -> renderInputView(inputView, view));
    }

    private static void renderInputView(final AddressInputViewState inputView, final AddressInputView view) {
        view.showInputViewState(inputView);
    }

    private void onLocationDenied() {
        // Flag on shows the "use current location" row again; flag off falls back to the
        // geolocation prompt.
        if (isCurrentLocationEnabled()) {
            setInputView(rowFactory.buildUseCurrentLocationRow());

        } else {
            stateSubject.onNext(AddressInputView::showGeolocationPrompt);
        }
    }

    private void onLocationServicesOff() {
        // Flag on shows the default row; flag off shows the geolocation prompt.
        if (isCurrentLocationEnabled()) {
            setInputView(rowFactory.buildDefaultRow());

        } else {
            stateSubject.onNext(AddressInputView::showGeolocationPrompt);
        }
    }

    private boolean isCurrentLocationEnabled() {
        return flagResolver.getBoolean(FeatureFlag.CURRENT_LOCATION_PICKUP);
    }

    /**
     * Reports one location lookup into the presenter's shared fields. Its onStart, onSuccess and
     * onError callbacks drive the row through LOADING, LOCATED or FAILURE.
     */
    private class CurrentLocationObserver extends io.reactivex.observers.DisposableSingleObserver<GHSIAddressDataModel> {

        @Override
        protected void onStart() {
            // The loading row appears only when a lookup can actually run: the flag is on,
            // permission is granted and a provider is enabled.
            if (isCurrentLocationEnabled() && permissionHelper.hasLocationPermission() && addressLocator.isAnyProviderEnabled()) {
                currentLocationStatus = AddressInputCurrentLocationView.LocationState.LOADING;
                setInputView(rowFactory.buildRow(AddressInputCurrentLocationView.LocationState.LOADING, null));

                stateSubject.onNext(CurrentLocationObserver::notifyLoading);
            }
        }

        private static void notifyLoading(final AddressInputView view) {
            view.setLoading(true);
        }

        @Override
        public void onSuccess(final GHSIAddressDataModel address) {
            // The located address replaces whatever the diner had selected before.
            selectedAddress = address;

            currentLocationResolved = true;
            final String formattedAddress = addressHelper.formatAddress(address);

            // Flag on: the current-location cell is shown and the second line and map are hidden.
            // Flag off: the map is shown and the second line follows the footer rule.
            final AddressInputPresentationModel.AddressInputPresentationModelBuilder builder = viewState.toBuilder()
                    .setCurrentLocationVisibility(isCurrentLocationEnabled() ? View.VISIBLE : View.GONE)
                    .setAddressSecondLineVisibility(isCurrentLocationEnabled() ? View.GONE : getFooterVisibility())
                    .setMapVisibility(isCurrentLocationEnabled() ? View.GONE : View.VISIBLE)
                    .setAddressSearchResults(Collections.emptyList()).setNoResults(false)
                    .setSearching(false);

            if (isCurrentLocationEnabled()) {
                currentLocationAddress = address;
                // The check is made on the address just assigned to selectedAddress.
                currentLocationStatus = selectedAddress != null
                        ? AddressInputCurrentLocationView.LocationState.LOCATED
                        : AddressInputCurrentLocationView.LocationState.FAILURE;

                final AddressInputViewState row = currentLocationStatus == AddressInputCurrentLocationView.LocationState.LOCATED
                        ? rowFactory.buildRow(AddressInputCurrentLocationView.LocationState.LOCATED, formattedAddress)
                        : rowFactory.buildRow(AddressInputCurrentLocationView.LocationState.FAILURE, null);

                stateSubject.onNext(CurrentLocationObserver::notifyNotLoading);

                setInputView(row);
                // The builder was taken from viewState before selectCurrentLocation ran, and
                // builder.build() below replaces viewState. The empty search text has to be set on
                // the builder too, or that change would be lost.
                if (pendingLocationPickup || currentLocationRequested) {
                    selectCurrentLocation();
                    builder.setCurrentAddressString("");
                }

            } else {
                // Without the flag, the location fills the search field, the saved addresses are
                // hidden and the map is centred on it.
                clearSelections();

                stateSubject.onNext(view -> notifyLocated(address, view));

                builder.setCurrentAddressString(formattedAddress).setSavedAddressesVisibility(View.GONE);
            }
            viewState = builder.build();

            stateSubject.onNext(CurrentLocationObserver.this::renderLocatedAddress);

            analytics.addressDetail();
        }

        private static void notifyNotLoading(final AddressInputView view) {
            view.setLoading(false);
        }

        private void notifyLocated(final GHSIAddressDataModel address, final AddressInputView view) {
            view.showLocation(new LatLng(Double.valueOf(address.getLatitude()), Double.valueOf(address.getLongitude())));

            // The map impression is logged only when a view actually runs this lambda.
            analytics.geolocateMapImpression();
        }

        private void renderLocatedAddress(AddressInputView view) {
            view.showViewState(viewState);
        }

        private static void notifyIdle(final AddressInputView view) {
            view.setLoading(false);
        }

        @Override
        public void onError(final Throwable e) {
            // Loading is cleared for every error type. The status becomes FAILURE. With the flag
            // on, only a selection holding the located address is dropped (an address the diner
            // chose is kept); with it off, any selection is. So onDone saves no stale location.
            stateSubject.onNext(CurrentLocationObserver::notifyIdle);
            currentLocationStatus = AddressInputCurrentLocationView.LocationState.FAILURE;
            // The comparison is by reference, so an equal but separately resolved address is kept
            // as the selection.
            if (!isCurrentLocationEnabled() || selectedAddress == currentLocationAddress) {
                selectedAddress = null;
            }

            // Mapping by error type: AddressViewNotReadyException and LocationUnavailableException
            // lead to onLocationDenied, except that the former shows the location error when the
            // flag is off. LocationPermissionDeniedException leads to onLocationServicesOff. Any
            // other error shows a FAILURE row with the flag on, or the location error with it off.
            if (e instanceof AddressViewNotReadyException) {
                if (isCurrentLocationEnabled()) {
                    onLocationDenied();

                } else {
                    stateSubject.onNext(AddressInputView::showLocationError);
                }

            } else if (e instanceof LocationUnavailableException) {
                onLocationDenied();

            } else if (e instanceof LocationPermissionDeniedException) {
                onLocationServicesOff();

            } else if (isCurrentLocationEnabled()) {
                setInputView(rowFactory.buildRow(AddressInputCurrentLocationView.LocationState.FAILURE, null));

            } else {
                stateSubject.onNext(AddressInputView::showLocationError);
            }
        }
    }


    /**
     * Implemented by the screen. The presenter calls it only through the lambdas pushed onto
     * stateSubject.
     */
    public interface AddressInputView {
        void showViewState(AddressInputPresentationModel viewState);

        void showSearchResults();

        void hideSoftKeyboard();

        void showLocationPrompt();

        void clearAddress2Text();

        void showGeolocationPrompt();

        void showLocationError();

        void showPermissionRationale();

        void showLocationServicesDisabled();

        void showCurrentLocationCell();

        void showInputViewState(AddressInputViewState viewState);

        void setLoading(boolean isLoading);

        void showLocation(final LatLng location);

        void showGeolocationModal(String title);
    }
}
