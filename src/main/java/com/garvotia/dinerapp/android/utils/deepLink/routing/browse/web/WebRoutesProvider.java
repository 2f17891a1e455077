/*
 * Dagger factory for WebRoutes. get, create and newInstance each return a new router, while
 * getInstance returns the single shared factory.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.web;

import dagger.internal.Factory;

public final class WebRoutesProvider implements Factory<WebRoutes> {
    private static final WebRoutesProvider INSTANCE = new WebRoutesProvider();

    @Override
    public WebRoutes get() {
        return create();
    }

    public WebRoutes create() {
        return newInstance();
    }

    public static WebRoutes newInstance() {
        return new WebRoutes();
    }

    public static WebRoutesProvider getInstance() {
        return INSTANCE;
    }
}
