/*
 * Dagger factory that provides the screen's Program. It takes a Gson from its provider, asks
 * RewardsParamProvider to parse the intent extra, and rejects a null result.
 */
package com.garvotia.dinerapp.android.loyalty.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import com.garvotia.loyalty.model.Program;
import javax.inject.Provider;

public final class RewardsModuleFactory implements Factory<Program> {

    private final RewardsParamProvider module;

    private final Provider<Gson> gsonProvider;

    public RewardsModuleFactory(RewardsParamProvider module, Provider<Gson> gsonProvider) {
        this.module = module;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Program get() {
        return provideRewards();
    }

    public Program provideRewards() {
        // Delegates through the static overloads, resolving Gson anew on each call.
        return provideRewards(module, gsonProvider);
    }

    public static Program provideRewards(RewardsParamProvider instance, Provider<Gson> gsonProvider) {
        return provideRewards(instance, gsonProvider.get());
    }

    public static RewardsModuleFactory create(RewardsParamProvider module, Provider<Gson> gsonProvider) {
        return new RewardsModuleFactory(module, gsonProvider);
    }

    public static Program provideRewards(RewardsParamProvider instance, Gson gson) {
        // Gson returns null for a null input string, so a missing REWARDS_PARAM extra ends here as
        // a NullPointerException with this message.
        return Preconditions.checkNotNull(instance.parseRewards(gson), "Cannot return null from a non-@Nullable @Provides method");
    }
}
