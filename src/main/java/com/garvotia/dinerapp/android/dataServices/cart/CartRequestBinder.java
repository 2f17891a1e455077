/*
 * Sets a CartRequest's helper directly, without the application component.
 */
package com.garvotia.dinerapp.android.dataServices.cart;

public final class CartRequestBinder {
  public static void bindModifyOrderHelper(CartRequest target,
                                    ModifyOrderHelper modifyOrderHelper) {
    target.modifyOrderHelper = modifyOrderHelper;
  }
}
