/*
 * Supplies BadgeRules instances for dependency injection. Each of get, provide, newInstance and
 * createBadgeRules builds a fresh object instead of sharing one.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

public final class BadgeRulesFactory implements dagger.internal.Factory {
    @Override
    public Object get() {
        return provide();
    }

    public BadgeRules provide() {
        return newInstance();
    }

    private static final BadgeRulesFactory INSTANCE = new BadgeRulesFactory();

    /**
     * Proxies {@link BadgeRules()}.
     */
    public static BadgeRules newInstance() {
        return new BadgeRules();
    }

    public static BadgeRules createBadgeRules() {
        return new BadgeRules();
    }
}
