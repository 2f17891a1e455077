/*
 * Dagger factory that supplies a set of OkHttp interceptors from an EmptySetModule. get delegates
 * through provideInstance and provideEmptySetFromModule to provideEmptySet. That method calls the
 * module and throws NullPointerException with the quoted message if the module returns null.
 */
package com.garvotia.dinerapp.android.modules;

import java.util.Set;

public final class EmptySetFactory implements dagger.internal.Factory {
    private final EmptySetModule module;

    public EmptySetFactory(EmptySetModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public Set<okhttp3.Interceptor> provideInstance() {
        return provideEmptySetFromModule(module);
    }

    public static Set<okhttp3.Interceptor> provideEmptySetFromModule(EmptySetModule instance) {
        return provideEmptySet(instance);
    }

    /**
     * Each call builds a new factory around the given module.
     */
    public static EmptySetFactory create(EmptySetModule module) {
        return new EmptySetFactory(module);
    }

    public static Set<okhttp3.Interceptor> provideEmptySet(EmptySetModule instance) {
        return dagger.internal.Preconditions.checkNotNull(
                instance.provideEmptySet(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
