/*
 * Static setters that place injected dependencies into the package-private fields of
 * Eat24SunsettingDialogFragment; the class has to share the fragment's package to reach those
 * fields.
 */
package com.garvotia.dinerapp.android.account.eat24Sunsetting.presentation;

/**
 * Writes the package-private presenter and coordinator fields directly, with no null check.
 */
public final class Eat24SunsettingDialogFragmentMembersInjector {
  public static void injectPresenter(Eat24SunsettingDialogFragment instance,
      Eat24SunsettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectDialogCoordinator(Eat24SunsettingDialogFragment instance,
      com.garvotia.dinerapp.android.account.eat24Sunsetting.cutover.SoftCutoverDialogCoordinator dialogCoordinator) {
    instance.dialogCoordinator = dialogCoordinator;
  }
}
