/*
 * Builds the contact screen's presentation model straight from the launch extras. The update mode
 * picks the floating button's label and whether the phone field shows; in ENTER mode the checkout
 * model also shapes that label. Every non-EMPTY model also carries a terms-of-use line with a
 * clickable link. Without extras or a checkout model, the shared EMPTY model is returned.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import android.content.Context;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.account.utils.models.AccountInfoCheckoutModel;
import com.garvotia.dinerapp.android.account.yourinfo.data.YourInfoUpdate;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class ContactInformationPresentationMapper {

  private final Context context;
  private final ResourceProvider stringResources;

  ContactInformationPresentationMapper(Context context, ResourceProvider stringResources) {
    this.context = context;
    this.stringResources = stringResources;
  }

  public ContactInformationPresentationModel createPresentationModel(Bundle extras) {
    // Both conditions must hold before any field is read; otherwise EMPTY comes back, with the
    // phone field GONE and all texts empty.
    if (extras != null && extras.get("checkout_model") != null) {
      AccountInfoCheckoutModel checkoutModel = (AccountInfoCheckoutModel) extras.get("checkout_model");
      YourInfoUpdate.UpdateMode updateMode = (YourInfoUpdate.UpdateMode) extras.get("update_mode");
      // These defaults apply when update_mode is absent: the phone field is visible and the button
      // label is empty.
      int phoneFieldVisibility = View.VISIBLE;
      String buttonText = "";
      if (updateMode != null) {
        switch (updateMode) {
          // ENTER names the next missing step; for example, a checkout model missing both payment
          // and address gets the payment label because payment is checked first.
          case ENTER:
            if (checkoutModel != null) {
              buttonText = getContinueLabel(checkoutModel);
            }
            break;
          case EDIT:
            buttonText = stringResources.getString(R.string.contact_information_done);
            break;
          case SETTINGS:
            buttonText = stringResources.getString(R.string.contact_information_done);
            // INVISIBLE hides the phone field but keeps its layout space, unlike the GONE used in
            // EMPTY.
            phoneFieldVisibility = View.INVISIBLE;
            break;
        }
      }

      // Names and phone come from the extras with empty-string fallbacks, not from the checkout
      // model.
      return ContactInformationPresentationModel.create(
          extras.getString("first_name", ""),
          extras.getString("last_name", ""),
          extras.getString("phone_number", ""),
          phoneFieldVisibility,
          buttonText,
          buildTermsText());
    }
    return ContactInformationPresentationModel.EMPTY;
  }

  private String getContinueLabel(AccountInfoCheckoutModel checkoutModel) {
    String buttonText;
    if (checkoutModel.isMissingPayment()) {
      buttonText = stringResources.getString(R.string.contact_information_continue_to_payment);
    } else if (checkoutModel.isMissingAddress()) {
      buttonText = stringResources.getString(R.string.payment_method_continue_to_address);
    } else {
      buttonText = stringResources.getString(R.string.address_confirmation_review_order);
    }
    return buttonText;
  }

  private CharSequence buildTermsText() {
    String baseStoreUrl = stringResources.getString(R.string.external_url_base);
    String legalTermsUrl = stringResources.getString(R.string.external_url_legal_terms_of_use);
    // The base URL string is followed directly by the terms path, with no separator added between
    // them.
    final String termsOfUseUrl = String.format("%s%s", baseStoreUrl, legalTermsUrl);

    ClickableSpan termsOfUseSpan = StringUtils.createUrlSpan(
        context,
        R.string.action_bar_title_terms_of_use,
        termsOfUseUrl);

    String termsOfUseText = stringResources.getString(R.string.phone_terms_of_use);
    String termsOfUse = stringResources.getString(R.string.create_account_terms_of_use);
    // The result is returned as a CharSequence so the clickable span survives into termsText.
    return StringUtils.applyClickableSpan(termsOfUseText, termsOfUse, termsOfUseSpan);
  }
}
