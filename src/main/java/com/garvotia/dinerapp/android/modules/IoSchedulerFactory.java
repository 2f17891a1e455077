/*
 * Stateless Dagger factory for the RxJava I/O scheduler; get, getScheduler and provideInstance all
 * lead to provideIoScheduler.
 */
package com.garvotia.dinerapp.android.modules;

public final class IoSchedulerFactory implements dagger.internal.Factory {
    /**
     * This is the shared single instance. create always returns it because the factory has no
     * fields that could differ between copies.
     */
    private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();
    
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
        return provideIoScheduler();
    }

    public static IoSchedulerFactory create() {
        return INSTANCE;
    }

    /**
     * Asks ThirdPartyModule on every call and caches nothing. The result goes through
     * Preconditions.checkNotNull before it is returned.
     */
    public static io.reactivex.Scheduler provideIoScheduler() {
        return dagger.internal.Preconditions.checkNotNull(
                ThirdPartyModule.provideIoScheduler(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
