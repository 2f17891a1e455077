package com.garvotia.dinerapp.android;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.order.cart.CartService;
import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.auth.login.AnalyticsEventLogger;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.network.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.session.SessionManager;

/**
 * Base of the app's activities: holds the members every screen receives from the component
 * (filled through BaseActivityMembersInjector) and sets the action bar title.
 */
public abstract class BaseActivity extends AppCompatActivity {
  protected AppPreferences userSession;
  AnalyticsTracker sessionReporter;
  SessionManager sessionManager;
  ContextHelper contextHelper;
  SearchResultsRefresher resultsRefresher;
  SoftCutoverDialogCoordinator dialogCoordinator;
  CartService cartManager;
  PermissionHelper permissionHelper;
  AnalyticsEventLogger analyticsEventLogger;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAppComponent().inject(this);
  }

  public AppComponent2 getAppComponent() {
    return BaseApplication.getInstance(this).getComponent();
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
