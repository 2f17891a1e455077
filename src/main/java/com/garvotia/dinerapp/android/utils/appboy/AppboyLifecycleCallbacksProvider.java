/*
 * Dagger factory for DeferredAppboyLifecycleCallbacks. get, create and newInstance all end in a
 * new instance, so each call returns a separate callback object that starts disabled. The shared
 * INSTANCE is the factory itself, not the callbacks.
 */
package com.garvotia.dinerapp.android.utils.appboy;

import dagger.internal.Factory;

public final class AppboyLifecycleCallbacksProvider implements Factory<DeferredAppboyLifecycleCallbacks> {
    private static final AppboyLifecycleCallbacksProvider INSTANCE = new AppboyLifecycleCallbacksProvider();

    @Override
    public DeferredAppboyLifecycleCallbacks get() {
        return create();
    }

    public DeferredAppboyLifecycleCallbacks create() {
        return newInstance();
    }

    public static DeferredAppboyLifecycleCallbacks newInstance() {
        return new DeferredAppboyLifecycleCallbacks();
    }

    public static AppboyLifecycleCallbacksProvider getInstance() {
        return INSTANCE;
    }
}
