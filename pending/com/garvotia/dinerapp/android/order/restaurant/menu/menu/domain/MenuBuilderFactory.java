package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import android.content.Context;

import com.garvotia.dinerapp.android.utils.cart.ItemPriceCalculator;
import com.garvotia.dinerapp.android.utils.logging.CrashLogger;

/**
 * All four provider fields must be assigned before the no-argument provide is called. Each call
 * builds a new MenuBuilder; none is cached.
 */
public final class MenuBuilderFactory implements b.a.d_2 {
    private javax.a.a_2<Context> contextProvider;

    private javax.a.a_2<ItemPriceCalculator> addressRepositoryProvider;

    private javax.a.a_2<CrashLogger> errorReporterProvider;

    private javax.a.a_2<BadgeRules> badgeRulesProvider;

    @Override
    public Object get() {
        return provide();
    }

    public MenuBuilder provide() {
        return provide(contextProvider, addressRepositoryProvider, errorReporterProvider, badgeRulesProvider);
    }

    public static MenuBuilder provide(javax.a.a_2<Context> contextProvider, javax.a.a_2<ItemPriceCalculator> addressRepositoryProvider, javax.a.a_2<CrashLogger> errorReporterProvider, javax.a.a_2<BadgeRules> badgeRulesProvider) {
        // Constructor order: context, price formatter, crash logger, badge rules. Swapping the
        // Context or logger slots would not compile, but the order is easy to misread because the
        // price formatter is named addressRepository.
        return new MenuBuilder(contextProvider.get(), addressRepositoryProvider.get(), errorReporterProvider.get(), badgeRulesProvider.get());
    }

    public static MenuBuilder provide(Context context, ItemPriceCalculator addressRepository, CrashLogger errorReporter, BadgeRules badgeRules) {
        return new MenuBuilder(context, addressRepository, errorReporter, badgeRules);
    }
}
