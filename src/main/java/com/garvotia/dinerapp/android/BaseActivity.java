package com.garvotia.dinerapp.android;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.Toolbar;
import android.widget.Toast;

import com.eat24.app.R;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.auth.login.AnalyticsEventLogger;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.session.SessionManager;

import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the app's activities: holds the members every screen receives from the component
 * (filled through BaseActivityMembersInjector) and sets the action bar title.
 */
public abstract class BaseActivity extends AppCompatActivity {
  protected AppPreferences userSession;
  protected AnalyticsTracker sessionReporter;
  protected SessionManager sessionManager;
  protected ContextHelper contextHelper;
  protected SearchResultsRefresher resultsRefresher;
  protected SoftCutoverDialogCoordinator dialogCoordinator;
  protected CartService cartManager;
  protected PermissionHelper permissionHelper;
  protected AnalyticsEventLogger analyticsEventLogger;

  /** Subscriptions added through addDisposable; disposed together in onDestroy. */
  private final CompositeDisposable disposables = new CompositeDisposable();
  private ProgressDialog progressDialog;

  /** Hears the AUTH_COMPLETE broadcast of a sign-in while the screen is shown. */
  private final BroadcastReceiver authReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      handleAuthenticationState(intent.getBooleanExtra("SUCCESS", false), intent.getBooleanExtra("IS_NEW", false),
          intent.getBooleanExtra("IS_AUTO_LOGIN", false),
          (com.garvotia.dinerapp.android.dataServices.errors.ApiClient.AccountType) intent.getSerializableExtra("USER_TYPE"));
    }
  };

  /**
   * An intent for one of the app's activities, made from the application context, so the static
   * intent builders of the subclasses need no Context of their own.
   */
  protected static Intent createIntent(Class<? extends Activity> activityClass) {
    return new Intent(BaseApplication.getInstance(), activityClass);
  }

  protected static Intent newIntent(Class<? extends Activity> activityClass) {
    return createIntent(activityClass);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAppComponent().inject(this);
  }

  public AppComponent2 getAppComponent() {
    return BaseApplication.getInstance(this).getComponent();
  }

  public AppComponent2 getApplicationComponent() {
    return getAppComponent();
  }

  public BaseApplication getBaseApplication() {
    return BaseApplication.getInstance(this);
  }

  public BaseApplication getApp() {
    return getBaseApplication();
  }

  /**
   * Starts a new session, and the automatic sign-in with it; the lifecycle observer calls it, at
   * time now, when the stored session has expired.
   */
  public void startSession(long now) {
    sessionManager.startNewSession();
    analyticsEventLogger.login();
  }

  /** Keeps a subscription until the activity is destroyed. */
  protected void addDisposable(Disposable disposable) {
    disposables.add(disposable);
  }

  /** Delivers each notification of events to listener on the main thread, until onDestroy. */
  protected <T> void observe(Observable<Notifiable<T>> events, T listener) {
    addDisposable(events.observeOn(AndroidSchedulers.mainThread())
        .subscribe(notifiable -> notifiable.notify(listener)));
  }

  @Override
  protected void onResume() {
    super.onResume();
    LocalBroadcastManager.getInstance(this).registerReceiver(authReceiver, new IntentFilter("AUTH_COMPLETE"));
  }

  @Override
  protected void onPause() {
    LocalBroadcastManager.getInstance(this).unregisterReceiver(authReceiver);
    super.onPause();
  }

  @Override
  protected void onDestroy() {
    disposables.clear();
    setLoading(false);
    super.onDestroy();
  }

  /** Shows (true) or hides (false) the screen's blocking progress indicator. */
  public void setLoading(boolean loading) {
    if (loading) {
      if (progressDialog == null) {
        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
      }
      progressDialog.show();
    } else if (progressDialog != null) {
      progressDialog.dismiss();
    }
  }

  public void showProgress(boolean show) {
    setLoading(show);
  }

  public void showLoading(boolean show) {
    setLoading(show);
  }

  public void setProgressVisible(boolean visible) {
    setLoading(visible);
  }

  /** Shows a short message to the user. */
  public void displayMessage(int messageResId) {
    Toast.makeText(this, messageResId, Toast.LENGTH_SHORT).show();
  }

  /**
   * Up from the fragment added to the back stack under tag: pops it and what lies above it, or
   * closes the screen when it is not on the back stack.
   */
  public void navigateUp(String tag) {
    if (!getSupportFragmentManager().popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)) {
      finish();
    }
  }

  /**
   * Hook for the outcome of a sign-in (the flags of the AUTH_COMPLETE broadcast: signed in, data
   * reloaded, auto sign-in, and the account type). A screen that needs a signed-in account
   * overrides it; the base screen keeps its state.
   */
  protected void handleAuthenticationState(boolean secure, boolean cached, boolean reroute,
      com.garvotia.dinerapp.android.dataServices.errors.ApiClient.AccountType accountType) {
  }

  /** Redraws the toolbar's menu after its state changed. */
  public void refreshToolbar() {
    supportInvalidateOptionsMenu();
  }

  /** Makes the layout's toolbar the action bar, with the up button. */
  protected void setUpToolbar() {
    Toolbar toolbar = findViewById(R.id.toolbar);
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  public void setToolbarTitle(int titleResId) {
    setActionBarTitle(titleResId);
  }

  public void setToolbarTitle(String title) {
    setActionBarTitle(title);
  }

  public void setActionBarTitle(int titleResId) {
    setActionBarTitle(getString(titleResId), null);
  }

  public void setActionBarTitle(CharSequence title) {
    setActionBarTitle(title, null);
  }

  public void setActionBarTitle(CharSequence title, CharSequence subtitle) {
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null) {
      actionBar.setTitle(title);
      actionBar.setSubtitle(subtitle);
    }
  }
}
