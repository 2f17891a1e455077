package com.garvotia.dinerapp.android.modules;

/**
 * Stateless, so create() always returns the one shared instance.
 */
public final class IoSchedulerFactory implements b.a.d_2 {
    private static final IoSchedulerFactory INSTANCE = new IoSchedulerFactory();
    
    @Override
    public Object get() {
        return getScheduler();
    }

    public io.b.v getScheduler() {
        return provideInstance();
    }

    public static io.b.v provideInstance() {
        return provideIoScheduler();
    }

    public static IoSchedulerFactory create() {
        return INSTANCE;
    }

    /**
     * Asks ThirdPartyModule on every call and caches nothing. The result goes through b.a.j_2.a
     * before it is returned.
     */
    public static io.b.v provideIoScheduler() {
        return b.a.j_2.a(
                ThirdPartyModule.provideComputationScheduler(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
