/*
 * Handles search deep links by rewriting the app-wide filter and sort criteria stored in
 * AppPreferences and then building a filtered search intent. handle loads the stored criteria,
 * clears its filter values, lets SearchLinkParser apply the link, and saves the criteria back. It
 * then passes the link's interstitial, priority, experiment and promo parameters to
 * DeepLinkRouter2. handleRequest skips all of that and builds the intent straight from the URI.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.search;

import android.content.Intent;
import android.net.Uri;

import com.garvotia.dinerapp.android.BaseApplication;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.dto.FilterSortCriteria;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

public class SearchLinkHandler implements DeepLinkHandler {
    private final SearchLinkParser parser;

    SearchLinkHandler(SearchLinkParser parser) {
        this.parser = parser;
    }

    @Override
    public Intent handle(DeepLinkRequest deepLinkRequest) {
        final AppPreferences appPreferences = BaseApplication.getInstance(deepLinkRequest.context).getComponent().getAppPreferences();
        final FilterSortCriteria filterSortCriteria = appPreferences.getFilterSortCriteria();

        // Clearing first keeps filter values from an earlier search from mixing with the link's
        // values.
        filterSortCriteria.resetFilterValues();

        final Uri uri = deepLinkRequest.uri;

        parser.applyToCriteria(filterSortCriteria, uri);
        appPreferences.setFilterSortCriteria(filterSortCriteria);

        return DeepLinkRouter2.searchIntentWithFilters(uri, parser.getSearchInterstitial(uri), parser.getPriority(uri), parser.getExperimentName(uri), parser.getExperimentTreatment(uri), parser.getPromoCode(uri), parser.getPromoCodeNotificationText(uri));
    }

    @Override
    public Intent handleRequest(DeepLinkRequest request) {
        return DeepLinkRouter2.searchIntentFromUri(request.uri);
    }
}
