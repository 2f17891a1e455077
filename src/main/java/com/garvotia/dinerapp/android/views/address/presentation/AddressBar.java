/*
 * Drives the delivery address field. The constructor inflates the layout, injects dependencies and
 * shows the saved delivery address. A Done or Search key runs search, and useCurrentLocation asks
 * AddressLocator for the device's address. Both lookups run on an io thread, return on the main
 * thread and end in useAddress, which stores the address and tells the listener. Failures go to
 * onAddressError with a retry that repeats the same lookup. Pending lookups are cleared on detach.
 */
package com.garvotia.dinerapp.android.views.address.presentation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.databinding.AddressBarBinding;
import com.garvotia.dinerapp.android.errors.ApiError;
import com.garvotia.dinerapp.android.errors.ErrorCode;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.utils.AddressUtils;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Delivery address field. It shows the address in use; a typed address is looked up when the diner
 * confirms it, and the first match becomes the delivery address. The current location can be used
 * instead. Results go to the AddressBarListener.
 */
public class AddressBar extends FrameLayout {

    /**
     * Every callback does nothing unless the host overrides it.
     */
    public interface AddressBarListener {
        default void onAddressConfirmed() { }

        default void onAddressUpdated() { }

        default void onAddressLoading() { }

        default void onAddressError(ApiError error, Runnable retry) { }

        default void onAddressClicked() { }

        default void onAddressBarShown() { }

        default void onDropdownShown() { }

        default void onDropdownHidden() { }

        default void onCurrentLocationRequested() { }

        default void onLocationPermissionRequired() { }
    }

    /**
     * Set by the inject call in the constructor. That call is skipped in edit mode, so both stay
     * null in the layout preview.
     */
    AddressLocator addressLocator;
    AppPreferences appPreferences;

    private final AddressBarBinding binding;
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A no-op listener until setAddressBarListener runs, so handlers wired in the constructor can
     * call it freely.
     */
    private AddressBarListener listener = new AddressBarListener() { };
    private ViewGroup dropdownContainer;
    private String savedAddressId;

    public AddressBar(Context context) {
        this(context, null);
    }

    public AddressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = AddressBarBinding.inflate(LayoutInflater.from(context), this, true);
        // The layout editor has no application component, so injection and loading the saved
        // address happen only on a device. The click handlers below are still wired.
        if (!isInEditMode()) {
            BaseApplication.getInstance(context).getComponent().inject(this);
            showAddress(appPreferences.getDeliveryAddress());
        }
        binding.addressInput.setOnClickListener(v -> listener.onAddressClicked());
        binding.addressInput.setOnEditorActionListener(this::onEditorAction);
        binding.addressBarRightIcon.setOnClickListener(v -> listener.onCurrentLocationRequested());
    }

    public void setAddressBarListener(AddressBarListener listener) {
        this.listener = listener;
        // Each newly set listener hears onAddressBarShown at once.
        listener.onAddressBarShown();
    }

    public void setAddressDropdownContainer(ViewGroup container) {
        this.dropdownContainer = container;
    }

    /**
     * Shows the given address and order type (as the label) without a lookup. The listener hears
     * of it only when notifyListener is set.
     */
    public void setAddress(String address, FulfillmentType orderType, String savedAddressId, boolean notifyListener) {
        this.savedAddressId = savedAddressId;
        // A null address clears the field instead of showing "null".
        binding.addressInput.setText(address == null ? "" : address);
        binding.addressBarLabel.setText(orderType == FulfillmentType.PICKUP ? R.string.pickup : R.string.delivery);
        if (notifyListener) {
            listener.onAddressUpdated();
        }
    }

    public void setDisplayOrderType(boolean displayOrderType) {
        binding.addressBarLabel.setVisibility(displayOrderType ? VISIBLE : GONE);
    }

    public boolean isDropdownShowing() {
        // Without a container the dropdown counts as hidden.
        return dropdownContainer != null && dropdownContainer.getVisibility() == VISIBLE;
    }

    public void hideDropdown() {
        if (dropdownContainer != null) {
            // onDropdownHidden fires whenever a container exists, even if it was already hidden.
            dropdownContainer.setVisibility(GONE);
            listener.onDropdownHidden();
        }
    }

    /**
     * Looks up the address at the device's current location and uses it.
     */
    public void useCurrentLocation() {
        listener.onAddressLoading();
        // The retry passes this method itself, so retrying repeats the whole lookup, including
        // onAddressLoading.
        disposables.add(addressLocator.getCurrentAddress(true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::useAddress, error -> onLookupFailed(error, this::useCurrentLocation)));
    }

    private boolean onEditorAction(View view, int actionId, KeyEvent event) {
        // Returning true consumes Done and Search. Other actions return false and get the field's
        // default handling.
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH) {
            search(binding.addressInput.getText().toString());
            return true;
        }
        return false;
    }

    private void search(String text) {
        // Blank input returns before onAddressLoading, so no loading state starts.
        if (text.trim().isEmpty()) {
            return;
        }
        listener.onAddressLoading();
        // The retry captures text, so it searches the original input even if the field has changed
        // since.
        disposables.add(addressLocator.searchAddresses(text)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::useFirst, error -> onLookupFailed(error, () -> search(text))));
    }

    private void useFirst(List<GHSIAddressDataModel> addresses) {
        if (addresses.isEmpty()) {
            // An empty result becomes a zero-results ApiError with a null retry, so the host gets
            // nothing to retry.
            onLookupFailed(ApiError.fromErrorCode(ErrorCode.ERROR_CODE_ADDRESS_LOOKUP_ZERO_RESULTS), null);
        } else {
            useAddress(addresses.get(0));
        }
    }

    private void useAddress(GHSIAddressDataModel address) {
        // Preferences and filter criteria are written before the callbacks, so listeners that read
        // AppPreferences already see the new address. The criteria store the same formatted string
        // the field shows.
        appPreferences.setDeliveryAddress(address);
        FilterSortCriteria criteria = appPreferences.getFilterSortCriteria();
        criteria.setAddress(address, AddressUtils.formatAddress(address, false));
        appPreferences.setFilterSortCriteria(criteria);
        showAddress(address);
        hideDropdown();
        listener.onAddressConfirmed();
        listener.onAddressUpdated();
    }

    private void onLookupFailed(Throwable error, Runnable retry) {
        // Throwables that are not ApiError are wrapped with ApiError.fromThrowable, so the
        // listener always receives an ApiError.
        listener.onAddressError(error instanceof ApiError ? (ApiError) error : ApiError.fromThrowable(error), retry);
    }

    private void showAddress(GHSIAddressDataModel address) {
        binding.addressInput.setText(address == null ? "" : AddressUtils.formatAddress(address, false));
    }

    @Override
    protected void onDetachedFromWindow() {
        // clear disposes pending lookups so results cannot reach a detached view. Unlike dispose,
        // it leaves the container usable if the view is attached again.
        disposables.clear();
        super.onDetachedFromWindow();
    }
}
