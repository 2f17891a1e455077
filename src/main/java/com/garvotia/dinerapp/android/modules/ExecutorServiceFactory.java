/*
 * Stateless Dagger factory for an ExecutorService. get, getExecutorService and provideInstance all
 * end in provideExecutorService, which asks ThirdPartyModule.provideExecutor on each call and
 * rejects a null result.
 */
package com.garvotia.dinerapp.android.modules;

import java.util.concurrent.ExecutorService;

public final class ExecutorServiceFactory implements dagger.internal.Factory {
    /**
     * create always returns this one shared instance, since the factory holds no state.
     */
    private static final ExecutorServiceFactory INSTANCE = new ExecutorServiceFactory();
    
    @Override
    public Object get() {
        return getExecutorService();
    }

    public ExecutorService getExecutorService() {
        return provideInstance();
    }

    public static ExecutorService provideInstance() {
        return provideExecutorService();
    }

    public static ExecutorServiceFactory create() {
        return INSTANCE;
    }

    public static ExecutorService provideExecutorService() {
        return dagger.internal.Preconditions.checkNotNull(
                ThirdPartyModule.provideExecutor(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
