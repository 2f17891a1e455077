package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.web;

import android.content.Context;
import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

public class CuisineWebHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        Intent intent = null;

        Context context = request.context;
        // Returns null when there is no segment. Otherwise the URL is base (which ends in "/"),
        // "restaurants/cuisine/" and the first segment, e.g. base "B/" and "thai" give
        // "B/restaurants/cuisine/thai".
        if (!request.segments.isEmpty()) {
            String urlSegment = String.format("restaurants/cuisine/%s", request.firstSegment());
            intent = WebViewActivity.createIntentWithTitle(context, "",
                    String.format("%s%s", context.getString(R.string.external_url_base), urlSegment));
        }
        return intent;
    }
}
