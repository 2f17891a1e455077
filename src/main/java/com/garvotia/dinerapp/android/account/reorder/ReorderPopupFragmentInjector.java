/*
 * Sets the injected presenter on a ReorderPopupFragment by direct field assignment. This works
 * because the field is package-private and this class shares its package.
 */
package com.garvotia.dinerapp.android.account.reorder;

import com.garvotia.dinerapp.android.account.reorder.presenter.ReorderPresenter;

public final class ReorderPopupFragmentInjector {

    public static void injectPresenter(ReorderPopupFragment instance, ReorderPresenter presenter) {
        instance.presenter = presenter;
    }
}
