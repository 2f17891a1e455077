/*
 * Dagger factory for NativeBrowseRoutes. Each get builds a fresh router with its own two handlers,
 * while getInstance always returns the same factory object.
 */
package com.garvotia.dinerapp.android.utils.deepLink.routing.browse.hybrid;

import dagger.internal.Factory;

public final class NativeBrowseRoutesProvider implements Factory<NativeBrowseRoutes> {
    private static final NativeBrowseRoutesProvider INSTANCE = new NativeBrowseRoutesProvider();

    @Override
    public NativeBrowseRoutes get() {
        return create();
    }

    public NativeBrowseRoutes create() {
        return newInstance();
    }

    public static NativeBrowseRoutes newInstance() {
        return new NativeBrowseRoutes();
    }

    public static NativeBrowseRoutesProvider getInstance() {
        return INSTANCE;
    }
}
