/*
 * Supplies DeepLinkRouter instances for the dependency injector. get, provide, createInstance and
 * newInstance each build a new router with no dependencies, so no router is shared between calls.
 */
package com.garvotia.dinerapp.android.utils.deepLink;

import dagger.internal.Factory;

public final class DeepLinkRouterFactory implements Factory<DeepLinkRouter> {
    private static final DeepLinkRouterFactory INSTANCE = new DeepLinkRouterFactory();

    @Override
    public DeepLinkRouter get() {
        return provide();
    }

    public static DeepLinkRouter createInstance() {
        return new DeepLinkRouter();
    }

    public DeepLinkRouter provide() {
        return createInstance();
    }

    public static DeepLinkRouter newInstance() {
        return new DeepLinkRouter();
    }
}
