/*
 * Static setters that write AddressInputActivity's four dependencies straight into its
 * package-private fields. This only works while those fields stay non-private and the injector
 * stays in the same package. The activity reads the values from the start of onCreate onward, so
 * they must be assigned before that runs.
 */
package com.garvotia.dinerapp.android.order.search.address.presentation;

import com.garvotia.dinerapp.android.permissions.PermissionHelper;
import com.garvotia.dinerapp.android.utils.clock.ContextHelper;
import com.garvotia.dinerapp.android.views.address.presentation.AddressDialogFactory;

public final class AddressInputInjector {

  public static void injectLocator(AddressInputActivity instance, ContextHelper locator) {
    instance.locator = locator;
  }

  public static void injectPresenter(AddressInputActivity instance,
      AddressInputPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectNavigator(AddressInputActivity instance,
      PermissionHelper navigator) {
    instance.navigator = navigator;
  }

  public static void injectDialogFactory(AddressInputActivity instance,
      AddressDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
