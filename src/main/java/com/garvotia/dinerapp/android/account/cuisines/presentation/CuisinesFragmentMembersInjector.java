/*
 * Static setters that write the fragment's presenter and visibilityHelper fields directly, with no
 * checks and no other setup.
 */
package com.garvotia.dinerapp.android.account.cuisines.presentation;

import com.garvotia.dinerapp.android.utils.clock.VisibilityHelper;

public final class CuisinesFragmentMembersInjector {
    public static void setPresenter(CuisinesFragment instance, CuisinesPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void setVisibilityHelper(
            CuisinesFragment instance, VisibilityHelper visibilityHelper) {
        instance.visibilityHelper = visibilityHelper;
    }
}
