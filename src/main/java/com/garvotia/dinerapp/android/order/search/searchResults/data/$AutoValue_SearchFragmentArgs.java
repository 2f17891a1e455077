/*
 * Holds the seven search-screen arguments as final fields and implements the accessors, string
 * form, equality and hash for SearchFragmentArgs. The getters return the stored fields unchanged.
 * equals accepts any SearchFragmentArgs and reads the other side through its getters, so two
 * instances with the same seven values compare equal whatever their concrete class. hashCode folds
 * the same seven values in the same order, so equal objects hash alike.
 */
package com.garvotia.dinerapp.android.order.search.searchResults.data;

import android.net.Uri;

abstract class $AutoValue_SearchFragmentArgs extends SearchFragmentArgs {

  private final Uri deepLinkUri;
  private final String promoCode;
  private final String promoCodeNotificationText;
  private final String contentfulId;
  /**
   * A primitive, so it is never null; SearchFragmentArgs.empty() stores -1 here.
   */
  private final long imfPriority;
  private final String experimentName;
  private final String experimentTreatment;

  /**
   * Stores each argument by reference with no null checks. Any of the six reference fields may be
   * null, and empty() passes null for all of them.
   */
  $AutoValue_SearchFragmentArgs(
      Uri deepLinkUri,
      String promoCode,
      String promoCodeNotificationText,
      String contentfulId,
      long imfPriority,
      String experimentName,
      String experimentTreatment) {
    this.deepLinkUri = deepLinkUri;
    this.promoCode = promoCode;
    this.promoCodeNotificationText = promoCodeNotificationText;
    this.contentfulId = contentfulId;
    this.imfPriority = imfPriority;
    this.experimentName = experimentName;
    this.experimentTreatment = experimentTreatment;
  }

  @Override
  public Uri getDeepLinkUri() {
    return deepLinkUri;
  }

  @Override
  public String getPromoCode() {
    return promoCode;
  }

  @Override
  public String getPromoCodeNotificationText() {
    return promoCodeNotificationText;
  }

  @Override
  public String getContentfulId() {
    return contentfulId;
  }

  @Override
  public long getImfPriority() {
    return imfPriority;
  }

  @Override
  public String getExperimentName() {
    return experimentName;
  }

  @Override
  public String getExperimentTreatment() {
    return experimentTreatment;
  }

  /**
   * String concatenation prints a null field as the text null, so this never throws on the null
   * fields that empty() produces.
   */
  @Override
  public String toString() {
    return "SearchFragmentArgs{"
        + "deepLinkUri=" + deepLinkUri
        + ", promoCode=" + promoCode
        + ", promoCodeNotificationText=" + promoCodeNotificationText
        + ", contentfulId=" + contentfulId
        + ", imfPriority=" + imfPriority
        + ", experimentName=" + experimentName
        + ", experimentTreatment=" + experimentTreatment
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // instanceof is false for null, so equals(null) returns false without dereferencing anything.
    if (o instanceof SearchFragmentArgs) {
      SearchFragmentArgs that = (SearchFragmentArgs) o;
      // Each reference field is compared null-safely: two nulls count as equal and one null as
      // unequal. The long is compared with ==.
      return (this.deepLinkUri == null ? that.getDeepLinkUri() == null : this.deepLinkUri.equals(that.getDeepLinkUri()))
          && (this.promoCode == null ? that.getPromoCode() == null : this.promoCode.equals(that.getPromoCode()))
          && (this.promoCodeNotificationText == null ? that.getPromoCodeNotificationText() == null : this.promoCodeNotificationText.equals(that.getPromoCodeNotificationText()))
          && (this.contentfulId == null ? that.getContentfulId() == null : this.contentfulId.equals(that.getContentfulId()))
          && (this.imfPriority == that.getImfPriority())
          && (this.experimentName == null ? that.getExperimentName() == null : this.experimentName.equals(that.getExperimentName()))
          && (this.experimentTreatment == null ? that.getExperimentTreatment() == null : this.experimentTreatment.equals(that.getExperimentTreatment()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and multiplies by 1000003 before xoring in each field, in declaration order, so
    // swapping two values changes the hash. A null field contributes 0, and int overflow simply
    // wraps.
    int h = 1;
    h *= 1000003;
    h ^= (deepLinkUri == null) ? 0 : this.deepLinkUri.hashCode();
    h *= 1000003;
    h ^= (promoCode == null) ? 0 : this.promoCode.hashCode();
    h *= 1000003;
    h ^= (promoCodeNotificationText == null) ? 0 : this.promoCodeNotificationText.hashCode();
    h *= 1000003;
    h ^= (contentfulId == null) ? 0 : this.contentfulId.hashCode();
    h *= 1000003;
    // Xors the high 32 bits into the low ones, and the compound ^= narrows the result to int.
    // Example: -1 from empty() is 0xFFFFFFFFFFFFFFFF; shifted it is 0x00000000FFFFFFFF, and xored
    // it is 0xFFFFFFFF00000000, whose low 32 bits are 0. So -1 contributes the same as 0.
    h ^= (imfPriority >>> 32) ^ imfPriority;
    h *= 1000003;
    h ^= (experimentName == null) ? 0 : this.experimentName.hashCode();
    h *= 1000003;
    h ^= (experimentTreatment == null) ? 0 : this.experimentTreatment.hashCode();
    return h;
  }

}
