/*
 * Static helper that sets an activity's protected viewModel field from outside, ready for
 * BaseActivity.onCreate to read.
 */
package com.garvotia.dinerapp.android.mvvm;

import android.databinding.ViewDataBinding;

public final class ViewModelInjector<VM extends BaseViewModel<EV>, EV extends ViewEventListener, VDB extends ViewDataBinding> {
    public static <VM extends BaseViewModel<EV>, EV extends ViewEventListener, VDB extends ViewDataBinding> void setViewModel(BaseActivity<VM, EV, VDB> activity, VM viewModel) {
        activity.viewModel = viewModel;
    }
}
