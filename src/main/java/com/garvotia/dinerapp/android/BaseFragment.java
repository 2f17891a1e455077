package com.garvotia.dinerapp.android;

import android.content.Context;
import android.os.Bundle;
import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the app's fragments: receives its members through BaseFragmentMembersInjector when it
 * attaches, and inflates the layout that getLayoutId names, if any.
 */
public abstract class BaseFragment extends Fragment {
  ContextHelper contextHelper;
  AnalyticsTracker sessionReporter;
  AppLaunchTracker launchTracker;
  PermissionHelper permissionHelper;

  /** Subscriptions made through observe while the fragment is being created; disposed in onDestroy. */
  private final CompositeDisposable disposables = new CompositeDisposable();
  /** Subscriptions made through observe once it is created (with its view); disposed with the view. */
  private final CompositeDisposable viewDisposables = new CompositeDisposable();

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    getAppComponent().inject(this);
  }

  public AppComponent2 getAppComponent() {
    return BaseApplication.getInstance(getContext()).getComponent();
  }

  public AppComponent2 getApplicationComponent() {
    return getAppComponent();
  }

  public AppComponent2 getComponent() {
    return getAppComponent();
  }

  public AppComponent2 getComponentHolder() {
    return getAppComponent();
  }

  /** The helper that marks screens as tracked; subclasses in other packages reach it here. */
  protected ContextHelper getContextHelper() {
    return contextHelper;
  }

  public BaseApplication getBaseApplication() {
    return BaseApplication.getInstance(getContext());
  }

  public BaseApplication getApp() {
    return getBaseApplication();
  }

  /** Shows or hides the hosting activity's progress indicator. */
  public void setLoading(boolean loading) {
    if (getActivity() instanceof BaseActivity) {
      ((BaseActivity) getActivity()).setLoading(loading);
    }
  }

  public void showLoading(boolean show) {
    setLoading(show);
  }

  /**
   * Delivers each notification of events to listener on the main thread. Made in onAttach or
   * onCreate (before ON_CREATE is dispatched) it lasts until onDestroy, so a view recreated after
   * a tab switch still gets the events; made later (onCreateView, onViewCreated) it lasts until the
   * view is destroyed.
   */
  protected <T> void observe(Observable<Notifiable<T>> events, T listener) {
    CompositeDisposable owner = getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED
        ? disposables : viewDisposables;
    owner.add(events.observeOn(AndroidSchedulers.mainThread())
        .subscribe(notifiable -> notifiable.notify(listener)));
  }

  /** Called by a screen once it is shown: ends a warm launch that brought it up, if one is pending. */
  protected void onScreenStarted() {
    launchTracker.endWarmLaunch();
  }

  @Override
  public void onDestroyView() {
    viewDisposables.clear();
    super.onDestroyView();
  }

  @Override
  public void onDestroy() {
    disposables.clear();
    super.onDestroy();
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
