/*
 * Stateless Dagger factory for the RxJava main scheduler; get, getScheduler and provideInstance
 * all lead to provideMainScheduler.
 */
package com.garvotia.dinerapp.android.modules;

public final class MainSchedulerFactory implements dagger.internal.Factory {
    /**
     * This is the shared single instance. create always returns it because the factory has no
     * fields that could differ between copies.
     */
    private static final MainSchedulerFactory INSTANCE = new MainSchedulerFactory();
    
    @Override
    public Object get() {
        return getScheduler();
    }

    /**
     * Routes an instance call into the same static chain, so every instance gives the same result.
     */
    public io.reactivex.Scheduler getScheduler() {
        return provideInstance();
    }

    public static io.reactivex.Scheduler provideInstance() {
        return provideMainScheduler();
    }

    public static MainSchedulerFactory create() {
        return INSTANCE;
    }

    /**
     * Asks ThirdPartyModule on every call and caches nothing. The result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static io.reactivex.Scheduler provideMainScheduler() {
        return dagger.internal.Preconditions.checkNotNull(
                ThirdPartyModule.provideMainScheduler(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
