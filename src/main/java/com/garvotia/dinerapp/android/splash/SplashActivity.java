package com.garvotia.dinerapp.android.splash;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseActivity;
import com.garvotia.dinerapp.android.MainActivity;
import com.garvotia.dinerapp.android.account.DinerInfoFetcher;
import com.garvotia.dinerapp.android.splash.presentation.SplashPresenter;
import com.garvotia.dinerapp.android.utils.attribution.AppsFlyerTracker;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkHandler;
import com.garvotia.dinerapp.android.utils.deepLink.DeepLinkRouter2;
import com.garvotia.dinerapp.android.utils.launch.AppLaunchTracker;
import com.garvotia.dinerapp.android.utils.session.SessionManager;
import com.garvotia.dinerapp.android.utils.taplytics.TaplyticsManager;
import com.garvotia.dinerapp.android.welcome.presentation.WelcomeActivity;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The launcher. Starts the session and the cold-launch measurement, lets the presenter finish its
 * startup work, then opens the screen of an incoming deep link (a Branch link as Branch resolved
 * it, if it answered by then), else the welcome screen on a first run (no delivery address yet, nor
 * a search address, which an order's cart reset keeps) or the tabs.
 */
public class SplashActivity extends BaseActivity implements SplashPresenter.SplashRouter {
  DinerInfoFetcher dinerInfoFetcher;
  AppsFlyerTracker appsFlyerTracker;
  AppLaunchTracker appLaunchHelper;
  SessionManager sessionManager;
  SplashPresenter splashPresenter;
  DeepLinkRouter2 deepLinkRouter;
  DeepLinkHandler deepLinkHandler;
  TaplyticsManager taplyticsManager;

  private Uri branchLink;

  private final CompositeDisposable disposables = new CompositeDisposable();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    getAppComponent().inject(this);
    setContentView(R.layout.activity_splash);

    appLaunchHelper.markColdLaunchStart();
    sessionManager.startNewSession();
    taplyticsManager.startSession();
    appsFlyerTracker.handleDeepLink(this);
    dinerInfoFetcher.fetch(false, true);
    Uri link = getIntent().getData();
    if (link != null) {
      splashPresenter.handleDeeplink();
      if (!getString(R.string.deep_link_brand_scheme).equalsIgnoreCase(link.getScheme())) {
        deepLinkHandler.resolveDeepLink(uri -> branchLink = uri, link, this);
      }
    }

    disposables.add(splashPresenter.getNavigationEvents().subscribe(event -> event.notify(this)));
    splashPresenter.initialize();
  }

  @Override
  public void navigate() {
    Uri link = getIntent().getData();
    Intent next = link != null
        ? deepLinkRouter.resolveIntent(branchLink != null ? branchLink : link, link)
        : userSession.getDeliveryAddress() == null && userSession.getFilterSortCriteria().getAddress() == null
        ? WelcomeActivity.createIntent(this)
        : new Intent(this, MainActivity.class);
    startActivity(next);
    finish();
  }

  @Override
  protected void onDestroy() {
    disposables.clear();
    splashPresenter.dispose();
    super.onDestroy();
  }
}
