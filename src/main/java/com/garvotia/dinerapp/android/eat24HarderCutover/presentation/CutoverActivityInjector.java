/*
 * Sets an activity's presenter field; an argument that is not a CutoverPresenter throws
 * ClassCastException.
 */
package com.garvotia.dinerapp.android.eat24HarderCutover.presentation;

public final class CutoverActivityInjector  {

  public static void injectMembers(Eat24HarderCutoverActivity
      instance, Object presenter) {
    instance.presenter = (CutoverPresenter) presenter;
  }
}
