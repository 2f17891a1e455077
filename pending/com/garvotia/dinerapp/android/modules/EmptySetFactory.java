package com.garvotia.dinerapp.android.modules;

import java.util.Set;

/**
 * Holds the given module, so each create call makes a new factory around it.
 */
public final class EmptySetFactory implements b.a.d_2 {
    private final EmptySetModule module;

    public EmptySetFactory(EmptySetModule module) {
        this.module = module;
    }

    @Override
    public Object get() {
        return provideInstance();
    }

    public Set<i.u> provideInstance() {
        return provideEmptySetFromModule(module);
    }

    public static Set<i.u> provideEmptySetFromModule(EmptySetModule instance) {
        return provideEmptySet(instance);
    }

    public static EmptySetFactory create(EmptySetModule module) {
        return new EmptySetFactory(module);
    }

    /**
     * Calls the module on every request. The package-private provideEmptySet is reachable because
     * both classes share a package.
     */
    public static Set<i.u> provideEmptySet(EmptySetModule instance) {
        return b.a.j_2.a(
                instance.provideEmptySet(), 
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
