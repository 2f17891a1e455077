/*
 * Immutable data the contact screen renders: the text for the name and phone fields, the phone
 * visibility, the button label, and a terms line that may carry spans. Instances come from create
 * or builder, both backed by ContactInformationPresentationValue. toBuilder gives a copy in which
 * chosen fields can be replaced.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

import android.view.View;

public abstract class ContactInformationPresentationModel {

  /**
   * Placeholder with empty texts and the phone field GONE, which the mapper returns when it has
   * nothing to show.
   */
  public static ContactInformationPresentationModel EMPTY = create("", "", "", View.GONE, "", "");

  public abstract String firstName();
  public abstract String lastName();
  public abstract String phoneNumber();
  public abstract int phoneVisibility();
  public abstract String buttonText();
  public abstract CharSequence termsText();

  /**
   * Goes through the builder, so a null text argument throws NullPointerException from the
   * matching setter.
   */
  public static ContactInformationPresentationModel create(String firstName, String lastName, String phoneNumber,
                                       int phoneVisibility, String buttonText, CharSequence termsText) {
    return ContactInformationPresentationModel.builder()
        .setFirstName(firstName)
        .setLastName(lastName)
        .setPhoneNumber(phoneNumber)
        .setPhoneVisibility(phoneVisibility)
        .setButtonText(buttonText)
        .setTermsText(termsText)
        .build();
  }

  public static Builder builder() {
    return new ContactInformationPresentationValue.ValueBuilder();
  }

  /**
   * Keeps every field of model except the names and phone, so visibility, button text and terms
   * carry over unchanged.
   */
  static ContactInformationPresentationModel withNameAndPhone(ContactInformationPresentationModel model,
                                                                String firstName, String lastName, String phoneNumber) {
    return model.toBuilder()
        .setFirstName(firstName)
        .setLastName(lastName)
        .setPhoneNumber(phoneNumber)
        .build();
  }

  public abstract Builder toBuilder();

  /**
   * Each setter returns the builder for chaining, and build fails while any property is still
   * unset.
   */
  public abstract static class Builder {
    public abstract Builder setFirstName(String firstName);

    public abstract Builder setLastName(String lastName);

    public abstract Builder setPhoneNumber(String phoneNumber);

    public abstract Builder setPhoneVisibility(int visibility);

    public abstract Builder setButtonText(String buttonText);

    public abstract Builder setTermsText(CharSequence string);

    public abstract ContactInformationPresentationModel build();
  }
}
