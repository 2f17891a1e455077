/*
 * Immutable value holding a banner's content, an optional in-app message and a numeric priority,
 * with value-based equality and hashing. Content is required at construction, so equals and
 * hashCode dereference it without a null check, while the message is compared and hashed
 * null-safely.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFBannerContentType;

abstract class $AutoValue_IMFBannerDataModel extends IMFBannerDataModel {

  private final IMFBannerContentType contentType;
  private final IInAppMessage inAppMessage;
  private final long priority;

  $AutoValue_IMFBannerDataModel(
      IMFBannerContentType contentType,
      IInAppMessage inAppMessage,
      long priority) {
    // Only content is rejected when null, so callers of contentType may rely on a non-null result.
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    this.inAppMessage = inAppMessage;
    this.priority = priority;
  }

  @Override
  public IMFBannerContentType contentType() {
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
    return "IMFBannerDataModel{"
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
    // Accepts any IMFBannerDataModel and compares through its accessors, so equal field values
    // compare equal whatever the concrete subclass.
    if (o instanceof IMFBannerDataModel) {
      IMFBannerDataModel that = (IMFBannerDataModel) o;
      return this.contentType.equals(that.contentType())
          && (this.inAppMessage == null ? that.inAppMessage() == null : this.inAppMessage.equals(that.inAppMessage()))
          && this.priority == that.priority();
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= contentType.hashCode();
    h *= 1000003;
    h ^= (inAppMessage == null) ? 0 : inAppMessage.hashCode();
    h *= 1000003;
    // Folds the 64-bit priority into the int hash by XORing its high and low halves; priority 5
    // contributes 5, and 1L<<32 contributes 1.
    h ^= (priority >>> 32) ^ priority;
    return h;
  }

}
