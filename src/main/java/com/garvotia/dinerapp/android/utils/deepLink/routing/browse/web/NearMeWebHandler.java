package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.web;

import android.content.Context;
import android.content.Intent;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;
import com.garvotia.dinerapp.android.webContent.presentation.WebViewActivity;

public class NearMeWebHandler implements DeepLinkHandler {
    @Override
    public Intent handle(DeepLinkRequest request) {
        Context context = request.context;
        // The request is used only for its context. The URL is always the external base followed
        // (which ends in "/") followed by "restaurants/restaurants-near-me".
        return WebViewActivity.createIntentWithTitle(context, "",
                String.format("%s%s", context.getString(R.string.external_url_base), "restaurants/restaurants-near-me"));
    }
}
