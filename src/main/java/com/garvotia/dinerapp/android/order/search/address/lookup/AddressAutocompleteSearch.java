/*
 * Turns a typed query into a list of address suggestion models, using the device's last known
 * location when one exists. execute wraps the work in a Single through fromCallable, so nothing
 * runs until something subscribes. On subscription, searchWithLocation reads the location,
 * fetchSuggestions asks the autocomplete service, and toSuggestions wraps each returned string.
 * Any exception along that path becomes the shared empty list.
 */
package com.garvotia.dinerapp.android.order.search.address.lookup;

import android.location.Location;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.search.address.presentation.model.AddressInputSearchResultPresentationModel;
import com.garvotia.dinerapp.android.views.address.autocomplete.AutocompleteService;
import com.garvotia.dinerapp.android.views.address.location.AddressLocator;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class AddressAutocompleteSearch implements ParamSingleUseCase<String, List<AddressInputSearchResultPresentationModel>> {

    /**
     * One list instance is returned for every failed search, and callers get no signal of the
     * failure beyond the empty result.
     */
    private static final List<AddressInputSearchResultPresentationModel> emptyResults = new ArrayList<>();

    private final AutocompleteService autocompleteService;
    private final AddressLocator locationProvider;

    // Injected by Dagger
    AddressAutocompleteSearch(AutocompleteService autocompleteService,
                              AddressLocator locationProvider) {
        this.autocompleteService = autocompleteService;
        this.locationProvider = locationProvider;
    }

    @Override
    public Single<List<AddressInputSearchResultPresentationModel>> execute(String query) {
        // The cast picks the Callable type for the lambda. onErrorReturn replaces any exception
        // from the locator or the service with emptyResults, so subscribers receive a list, never
        // an error.
        return Single.fromCallable((Callable<List<AddressInputSearchResultPresentationModel>>) () -> searchWithLocation(query))
                .onErrorReturn(AddressAutocompleteSearch::emptyOnError);
    }

    private List<AddressInputSearchResultPresentationModel> searchWithLocation(String query) throws Exception {
        // Both coordinates stay null when no last known location exists, and the service then
        // receives the null pair unchanged.
        Double lat = null, lng = null;

        Location location = locationProvider.getLastKnownLocation();
        if (location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        List<String> results = fetchSuggestions(query, lat, lng);

        return toSuggestions(results);
    }

    private static List<AddressInputSearchResultPresentationModel> emptyOnError(Throwable e) throws Exception {
        return emptyResults;
    }

    private List<AddressInputSearchResultPresentationModel> toSuggestions(List<String> results) {
        List<AddressInputSearchResultPresentationModel> suggestions = new ArrayList<>();
        // The service's order is kept. An empty service list yields a new empty list here, not
        // emptyResults.
        for (String text : results) {
            suggestions.add(AddressInputSearchResultPresentationModel.of(text));
        }
        return suggestions;
    }

    private List<String> fetchSuggestions(String query, Double lat, Double lng) {
        return autocompleteService.getSuggestions(query, lat, lng);
    }
}
