/*
 * Turns the activity's launch extras into ContactInformationArguments, using defaults for anything
 * absent or null so that no null reaches create.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import android.os.Bundle;

import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;

public class ContactInformationArgumentsParser {

  ContactInformationArgumentsParser() {
  }

  public ContactInformationArguments parse(Bundle extras) {
    // initialize all parameter defaults
    YourInfoUpdate.UpdateMode updateMode = YourInfoUpdate.UpdateMode.EDIT;
    AccountInfoCheckoutModel accountInfoCheckoutModel = AccountInfoCheckoutModel.builder().build();
    String firstName = "";
    String lastName = "";
    String phoneNumber = "";

    if (extras != null) {
      // A stored object replaces its default only when it is present; a missing or null entry
      // leaves the default in place.
      if (extras.get("checkout_model") != null) {
        accountInfoCheckoutModel = (AccountInfoCheckoutModel) extras.get("checkout_model");
      }
      if (extras.get("update_mode") != null) {
        updateMode = (YourInfoUpdate.UpdateMode) extras.get("update_mode");
      }
      // The two-argument getString also returns the default when the key holds null, so these
      // strings cannot become null.
      firstName = extras.getString("first_name", firstName);
      lastName = extras.getString("last_name", lastName);
      phoneNumber = extras.getString("phone_number", phoneNumber);
    }
    return ContactInformationArguments.create(firstName, lastName, phoneNumber, updateMode, accountInfoCheckoutModel);
  }
}
