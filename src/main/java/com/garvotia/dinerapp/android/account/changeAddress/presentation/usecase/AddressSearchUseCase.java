/*
 * Turns a typed search term into a list of address suggestions. On each subscription it reads the
 * device's last known location. It then asks AutocompleteService for matching address strings,
 * passing that location and the restriction type. Finally it wraps each string in a presentation
 * model, keeping the order the service returned.
 */
package com.garvotia.dinerapp.android.account.changeAddress.presentation.usecase;

import android.location.Location;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;
import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.LinkedList;
import java.util.List;

public class AddressSearchUseCase
    implements ParamSingleUseCase<AddressSearchUseCase.Params, List<AddressInputSearchResultPresentationModel>> {

    private final AutocompleteService addressSearchRepository;
    private final AddressLocator locationProvider;

    AddressSearchUseCase(
        AutocompleteService addressSearchRepository,
        AddressLocator locationProvider) {
        this.addressSearchRepository = addressSearchRepository;
        this.locationProvider = locationProvider;
    }

    @Override
    public Single<List<AddressInputSearchResultPresentationModel>> execute(Params params) {
        // Because the work is deferred, every subscription reads a fresh location and sends a new
        // search. Exceptions from reading the location or starting the search reach the subscriber
        // as errors instead of being thrown from execute.
        return Single.defer(() -> searchAddressesRequest(params)) // the search starts on subscription
            .map(this::toPresentationModels);
    }

    private SingleSource<List<String>> searchAddressesRequest(Params params) throws Exception {
        Location location = locationProvider.getLastKnownLocation();
        // The coordinates stay null when the locator has no last known location. The search is
        // still sent without them rather than failing.
        Double lat = null;
        Double lng = null;
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        return addressSearchRepository.searchAddresses(params.searchTerm(), lat, lng, params.restrictionType());
    }

    private List<AddressInputSearchResultPresentationModel> toPresentationModels(List<String> addresses) {
        // An empty result list produces an empty model list. The output is a separate list, so
        // changing it leaves the service's list untouched.
        List<AddressInputSearchResultPresentationModel> presentationModels = new LinkedList<>();
        for (String address : addresses) {
            AddressInputSearchResultPresentationModel model = AddressInputSearchResultPresentationModel.of(address);
            presentationModels.add(model);
        }
        return presentationModels;
    }

    public static abstract class Params {
        public static Params of(String restrictionType, String searchTerm) {
            return new AddressSearchParams(restrictionType, searchTerm);
        }
        abstract public String restrictionType();
        abstract public String searchTerm();
    }

}
