/*
 * DeepLinkNavigator2 calls these to go to a plan's URI, optionally with a fallback.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

public interface NavigationCallback {
    void navigateTo(String destination);

    void navigateToWithFallback(String destination, Runnable fallback);
}
