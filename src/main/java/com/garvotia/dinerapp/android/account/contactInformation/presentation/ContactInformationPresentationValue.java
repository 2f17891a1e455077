/*
 * Concrete presentation model together with its builder. The builder refuses null in each object
 * setter and will not build while any property is unset. Those two checks are what let the private
 * constructor, equals and hashCode treat every field as non-null. toBuilder copies an existing
 * value into a fresh builder so single fields can be replaced.
 */
package com.garvotia.dinerapp.android.account.contactInformation.presentation;

final class ContactInformationPresentationValue extends ContactInformationPresentationModel {
  private final String firstName;
  private final String lastName;
  private final String phoneNumber;
  private final int phoneVisibility;
  private final String buttonText;
  private final CharSequence termsText;

  /**
   * There are no checks here because the only caller is ValueBuilder.build, which has already
   * verified every field.
   */
  private ContactInformationPresentationValue(String firstName, String lastName, String phoneNumber, int phoneVisibility, String buttonText, CharSequence termsText) {
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneNumber = phoneNumber;
    this.phoneVisibility = phoneVisibility;
    this.buttonText = buttonText;
    this.termsText = termsText;
  }

  @Override
  public String firstName() {
    return firstName;
  }

  @Override
  public String lastName() {
    return lastName;
  }

  @Override
  public String phoneNumber() {
    return phoneNumber;
  }

  @Override
  public int phoneVisibility() {
    return phoneVisibility;
  }

  @Override
  public String buttonText() {
    return buttonText;
  }

  @Override
  public CharSequence termsText() {
    return termsText;
  }

  @Override
  public String toString() {
    return "ContactInformationPresentationModel{"
        + "firstName=" + firstName + ", "
        + "lastName=" + lastName + ", "
        + "phoneNumber=" + phoneNumber + ", "
        + "phoneVisibility=" + phoneVisibility + ", "
        + "buttonText=" + buttonText + ", "
        + "termsText=" + termsText
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContactInformationPresentationModel) {
      ContactInformationPresentationModel that = (ContactInformationPresentationModel) o;
      // Compares with any ContactInformationPresentationModel through its accessors;
      // phoneVisibility is compared as a plain int.
      return (this.firstName.equals(that.firstName()))
          && (this.lastName.equals(that.lastName()))
          && (this.phoneNumber.equals(that.phoneNumber()))
          && (this.phoneVisibility == that.phoneVisibility())
          && (this.buttonText.equals(that.buttonText()))
          && (this.termsText.equals(that.termsText()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme as the other value classes, so field order
    // matters and overflow wraps.
    int h = 1;
    h *= 1000003;
    h ^= this.firstName.hashCode();
    h *= 1000003;
    h ^= this.lastName.hashCode();
    h *= 1000003;
    h ^= this.phoneNumber.hashCode();
    h *= 1000003;
    // The visibility int is XORed in directly, without a hashCode call.
    h ^= this.phoneVisibility;
    h *= 1000003;
    h ^= this.buttonText.hashCode();
    h *= 1000003;
    h ^= this.termsText.hashCode();
    return h;
  }

  @Override
  public Builder toBuilder() {
    // The new builder starts filled with this value's fields, so build succeeds even when nothing
    // is changed.
    return new ValueBuilder(this);
  }

  static final class ValueBuilder extends Builder {
    private String firstName;
    private String lastName;
    private String phoneNumber;
    /**
     * Boxed so that null can mean the property was never set; any call to setPhoneVisibility makes
     * it non-null.
     */
    private Integer phoneVisibility;
    private String buttonText;
    private CharSequence termsText;
    ValueBuilder() {
    }
    /**
     * Copy constructor used by toBuilder. It reads through accessors, so any model subclass can
     * serve as the source.
     */
    private ValueBuilder(ContactInformationPresentationModel source) {
      this.firstName = source.firstName();
      this.lastName = source.lastName();
      this.phoneNumber = source.phoneNumber();
      this.phoneVisibility = source.phoneVisibility();
      this.buttonText = source.buttonText();
      this.termsText = source.termsText();
    }
    /**
     * A null is refused when it is set, so a null field at build time can only mean its setter was
     * never called.
     */
    @Override
    public Builder setFirstName(String firstName) {
      if (firstName == null) {
        throw new NullPointerException("Null firstName");
      }
      this.firstName = firstName;
      return this;
    }
    @Override
    public Builder setLastName(String lastName) {
      if (lastName == null) {
        throw new NullPointerException("Null lastName");
      }
      this.lastName = lastName;
      return this;
    }
    @Override
    public Builder setPhoneNumber(String phoneNumber) {
      if (phoneNumber == null) {
        throw new NullPointerException("Null phoneNumber");
      }
      this.phoneNumber = phoneNumber;
      return this;
    }
    /**
     * No null check is needed because the parameter is a primitive int.
     */
    @Override
    public Builder setPhoneVisibility(int phoneVisibility) {
      this.phoneVisibility = phoneVisibility;
      return this;
    }
    @Override
    public Builder setButtonText(String buttonText) {
      if (buttonText == null) {
        throw new NullPointerException("Null buttonText");
      }
      this.buttonText = buttonText;
      return this;
    }
    @Override
    public Builder setTermsText(CharSequence termsText) {
      if (termsText == null) {
        throw new NullPointerException("Null termsText");
      }
      this.termsText = termsText;
      return this;
    }
    @Override
    public ContactInformationPresentationModel build() {
      // Every missing property is added to one message instead of stopping at the first. For
      // example, leaving firstName and termsText unset gives "Missing required properties:
      // firstName termsText".
      String missing = "";
      if (this.firstName == null) {
        missing += " firstName";
      }
      if (this.lastName == null) {
        missing += " lastName";
      }
      if (this.phoneNumber == null) {
        missing += " phoneNumber";
      }
      if (this.phoneVisibility == null) {
        missing += " phoneVisibility";
      }
      if (this.buttonText == null) {
        missing += " buttonText";
      }
      if (this.termsText == null) {
        missing += " termsText";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // phoneVisibility is unboxed here, after the check above has ruled out null.
      return new ContactInformationPresentationValue(
          this.firstName,
          this.lastName,
          this.phoneNumber,
          this.phoneVisibility,
          this.buttonText,
          this.termsText);
    }
  }
}
