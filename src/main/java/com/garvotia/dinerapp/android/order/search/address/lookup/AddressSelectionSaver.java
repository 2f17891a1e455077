/*
 * Applies the user's choice on the address input screen to the stored search criteria. It clears
 * filter values, sets the fulfillment type from the toggle state, picks an address and saves
 * everything back to the search results repository. The address is picked by priority: the
 * selected option first, then the request's saved address, then the first option. When the picked
 * address differs from the previous one, the search term is cleared before the criteria are saved.
 * execute wraps all of this in a Completable that completes even when an exception is thrown.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.ParamCompletableUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSavedAddressSelectionModel;
import com.garvotia.dinerapp.android.order.search.address.presentation.view.AddressInputOptionsToggleView;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.AddressHelper;
import com.garvotia.dinerapp.android.utils.AddressUtils;

import java.util.List;

public class AddressSelectionSaver implements ParamCompletableUseCase<AddressSelectionSaver.AddressSelectionRequest> {

    /**
     * Request built through create, which delegates to the AutoValue_ class. applySelection
     * iterates getOptions and calls isEmpty on it with no null check.
     */
    abstract public static class AddressSelectionRequest {
        static public AddressSelectionRequest create(
                AddressInputOptionsToggleView.ToggleState option,
                List<AddressInputSavedAddressSelectionModel> addresses,
                GHSIAddressDataModel assignedAddress) {
            return new AutoValue_AddressSelectionSaver_AddressSelectionRequest(option, addresses, assignedAddress);
        }

        abstract public AddressInputOptionsToggleView.ToggleState getOrderTypeOption();
        abstract public List<AddressInputSavedAddressSelectionModel> getOptions();
        abstract public GHSIAddressDataModel getSavedAddress();
    }

    private final SearchResultsRepository criteriaRepository;
    private final SavedAddressRepository addressRepository;
    private final AddressHelper addressFormatter;
    private final FlagResolver featureFlags;

    // Injected by Dagger
    AddressSelectionSaver(SearchResultsRepository criteriaRepository,
                          SavedAddressRepository addressRepository,
                          AddressHelper addressFormatter,
                          FlagResolver featureFlags) {
        this.criteriaRepository = criteriaRepository;
        this.addressRepository = addressRepository;
        this.addressFormatter = addressFormatter;
        this.featureFlags = featureFlags;
    }

    @Override
    public io.reactivex.Completable execute(AddressSelectionRequest param) {
        // The Runnable cast fixes the lambda type. Because of onErrorComplete, a failure partway
        // through keeps whatever already happened, such as a cleared search term when saving the
        // criteria then throws.
        return io.reactivex.Completable.fromRunnable((Runnable) () -> applySelection(param)).onErrorComplete();
    }

    private void applySelection(AddressSelectionRequest param) {
        // load current search criteria
        FilterSortCriteria searchCriteria = criteriaRepository.getFilterSortCriteria();

        // reset filter values
        searchCriteria.resetFilterValues();

        // save order type
        FulfillmentType orderType = toFulfillmentType(param.getOrderTypeOption());
        searchCriteria.setOrderType(orderType);

        // Read before setAddress replaces it, so the later comparison sees the address in effect
        // before this call.
        GHSIAddressDataModel originalAddress = searchCriteria.getAddress();

        // save address
        GHSIAddressDataModel searchAddress;
        // The option's address id is the value passed to findAddressById.
        String selectedAddress = findSelectedText(param.getOptions());
        // Example: options [A, B selected] with saved address S store B. Options [A, B] with none
        // selected and S present store S. The same options without S store A. No options and no S
        // store nothing.
        if (selectedAddress != null) {
            // if there was a selected address, use that
            searchAddress = addressRepository.findAddressById(selectedAddress);
            searchCriteria.setAddress(searchAddress, formatAddress(searchAddress));
        } else if (param.getSavedAddress() != null) {
            // if there is a saved address, use that
            searchAddress = param.getSavedAddress();
            // Only this branch uses toAddressText, so business address text can appear only for
            // the request's saved address.
            searchCriteria.setAddress(searchAddress, toAddressText(searchAddress));
        } else if (!param.getOptions().isEmpty()) {
            // if there is no selection or address assigned, select the first address
            String firstAddress = param.getOptions().get(0).getAddress().getAddressId();
            searchAddress = addressRepository.findAddressById(firstAddress);
            searchCriteria.setAddress(searchAddress, formatAddress(searchAddress));
        } else {
            // The criteria keep their previous address here, yet the comparison below still runs
            // against null.
            searchAddress = null;
        }

        // if the address has changed, we need to also wipe out any query
        if (!AddressUtils.isSameAddress(originalAddress, searchAddress)) {
            // AddressUtils.isSameAddress decides whether the term is cleared. When it is, the
            // empty term is saved through the same repository before the criteria are.
            criteriaRepository.saveSearchTerm("");
        }

        // save criteria
        criteriaRepository.saveFilterSortCriteria(searchCriteria);
    }

    private FulfillmentType toFulfillmentType(AddressInputOptionsToggleView.ToggleState orderType) {
        // A null option throws from the switch, and execute swallows that error, so nothing is
        // saved. Any state other than DELIVERY or PICKUP maps to DELIVERY_OR_PICKUP.
        switch (orderType) {
            case DELIVERY:
                return FulfillmentType.DELIVERY;
            case PICKUP:
                return FulfillmentType.PICKUP;
            default:
                return FulfillmentType.DELIVERY_OR_PICKUP;
        }
    }

    private String toAddressText(GHSIAddressDataModel address) {
        if (this.featureFlags.getBoolean(FeatureFlag.BUSINESS_PLACES_AUTOCOMPLETE)) {
            // With the flag on, a non-null business address text wins over the formatted address.
            // Otherwise both paths format the model.
            return (address.getBusinessAddress() != null) ? address.getBusinessAddress() : formatAddress(address);
        } else {
            return formatAddress(address);
        }
    }

    private String formatAddress(GHSIAddressDataModel address) {
        // A null model yields an empty string instead of reaching the formatter.
        return address != null ? addressFormatter.formatAddress(address) : "";
    }

    /**
     * Returns the first selected option's address id, so later selected options are ignored.
     * Returns null for an empty list or when nothing is selected.
     */
    private String findSelectedText(List<AddressInputSavedAddressSelectionModel> options) {
        for (AddressInputSavedAddressSelectionModel option : options) {
            if (option.isSelected()) {
                return option.getAddress().getAddressId();
            }
        }
        return null;
    }
}
