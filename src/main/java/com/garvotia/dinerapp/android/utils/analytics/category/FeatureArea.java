/*
 * Names feature areas; each constant stores a display label that toString returns instead of the
 * constant name, e.g. CORE_ORDERING_EXP prints "core ordering experience".
 */
package com.garvotia.dinerapp.android.utils.analytics.category;

public enum FeatureArea {
    INFRASTRUCTURE("infrastructure"),
    CORE_ORDERING_EXP("core ordering experience"),
    CONVENIENCE_FEATURES("convenience features"),
    USER_FEEDBACK("user feedback"),
    LEAD_GENERATION("lead generation"),
    CHARITY_INITIATIVES("charity initiatives");

    private final String name;

    private FeatureArea(String s) {
        name = s;
    }

    @Override
    public String toString() {
        return name;
    }
}
