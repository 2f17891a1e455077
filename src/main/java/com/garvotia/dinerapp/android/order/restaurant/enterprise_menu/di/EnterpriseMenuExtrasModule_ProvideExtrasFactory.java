/*
 * Dagger factory that supplies EnhancedMenuItemExtras by asking EnterpriseMenuExtrasReader to read
 * them on every get call, with nothing cached between calls. Both the instance path and the static
 * path end in checkedProvideExtras, which throws a NullPointerException with a fixed message when
 * the reader returns null.
 */
package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;

public final class EnterpriseMenuExtrasModule_ProvideExtrasFactory implements Factory {
   private final EnterpriseMenuExtrasReader reader;

   @Override
   public Object get() {
      return this.provideExtras();
   }

   public EnterpriseMenuExtrasModule_ProvideExtrasFactory(EnterpriseMenuExtrasReader reader) {
      this.reader = reader;
   }

   public EnhancedMenuItemExtras provideExtras() {
      return provideExtras(this.reader);
   }

   public static EnhancedMenuItemExtras provideExtras(EnterpriseMenuExtrasReader reader) {
      return checkedProvideExtras(reader);
   }

   public static EnterpriseMenuExtrasModule_ProvideExtrasFactory create(EnterpriseMenuExtrasReader reader) {
      return new EnterpriseMenuExtrasModule_ProvideExtrasFactory(reader);
   }

   /**
    * The null check sits here so callers of either provideExtras overload never receive null.
    */
   public static EnhancedMenuItemExtras checkedProvideExtras(EnterpriseMenuExtrasReader reader) {
      return Preconditions.checkNotNull(reader.readExtras(), "Cannot return null from a non-@Nullable @Provides method");
   }
}
