/*
 * Immutable value holding notification content, an optional in-app message and a long priority,
 * given value semantics through equals, hashCode and toString.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

import com.appboy.models.IInAppMessage;
import com.garvotia.dinerapp.android.dataServices.dto.contentful.imf.IMFNotificationContentType;

abstract class $AutoValue_IMFNotificationDataModel extends IMFNotificationDataModel {

  private final IMFNotificationContentType contentType;
  private final IInAppMessage inAppMessage;
  private final long priority;

  $AutoValue_IMFNotificationDataModel(
      IMFNotificationContentType contentType,
      IInAppMessage inAppMessage,
      long priority) {
    // A null content argument throws NullPointerException here; equals and hashCode depend on this
    // and call contentType methods directly.
    if (contentType == null) {
      throw new NullPointerException("Null contentType");
    }
    this.contentType = contentType;
    this.inAppMessage = inAppMessage;
    this.priority = priority;
  }

  @Override
  public IMFNotificationContentType contentType() {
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
    // Prints every field through string concatenation, so a null message appears as "null".
    return "IMFNotificationDataModel{"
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
    if (o instanceof IMFNotificationDataModel) {
      IMFNotificationDataModel that = (IMFNotificationDataModel) o;
      // Priorities are compared as primitive longs; messages are compared with equals, unless this
      // side's message is null, in which case the other must also be null.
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
    // Mixes the high and low 32 bits of priority before the compound XOR narrows to int, so
    // priorities that differ only above bit 31 still change the hash.
    h ^= (priority >>> 32) ^ priority;
    return h;
  }

}
