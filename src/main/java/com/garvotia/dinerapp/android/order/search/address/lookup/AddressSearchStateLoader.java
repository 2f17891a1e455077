/*
 * Produces the starting state of the address search, called by execute. It combines the current
 * search term, the stored filter criteria and the account's saved addresses into an input
 * presentation model, and pairs it with the criteria's address. execute maps each term from the
 * repository's stream through resolveState and then attachAddress, and keeps only the first
 * result. Each step reads FilterSortCriteria separately. Any failure, or a stream that ends before
 * emitting, yields defaultState instead of an error.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import com.garvotia.dinerapp.android.account.addresses.SavedAddressRepository;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.navigation.SingleUseCase;
import com.garvotia.dinerapp.android.order.FulfillmentType;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputPresentationModel;
import com.garvotia.dinerapp.android.order.search.searchResults.data.SearchResultsRepository;
import com.garvotia.dinerapp.android.utils.AddressHelper;

import io.reactivex.Single;

import java.util.List;

public class AddressSearchStateLoader implements SingleUseCase<AddressSearchStateLoader.AddressSearchState> {

    /**
     * Pairs the input model with an address model. of delegates to the AutoValue_ implementation
     * class, which supplies both getters.
     */
    abstract public static class AddressSearchState {
        static public AddressSearchState of(AddressInputPresentationModel input, GHSIAddressDataModel model) {
            return new AutoValue_AddressSearchStateLoader_AddressSearchState(input, model);
        }

        abstract public AddressInputPresentationModel getInput();
        abstract public GHSIAddressDataModel getModel();
    }

    /**
     * Fallback holding the EMPTY input model and a null address model, so getModel can return null
     * to callers of execute.
     */
    private static final AddressSearchState defaultState = AddressSearchState.of(AddressInputPresentationModel.EMPTY, null);

    private final SavedAddressRepository accountRepository;
    private final SearchResultsRepository criteriaRepository;
    private final AddressSuggestionsMapper addressMapper;
    private final AddressHelper addressFormatter;

    // Injected by Dagger
    AddressSearchStateLoader(SavedAddressRepository accountRepository,
                             SearchResultsRepository criteriaRepository,
                             AddressSuggestionsMapper addressMapper,
                             AddressHelper addressFormatter) {
        this.accountRepository = accountRepository;
        this.criteriaRepository = criteriaRepository;
        this.addressMapper = addressMapper;
        this.addressFormatter = addressFormatter;
    }

    @Override
    public Single<AddressSearchState> execute() {
        // onErrorReturnItem comes before first, so an error from the term stream, resolveState or
        // attachAddress becomes defaultState. first then emits the first item, or defaultState if
        // the stream completes without one.
        return criteriaRepository.observeSearchTerm()
                .map(this::resolveState)
                .map(this::attachAddress)
                .onErrorReturnItem(defaultState)
                .first(defaultState);
    }

    private AddressInputPresentationModel resolveState(String searchTerm) throws Exception {
        FilterSortCriteria criteria = criteriaRepository.getFilterSortCriteria();
        String savedAddressId = criteria.getSavedAddressId();
        // The formatted text, not the address model, is what reaches the mapper along with the
        // saved address id and order type.
        String address = addressFormatter.formatAddressWithOption(criteria.getAddress(),true);
        FulfillmentType orderType = criteria.getOrderType();
        List<GHSIAddressDataModel> savedAddresses = accountRepository.getSavedAddresses();

        return addressMapper.buildPresentationModel(savedAddresses, savedAddressId, address, orderType, searchTerm);
    }


    private AddressSearchState attachAddress(AddressInputPresentationModel inputModel) throws Exception {
        return AddressSearchState.of(inputModel, criteriaRepository.getFilterSortCriteria().getAddress());
    }
}
