/*
 * Dagger factory that provides EnhancedMenuItemExtras by asking EnhancedMenuItemExtrasProvider for
 * them on every get(). The value is checked for null, so missing extras fail at injection time
 * instead of later in the screen.
 */
package com.garvotia.dinerapp.android.order.restaurant.combos.presentation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EnhancedMenuItemExtrasFactory implements Factory<EnhancedMenuItemExtras> {
  private final EnhancedMenuItemExtrasProvider extrasProvider;

  @Override
  public EnhancedMenuItemExtras get() {
    return createExtras();
  }

  public EnhancedMenuItemExtrasFactory(EnhancedMenuItemExtrasProvider extrasProvider) {
    this.extrasProvider = extrasProvider;
  }

  public EnhancedMenuItemExtras createExtras() {
    return provideExtras(extrasProvider);
  }

  public static EnhancedMenuItemExtras provideExtras(EnhancedMenuItemExtrasProvider extrasProvider) {
    return provideExtrasChecked(extrasProvider);
  }

  public static EnhancedMenuItemExtrasFactory newExtrasFactory(EnhancedMenuItemExtrasProvider extrasProvider) {
    return new EnhancedMenuItemExtrasFactory(extrasProvider);
  }

  public static EnhancedMenuItemExtras provideExtrasChecked(EnhancedMenuItemExtrasProvider extrasProvider) {
    // Dagger's checkNotNull throws a NullPointerException with this message when getExtras returns
    // null, for example when the intent has no extra under the key.
    return Preconditions.checkNotNull(extrasProvider.getExtras(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
