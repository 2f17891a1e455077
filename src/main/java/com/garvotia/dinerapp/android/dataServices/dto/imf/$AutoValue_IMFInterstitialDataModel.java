/*
 * Immutable value pairing interstitial content with an optional in-app message and a long
 * priority, defining equality, hashing and a readable toString over all three fields.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFInterstitialContentType;

abstract class $AutoValue_IMFInterstitialDataModel extends IMFInterstitialDataModel {

  private final IMFInterstitialContentType contentType;
  private final IInAppMessage inAppMessage;
  private final long priority;

  $AutoValue_IMFInterstitialDataModel(
      IMFInterstitialContentType contentType,
      IInAppMessage inAppMessage,
      long priority) {
    // Content is mandatory and checked first, so a null argument throws NullPointerException
    // before any field is set; the message may be null.
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    this.inAppMessage = inAppMessage;
    this.priority = priority;
  }

  @Override
  public IMFInterstitialContentType contentType() {
    return contentType;
  }

  @Override
  public IInAppMessage inAppMessage() {
    return inAppMessage;
  }

  @Override
  public long priority() {
    return priority;
  }

  @Override
  public String toString() {
    return "IMFInterstitialDataModel{"
         + "contentType=" + contentType + ", "
         + "inAppMessage=" + inAppMessage + ", "
         + "priority=" + priority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares field by field through the other object's accessors, treating two null messages as
    // equal.
    if (o instanceof IMFInterstitialDataModel) {
      IMFInterstitialDataModel that = (IMFInterstitialDataModel) o;
      return this.contentType.equals(that.contentType())
          && (this.inAppMessage == null ? that.inAppMessage() == null : this.inAppMessage.equals(that.inAppMessage()))
          && this.priority == that.priority();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and then XORs in
    // that field's hash, with a null message contributing 0.
    int h = 1;
    h *= 1000003;
    h ^= contentType.hashCode();
    h *= 1000003;
    h ^= (inAppMessage == null) ? 0 : inAppMessage.hashCode();
    h *= 1000003;
    h ^= (priority >>> 32) ^ priority;
    return h;
  }

}
