/*
 * Assigns the given object, cast to RefinePresenter, to the activity's presenter field; an object
 * of any other type makes the cast throw ClassCastException.
 */
package com.garvotia.dinerapp.android.order.search.filter.presentation;

public final class RefineActivityInjector {

    public static void injectPresenter(final RefineActivity activity, final Object object) {

        activity.presenter = (RefinePresenter) object;
    }
}
