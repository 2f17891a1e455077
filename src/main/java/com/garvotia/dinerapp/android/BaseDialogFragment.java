package com.garvotia.dinerapp.android;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;

import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;

/**
 * Base of the app's dialogs: receives its members through BaseDialogFragmentMembersInjector when
 * it attaches.
 */
public abstract class BaseDialogFragment extends DialogFragment {
  protected FlagResolver flagResolver;
  protected AnalyticsTracker analyticsTracker;
  com.garvotia.dinerapp.android.utils.network.AnalyticsTracker sessionReporter;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    BaseApplication.getInstance(context).getComponent().inject(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setCancelable(isDialogCancelable());
  }

  /** Shows the dialog, tagged with its class name. */
  public void show(FragmentManager fragmentManager) {
    show(fragmentManager, getClass().getName());
  }

  /** Whether back or a touch outside may dismiss the dialog; dialogs that allow it return true. */
  protected boolean isDialogCancelable() {
    return false;
  }
}
