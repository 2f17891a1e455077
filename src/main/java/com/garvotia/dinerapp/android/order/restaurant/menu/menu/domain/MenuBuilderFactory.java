/*
 * Supplies MenuBuilder instances for dependency injection from four dependencies: an Android
 * context, an item price calculator, a crash logger and the badge rules. The instance method
 * resolves the stored providers, while the static overloads build from providers or plain values
 * passed in.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

public final class MenuBuilderFactory implements dagger.internal.Factory {
    private javax.inject.Provider<Context> contextProvider;

    /**
     * Named addressRepositoryProvider but typed as the item price calculator that MenuBuilder uses
     * for item labels.
     */
    private javax.inject.Provider<ItemPriceCalculator> addressRepositoryProvider;

    private javax.inject.Provider<CrashLogger> errorReporterProvider;

    private javax.inject.Provider<BadgeRules> badgeRulesProvider;

    /**
     * Stores the four providers unresolved. None is called until provide() runs, so construction
     * creates no dependency.
     */
    public MenuBuilderFactory(
            javax.inject.Provider<Context> contextProvider,
            javax.inject.Provider<ItemPriceCalculator> addressRepositoryProvider,
            javax.inject.Provider<CrashLogger> errorReporterProvider,
            javax.inject.Provider<BadgeRules> badgeRulesProvider) {
        this.contextProvider = contextProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.errorReporterProvider = errorReporterProvider;
        this.badgeRulesProvider = badgeRulesProvider;
    }

    @Override
    public Object get() {
        return provide();
    }

    public MenuBuilder provide() {
        return provide(contextProvider, addressRepositoryProvider, errorReporterProvider, badgeRulesProvider);
    }

    public static MenuBuilder provide(javax.inject.Provider<Context> contextProvider, javax.inject.Provider<ItemPriceCalculator> addressRepositoryProvider, javax.inject.Provider<CrashLogger> errorReporterProvider, javax.inject.Provider<BadgeRules> badgeRulesProvider) {
        // Calls each provider's get() once per build, left to right in argument order, and passes
        // the results straight to the MenuBuilder constructor.
        return new MenuBuilder(contextProvider.get(), addressRepositoryProvider.get(), errorReporterProvider.get(), badgeRulesProvider.get());
    }

    public static MenuBuilder provide(Context context, ItemPriceCalculator addressRepository, CrashLogger errorReporter, BadgeRules badgeRules) {
        return new MenuBuilder(context, addressRepository, errorReporter, badgeRules);
    }
}
