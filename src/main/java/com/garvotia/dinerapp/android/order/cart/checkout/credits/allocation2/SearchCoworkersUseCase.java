/*
 * Searches coworkers for a credit split and maps the hits into list row models. execute unpacks a
 * SearchRequest and defers the work, so the length check and the repository call happen on
 * subscription. Queries shorter than three characters skip the repository, and any error collapses
 * to an empty result. The mapper gets the already selected employees along with the hits.
 */
package com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation2;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.AllocationsRepository;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CoworkerItem;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.allocation.model.CreditSplitContext;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.CreditRowModel;
import com.garvotia.dinerapp.android.order.cart.checkout.credits.presentation.model.SplitAllocatedDinerPresentationModel;

import java.util.Collections;
import java.util.List;

import io.reactivex.SingleSource;
import io.reactivex.Single;

public class SearchCoworkersUseCase
        implements ParamSingleUseCase<SearchCoworkersUseCase.SearchRequest, SearchCoworkersUseCase.SearchResult> {
    
    /**
     * Returned for queries under three characters: no items, and the no-results flag false.
     */
    private static final SearchResult EMPTY_RESULT = SearchResult.of(Collections.emptyList(), false);
    /**
     * Used only by emptyOnError: no items, with the no-results flag true.
     */
    private static final SearchResult EMPTY_RESULT_SHORT_QUERY = SearchResult.of(Collections.emptyList(), true);

    private final AllocationsRepository creditRepository;
    private final CreditRowMapper resultMapper;

    SearchCoworkersUseCase(AllocationsRepository creditRepository, CreditRowMapper resultMapper) {
        this.creditRepository = creditRepository;
        this.resultMapper = resultMapper;
    }

    @Override
    public Single<SearchResult> execute(SearchRequest searchRequest) {
        String query = searchRequest.getQuery();
        CreditSplitContext splitContext = searchRequest.getCredit();
        List<SplitAllocatedDinerPresentationModel> selectedEmployees = searchRequest.getSelectedEmployees();
        // Single.defer builds the inner Single per subscription, so an exception thrown inside
        // fetchCredits, such as a null query, becomes an error that onErrorReturn maps to the
        // fallback.
        return Single.defer(() -> fetchCredits(query, splitContext, selectedEmployees))
                .onErrorReturn(SearchCoworkersUseCase::emptyOnError);
    }

    private SingleSource<SearchResult> fetchCredits(String query, CreditSplitContext splitContext,
                            List<SplitAllocatedDinerPresentationModel> selectedEmployees) throws Exception {
        // Only search once the query has at least three characters
        if (query.length() >= 3) {
            return creditRepository.searchCoworkers(query, splitContext)
                    .map(results -> mapResults(query, selectedEmployees, results));
        } else {
            return Single.just(EMPTY_RESULT);
        }
    }

    private SearchResult mapResults(String query, List<SplitAllocatedDinerPresentationModel> selectedEmployees,
                                    List<CoworkerItem> results) throws Exception {
        return buildResult(results, query, selectedEmployees);
    }

    private static SearchResult emptyOnError(Throwable throwable) throws Exception {
        return EMPTY_RESULT_SHORT_QUERY;
    }

    private SearchResult buildResult(List<CoworkerItem> results, String query,
                                     List<SplitAllocatedDinerPresentationModel> selectedEmployees) {
        List<CreditRowModel> mappedItems = resultMapper.toRowModels(results, selectedEmployees);
        // Example: query "ann" with zero hits gives true, and any hit gives false. This only runs
        // after the three-character check has passed, so the length test does not change the
        // outcome.
        boolean isEmpty = results.isEmpty() && query.length() >= 3;
        return SearchResult.of(mappedItems, isEmpty);
    }

    /**
     * Input to execute: the search text, the split context passed to the repository, and the
     * employees already chosen, passed to the mapper. of builds a SearchTermParams.
     */
    public static abstract class SearchRequest {
        public static SearchRequest of(String query, CreditSplitContext splitContext, List<SplitAllocatedDinerPresentationModel> selectedEmployees) {
            return new SearchTermParams(query, splitContext, selectedEmployees);
        }

        public abstract String getQuery();

        public abstract CreditSplitContext getCredit();

        public abstract List<SplitAllocatedDinerPresentationModel> getSelectedEmployees();
    }

    /**
     * Output of execute: row models plus isNoResults, which is true for a completed search with no
     * hits and for a failed search.
     */
    public static abstract class SearchResult {

        public static SearchResult of(List<CreditRowModel> items, boolean isEmpty) {
            return new AutoCompleteResult(items, isEmpty);
        }

        public abstract List<CreditRowModel> getItems();

        public abstract boolean isNoResults();
    }
}
