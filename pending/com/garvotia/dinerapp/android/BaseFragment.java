package com.garvotia.dinerapp.android;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;

/**
 * Base of the app's fragments: receives its members through BaseFragmentMembersInjector when it
 * attaches, and inflates the layout that getLayoutId names, if any.
 */
public abstract class BaseFragment extends Fragment {
  ContextHelper contextHelper;
  AnalyticsTracker sessionReporter;
  AppLaunchTracker launchTracker;
  PermissionHelper permissionHelper;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    getAppComponent().inject(this);
  }

  public AppComponent2 getAppComponent() {
    return BaseApplication.getInstance(getContext()).getComponent();
  }

  /**
   * The layout onCreateView inflates; 0 (the default) leaves the view to the subclass.
   */
  public int getLayoutId() {
    return 0;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    int layoutId = getLayoutId();
    return layoutId == 0 ? super.onCreateView(inflater, container, savedInstanceState)
        : inflater.inflate(layoutId, container, false);
  }
}
