/*
 * Holds a session timer, a scheduler and a ResetFiltersAction. refreshSearchResults resets the
 * timer's search position and then hands the action to subscribeCompletableUseCase. The reset
 * comes first, so the position is already cleared by the time the action is subscribed.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.order.search.searchResults.loyalty.ResetFiltersAction;
import com.garvotia.dinerapp.android.utils.session.SessionManager;

public class SearchResultsRefresher {

    /**
     * Unlike the other two fields it is not final, but only the constructor assigns it.
     */
    private ResetFiltersAction searchResults;
    private final SchedulingBase resultsLoader;
    private final SessionManager sessionTimer;

    SearchResultsRefresher(SchedulingBase resultsLoader, SessionManager sessionTimer, ResetFiltersAction searchResults) {
        this.resultsLoader = resultsLoader;
        this.sessionTimer = sessionTimer;
        this.searchResults = searchResults;
    }

    /**
     * Resets the search position and runs the search results action.
     */
    public void refreshSearchResults() {
        sessionTimer.resetSearchPosition();
        resultsLoader.subscribeCompletableUseCase(searchResults);
    }
}
