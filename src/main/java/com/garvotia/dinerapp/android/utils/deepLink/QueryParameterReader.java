/*
 * Returns the first value of the named query parameter, or null when it is absent. Repeated
 * parameters keep only their first value.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import android.net.Uri;

import java.util.List;

public class QueryParameterReader {

    public QueryParameterReader() {
    }

    public String getQueryParameter(Uri deepLinkUri, String queryParameterName) {
        String value = null;
        List<String> queryParameters = deepLinkUri.getQueryParameters(queryParameterName);
        if (!queryParameters.isEmpty()) {
            value = queryParameters.get(0);
        }
        return value;
    }
}
