/*
 * Fetches autocomplete results for a typed query and turns them into one flat list of suggestion
 * items. execute asks the repository for all result types and logs impressions of predicted
 * restaurants when the feature flag is on. It then maps the response: results are indexed by type,
 * dish terms come first, then the main restaurant list, then restaurants carrying a location mode
 * warning grouped under one section header. The flag decides whether prediction results replace
 * the plain restaurant list and add a popularity header.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.domain;

import com.garvotia.enums.AutocompleteResultType;
import com.garvotia.search.json.AutocompleteResponse;
import com.garvotia.search.json.CompletionItem;
import com.garvotia.search.json.CompletionResult;
import com.garvotia.search.json.CompletionTextItem;
import com.garvotia.search.json.RestaurantSummary;
import com.garvotia.clickstream.models.Nullable;
import com.garvotia.clickstream.models.Type;
import com.garvotia.clickstream.models.consumer.Impression;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.search.autocomplete.data.AutocompleteRepository;
import com.garvotia.dinerapp.android.order.search.autocomplete.model.AutoCompleteSearch;
import com.garvotia.dinerapp.android.order.search.autocomplete.presentation.AutoCompleteSectionFactory;
import com.garvotia.dinerapp.android.preferences.flags.FeatureFlag;
import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.analytics.PageName;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

public class SuggestionLoader implements ParamSingleUseCase<String, List<CompletionItem>> {

    private static final String sourceName = PageName.SEARCH_AUTOCOMPLETE_PREDICTIVE_RESTAURANTS.toString();
    private final AnalyticsTracker impressionTracker;
    private final FlagResolver preferences;
    private final AutoCompleteSectionFactory suggestionItemFactory;
    private final AutocompleteRepository suggestionRepository;

    SuggestionLoader(AnalyticsTracker impressionTracker,
                     FlagResolver preferences,
                     AutoCompleteSectionFactory suggestionItemFactory,
                     AutocompleteRepository suggestionRepository) {
        this.impressionTracker = impressionTracker;
        this.preferences = preferences;
        this.suggestionItemFactory = suggestionItemFactory;
        this.suggestionRepository = suggestionRepository;
    }

    @Override
    public Single<List<CompletionItem>> execute(String param) {
        // doOnSuccess runs before map, so impressions are sent for the raw response before any
        // items are built; an exception thrown while tracking fails the Single.
        return suggestionRepository
                .searchAll(param)
                .doOnSuccess(this::trackImpressionsIfEnabled)
                .map(this::buildResults);
    }

    private List<CompletionItem> buildResults(AutocompleteResponse response) {
        // When the response holds two results of the same type, the later one replaces the earlier
        // in this map.
        Map<AutocompleteResultType, CompletionResult> results = new HashMap<>();
        for (CompletionResult result : response.getResultList()) {
            results.put(result.getResultType(), result);
        }

        List<CompletionItem> items = new ArrayList<>();
        String id = response.getRequestId();
        items.addAll(buildDishSuggestions(results));
        items.addAll(buildRestaurantSuggestions(results, id));
        return items;
    }

    private void trackImpressionsIfEnabled(AutocompleteResponse response) throws Exception {
        if (isPredictiveSuggestionsEnabled()) {
            trackImpressions(response);
        }
    }

    private List<AutoCompleteSearch> buildDishSuggestions(Map<AutocompleteResultType, CompletionResult> results) {
        List<AutoCompleteSearch> dishSuggestions = new ArrayList<>();
        // A response without dish terms adds nothing instead of failing on a missing key.
        if (!results.containsKey(AutocompleteResultType.DISH_TERM)) {
            return dishSuggestions;
        }
        for (CompletionItem item : results.get(AutocompleteResultType.DISH_TERM).getCompletionList()) {
            // Only text items become dish suggestions; any other item type in this result is
            // skipped.
            if (item instanceof CompletionTextItem) {
                CompletionTextItem textItem = (CompletionTextItem) item;
                // nullToEmpty turns a missing detail into an empty query, so setQuery never
                // receives null.
                dishSuggestions.add(((AutoCompleteSearch.DishTermSuggestionBuilder) AutoCompleteSearch.builder()
                        .setText(textItem.getText()))
                        .setQuery(StringUtils.nullToEmpty(textItem.getDetail()))
                        .build());
            }
        }
        return dishSuggestions;
    }

    private List<CompletionItem> buildRestaurantSuggestions(Map<AutocompleteResultType, CompletionResult> results,
                                                            String id) {
        List<CompletionItem> restaurantSuggestions = new ArrayList<>();
        // Prediction results are used only when the flag is on and at least one prediction is
        // present; an empty prediction list falls back to the plain RESTAURANT result.
        boolean isPredictionResults = hasPredictionResults(results);
        AutocompleteResultType restaurantType = isPredictionResults
                ? AutocompleteResultType.RESTAURANT_PREDICTION
                : AutocompleteResultType.RESTAURANT;
        if (results.containsKey(restaurantType)) {
            restaurantSuggestions.addAll(buildRestaurantList(results.get(restaurantType), id, isPredictionResults));
        }
        // Reads the plain RESTAURANT result when present, even when the main list came from predictions.
        if (results.containsKey(AutocompleteResultType.RESTAURANT)) {
            // When predictions are off, both calls read the same RESTAURANT result, and each entry
            // lands in exactly one place: entries without a warning go in the main list, entries
            // with one go here.
            restaurantSuggestions.addAll(buildRestaurantGroups(results.get(AutocompleteResultType.RESTAURANT), id));
        }
        return restaurantSuggestions;
    }

    /**
     * The header is added only for prediction results and goes before the restaurants. Each
     * restaurant is copied with its favorite flag set to whether predictions are in use and its
     * label text set to the request id.
     */
    private List<CompletionItem> buildRestaurantList(CompletionResult restaurantResults, String id, boolean predictiveSuggestions) {
        List<CompletionItem> items = new ArrayList<>();
        if (predictiveSuggestions) {
            items.add(buildHeader(restaurantResults, id));
        }
        for (CompletionItem item : restaurantResults.getCompletionList()) {
            // Every item here is cast to RestaurantSummary, so any other item type in a restaurant
            // result throws ClassCastException.
            RestaurantSummary summary = (RestaurantSummary) item;
            RestaurantSummary restaurant = (RestaurantSummary) summary.toBuilder()
                    .setFavorite(predictiveSuggestions)
                    .setLabelText(id)
                    .build();

            // Restaurants with a location mode warning are left out of this list;
            // buildRestaurantGroups collects the warned entries from the plain RESTAURANT result.
            if (summary.getLocationModeWarning() == null) {
                items.add(restaurant);
            }
        }
        return items;
    }

    /**
     * Example: summaries A without a warning, then B with warning w1 and C with warning w2, give
     * [section for w1, B, C]. A is dropped, and the single section uses only the first warning's
     * text.
     */
    private List<CompletionItem> buildRestaurantGroups(CompletionResult restaurantResults, String id) {
        List<CompletionItem> restaurants = new ArrayList<>();
        for (CompletionItem item : restaurantResults.getCompletionList()) {
            RestaurantSummary summary = (RestaurantSummary) item;
            if (summary.getLocationModeWarning() != null) {
                // restaurants with a location mode warning go below a single section header
                if (restaurants.isEmpty()) {
                    restaurants.add(suggestionItemFactory.buildCommingleSection(
                            summary.getLocationModeWarning(), id));
                }
                restaurants.add(summary.toBuilder().setLabelText(id).build());
            }
        }
        return restaurants;
    }

    private CompletionItem buildHeader(CompletionResult restaurantResults, String id) {
        // A null analysis value becomes an empty search term; otherwise it is lowercased with the
        // device's default locale before it goes into the header.
        String text = restaurantResults.getAnalysisContext().getAnalysisValue();
        String searchTerm = text != null ? text.toLowerCase(Locale.getDefault()) : "";
        return suggestionItemFactory.buildMostPopularSection(searchTerm, id);
    }

    /**
     * Read on every call, so the tracking step and the list building each consult the flag
     * separately for one response.
     */
    private boolean isPredictiveSuggestionsEnabled() {
        return preferences.getBoolean(FeatureFlag.AUTOCOMPLETE_PREDICTIVE_RESTAURANT_SUGGESTIONS);
    }

    private boolean hasPredictionResults(Map<AutocompleteResultType, CompletionResult> results) {
        return isPredictiveSuggestionsEnabled()
                && results.containsKey(AutocompleteResultType.RESTAURANT_PREDICTION)
                && !results.get(AutocompleteResultType.RESTAURANT_PREDICTION).getCompletionList().isEmpty();
    }

    /**
     * Only the first RESTAURANT_PREDICTION result that has items is tracked, and break stops after
     * that one batch. The request id must be in UUID form, otherwise UUID.fromString throws
     * IllegalArgumentException.
     */
    private void trackImpressions(AutocompleteResponse response) {
        for (CompletionResult result : response.getResultList()) {
            if (result.getResultType() == AutocompleteResultType.RESTAURANT_PREDICTION
                    && !result.getCompletionList().isEmpty()) {
                UUID id = UUID.fromString(response.getRequestId());
                List<Impression> impressions = new ArrayList<>();
                List<CompletionItem> items = result.getCompletionList();
                // Positions are one-based: the item at index 0 gets position 1, and index 4 gets
                // position 5.
                for (int index = 0; index < items.size(); index++) {
                    impressions.add(toImpression((RestaurantSummary) items.get(index), index));
                }

                impressionTracker.trackImpressions(id, sourceName, new HashMap<>(), impressions);
                break;
            }
        }
    }

    private Impression toImpression(RestaurantSummary item, int index) {
        return new Impression(
                item.getSlug(),
                new Nullable<>(Type.uuid, null),
                new Nullable<>(Type.integer, null),
                new Impression.Rank(
                        Nullable.from(1),
                        Nullable.from(index + 1),
                        Nullable.from(1)
                )
        );
    }

}
