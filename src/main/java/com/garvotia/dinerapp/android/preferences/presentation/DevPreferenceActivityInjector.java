/*
 * Assigns dependencies into the fields of a DevPreferenceActivity, with one static overload per
 * dependency type, and each overload writes a single field and nothing else. A caller runs
 * whichever overloads it needs, in any order, once the activity object exists. None of them checks
 * for null or for an earlier value, so a later call replaces the field.
 */
package com.garvotia.dinerapp.android.preferences.presentation;

import android.content.SharedPreferences;

import com.garvotia.dinerapp.android.account.eat24Sunsetting.data.Eat24SunsettingStorage;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.experiments.FlagResolver;
import com.garvotia.dinerapp.android.experiments.FlagStore;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.utils.crypto.EncryptedFileStore;

public final class DevPreferenceActivityInjector {
  /**
   * The overloads differ only in the type of the second parameter, so a literal null argument is
   * ambiguous at compile time and must be cast to choose which field is set.
   */
  public static void injectMembers(DevPreferenceActivity instance, EncryptedFileStore fileStore) {
    instance.fileStore = fileStore;
  }

  public static void injectMembers(DevPreferenceActivity instance, FlagResolver flagResolver) {
    instance.flagResolver = flagResolver;
  }

  public static void injectMembers(DevPreferenceActivity instance, FlagStore flagStore) {
    instance.flagStore = flagStore;
  }

  public static void injectMembers(DevPreferenceActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }

  public static void injectMembers(
      DevPreferenceActivity instance, Eat24SunsettingStorage eat24SunsettingStorage) {
    instance.eat24SunsettingStorage = eat24SunsettingStorage;
  }

  public static void injectMembers(DevPreferenceActivity instance, ContextHelper contextHelper) {
    instance.contextHelper = contextHelper;
  }

  public static void injectMembers(
      DevPreferenceActivity instance, PreferencesPresenter preferencesPresenter) {
    instance.preferencesPresenter = preferencesPresenter;
  }

  public static void injectMembers(
      DevPreferenceActivity instance, SharedPreferences sharedPreferences) {
    instance.sharedPreferences = sharedPreferences;
  }
}
