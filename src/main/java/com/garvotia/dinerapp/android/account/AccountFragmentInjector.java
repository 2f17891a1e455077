/*
 * Static setters that write dependencies straight into an AccountFragment's fields, one field per
 * method, with no checks and no dependence on call order, so those fields must be visible from
 * this package. A null argument is stored as is, and a later call for the same field overwrites
 * the earlier value.
 */
package com.garvotia.dinerapp.android.account;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.dataServices.cart2.UserAuthPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.utils.analytics.AnalyticsTracker;
import com.garvotia.dinerapp.android.utils.support.EmailValidator;
import com.garvotia.dinerapp.android.utils.support.EmptyStateBinder;
import com.garvotia.dinerapp.android.utils.support.favorites.FavoriteChecker;
import com.garvotia.dinerapp.android.views.imfbanner.relay.TagRelay;
import com.garvotia.dinerapp.android.webContent.hybrid.referral.ReferralCoordinator;

public final class AccountFragmentInjector {
  /**
   * Fills apiClient; likewise injectDataServiceClient fills userAuthPreferences and
   * injectReferralHelper fills referralCoordinator, so the field names differ from the method
   * names.
   */
  public static void injectDataService(AccountFragment instance, ApiClient dataService) {
    instance.apiClient = dataService;
  }

  public static void injectDataServiceClient(AccountFragment instance,
      UserAuthPreferences dataServiceClient) {
    instance.userAuthPreferences = dataServiceClient;
  }

  public static void injectFavoriteChecker(AccountFragment instance,
      FavoriteChecker favoriteChecker) {
    instance.favoriteChecker = favoriteChecker;
  }

  public static void injectReferralHelper(AccountFragment instance,
      ReferralCoordinator referralHelper) {
    instance.referralCoordinator = referralHelper;
  }

  /**
   * Takes an Object and casts it to ImfMessagePresenter for accountPresenter, so any other type
   * throws ClassCastException here, while null passes the cast and is stored.
   */
  public static void injectCachedObject(AccountFragment instance, Object cachedObject) {
    instance.accountPresenter = (ImfMessagePresenter) cachedObject;
  }

  public static void injectGson(AccountFragment instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectTagRelay(AccountFragment instance, TagRelay tagRelay) {
    instance.tagRelay = tagRelay;
  }

  public static void injectEmptyStateBinder(AccountFragment instance,
      EmptyStateBinder emptyStateBinder) {
    instance.emptyStateBinder = emptyStateBinder;
  }

  public static void injectEmailValidator(AccountFragment instance, EmailValidator emailValidator) {
    instance.emailValidator = emailValidator;
  }

  public static void injectAnalyticsTracker(AccountFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }

  public static void injectFlagResolver(AccountFragment instance, FlagResolver flagResolver) {
    instance.flagResolver = flagResolver;
  }
}
