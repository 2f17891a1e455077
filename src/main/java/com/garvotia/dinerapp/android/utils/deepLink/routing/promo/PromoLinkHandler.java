/*
 * Turns a promo deep link into an Intent. The first path segment is the promo code, "promoText" is
 * an optional display title and "redirectUrl" is an optional target. Without a redirect,
 * DeepLinkRouter2 builds a search intent that carries the code and title. With a redirect,
 * buildRedirectUri rewrites the target with the code and the link's other parameters, and
 * DeepLinkRouter2 resolves that URI against the request's root URI.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.promo;

import android.content.Intent;
import android.net.Uri;

import com.garvotia.dinerapp.android.utils.StringUtils;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.routing.DeepLinkRequest;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public class PromoLinkHandler implements DeepLinkHandler {
    /**
     * The provider is called inside handle, not at construction, so a DeepLinkRouter2 is only
     * obtained when a link is actually handled.
     */
    private final Provider<DeepLinkRouter2> intentsProvider;

    PromoLinkHandler(Provider<DeepLinkRouter2> intentsProvider) {
        this.intentsProvider = intentsProvider;
    }

    @Override
    public Intent handle(DeepLinkRequest deepLinkRequest) {
        String promoCode = deepLinkRequest.firstSegment();

        // A missing or blank code gives null, so the link produces no intent.
        if (StringUtils.isBlank(promoCode)) {
            return null;
        }

        String displayTitle = deepLinkRequest.uri.getQueryParameter("promoText");

        final String redirectUrl = deepLinkRequest.uri.getQueryParameter("redirectUrl");

        if (StringUtils.isBlank(redirectUrl)) {
            return intentsProvider.get().searchIntentFor(deepLinkRequest.uri, promoCode, displayTitle);
        }

        // redirectUrl is known to be non-blank here, so buildRedirectUri can append to it without
        // a null check.
        Uri redirectUri = buildRedirectUri(deepLinkRequest.uri, promoCode, displayTitle);
        return intentsProvider.get().resolveIntent(redirectUri, deepLinkRequest.rootUri);
    }

    // Appends the promo code and the remaining query parameters to the redirect URL
    private Uri buildRedirectUri(Uri originalUri, String promoCode, String displayTitle) {
        final Map<String, String> queryParams = new HashMap<>();

        queryParams.put("promoCode", promoCode);

        if (!StringUtils.isBlank(displayTitle)) {
            queryParams.put("promoCodeNotificationText", displayTitle);
        }

        // The original parameters are copied after promoCode and promoCodeNotificationText are
        // put, so an original parameter with either name overwrites that entry. For a repeated
        // key, getQueryParameter keeps only the first value.
        for (String key : originalUri.getQueryParameterNames()) {
            if (!"promoText".equals(key) && !"redirectUrl".equals(key)) {
                queryParams.put(key, originalUri.getQueryParameter(key));
            }
        }

        final StringBuilder urlBuilder = new StringBuilder();

        final String redirectUrl = originalUri.getQueryParameter("redirectUrl");
        urlBuilder.append(redirectUrl);

        // Example: a redirect of "/menu?x=1" with code ABC gets "&promoCode=ABC" appended, while
        // "/menu" gets "?" before its first pair. HashMap iteration sets the order of the appended
        // pairs, so that order is not fixed.
        String separator = redirectUrl.contains("?") ? "&" : "?";
        for (Map.Entry<String, String> entry : queryParams.entrySet()) {
            urlBuilder.append(separator);
            separator = "&";
            // Keys and values are encoded with Uri.encode, but the redirect base is appended
            // exactly as it was received.
            urlBuilder.append(Uri.encode(entry.getKey()));
            urlBuilder.append("=");
            urlBuilder.append(Uri.encode(entry.getValue()));
        }

        return Uri.parse(urlBuilder.toString());
    }
}
