/*
 * Immutable inputs for the contact screen: the prefilled names and phone, the update mode and the
 * checkout model. The create method builds a ContactInformationArgumentsValue, which throws on a
 * null in any of the five fields.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;

public abstract class ContactInformationArguments {

  public static ContactInformationArguments create(String firstName, String lastName, String phoneNumber,
      YourInfoUpdate.UpdateMode updateMode,
      AccountInfoCheckoutModel checkoutModel) {
    return new ContactInformationArgumentsValue(firstName, lastName, phoneNumber, updateMode, checkoutModel);
  }

  public abstract String firstName();
  public abstract String lastName();
  public abstract String phoneNumber();
  public abstract YourInfoUpdate.UpdateMode updateMode();
  public abstract AccountInfoCheckoutModel checkoutModel();
}
