/*
 * Immutable pairing of a required Contentful ID string with an optional in-app message, with
 * equality and hashing over both.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import com.appboy.models.IInAppMessage;

final class AutoValue_IMFDataModel extends IMFDataModel {

  private final String contentfulId;
  private final IInAppMessage inAppMessage;

  AutoValue_IMFDataModel(
      String contentfulId,
      IInAppMessage inAppMessage) {
    // A null ID throws NullPointerException, which lets equals and hashCode call methods on it
    // without checks.
    if (contentfulId == null) {
      throw new NullPointerException("Null contentfulId");
    }
    this.contentfulId = contentfulId;
    this.inAppMessage = inAppMessage;
  }

  @Override
  public String contentfulId() {
    return contentfulId;
  }

  @Override
  public IInAppMessage inAppMessage() {
    return inAppMessage;
  }

  @Override
  public String toString() {
    return "IMFDataModel{"
         + "contentfulId=" + contentfulId + ", "
         + "inAppMessage=" + inAppMessage
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Equal to any IMFDataModel with an equal ID and an equal message; two null messages count as
    // equal.
    if (o instanceof IMFDataModel) {
      IMFDataModel that = (IMFDataModel) o;
      return this.contentfulId.equals(that.contentfulId())
          && (this.inAppMessage == null ? that.inAppMessage() == null : this.inAppMessage.equals(that.inAppMessage()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the ID hash and the message hash (0 when null) with a multiply-by-1000003 and XOR
    // step for each.
    int h = 1;
    h *= 1000003;
    h ^= contentfulId.hashCode();
    h *= 1000003;
    h ^= (inAppMessage == null) ? 0 : inAppMessage.hashCode();
    return h;
  }

}
