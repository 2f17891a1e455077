/*
 * Immutable record of one in-app message: an int priority, an optional Contentful ID, where and
 * how it is shown, its IMF data, and the campaign and variant names. The constructor rejects null
 * for five reference fields, so equals and hashCode need null handling only for the ID.
 */
package com.garvotia.dinerapp.android.dataServices.dto.imf;

final class AutoValue_IMFInAppMessageDataModel extends IMFInAppMessageDataModel {

  private final int priority;
  private final String contentfulId;
  private final IMFDisplayLocation displayLocation;
  private final IMFMessageType messageType;
  private final IMFDataModel imfDataModel;
  private final String campaignName;
  private final String variantName;

  AutoValue_IMFInAppMessageDataModel(
      int priority,
      String contentfulId,
      IMFDisplayLocation displayLocation,
      IMFMessageType messageType,
      IMFDataModel imfDataModel,
      String campaignName,
      String variantName) {
    // Priority and ID are stored before any check; the ID may be null, and priority, being an int,
    // needs no check.
    this.priority = priority;
    this.contentfulId = contentfulId;
    // The remaining fields are checked in declaration order, so the first null among them is the
    // one named in the NullPointerException message.
    if (displayLocation == null) {
      throw new NullPointerException("Null displayLocation");
    }
    this.displayLocation = displayLocation;
    if (messageType == null) {
      throw new NullPointerException("Null messageType");
    }
    this.messageType = messageType;
    if (imfDataModel == null) {
      throw new NullPointerException("Null imfDataModel");
    }
    this.imfDataModel = imfDataModel;
    if (campaignName == null) {
      throw new NullPointerException("Null campaignName");
    }
    this.campaignName = campaignName;
    if (variantName == null) {
      throw new NullPointerException("Null variantName");
    }
    this.variantName = variantName;
  }

  @Override
  public int priority() {
    return priority;
  }

  @Override
  public String contentfulId() {
    return contentfulId;
  }

  @Override
  public IMFDisplayLocation displayLocation() {
    return displayLocation;
  }

  @Override
  public IMFMessageType messageType() {
    return messageType;
  }

  @Override
  public IMFDataModel imfDataModel() {
    return imfDataModel;
  }

  @Override
  public String campaignName() {
    return campaignName;
  }

  @Override
  public String variantName() {
    return variantName;
  }

  @Override
  public String toString() {
    // Lists all seven fields in declaration order; a null ID prints as "null".
    return "IMFInAppMessageDataModel{"
         + "priority=" + priority + ", "
         + "contentfulId=" + contentfulId + ", "
         + "displayLocation=" + displayLocation + ", "
         + "messageType=" + messageType + ", "
         + "imfDataModel=" + imfDataModel + ", "
         + "campaignName=" + campaignName + ", "
         + "variantName=" + variantName
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares every field through the other object's accessors; only the ID comparison tolerates
    // null on both sides.
    if (o instanceof IMFInAppMessageDataModel) {
      IMFInAppMessageDataModel that = (IMFInAppMessageDataModel) o;
      return this.priority == that.priority()
          && (this.contentfulId == null ? that.contentfulId() == null : this.contentfulId.equals(that.contentfulId()))
          && this.displayLocation.equals(that.displayLocation())
          && this.messageType.equals(that.messageType())
          && this.imfDataModel.equals(that.imfDataModel())
          && this.campaignName.equals(that.campaignName())
          && this.variantName.equals(that.variantName());
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    // The int priority is XORed in directly, without the folding a long needs; priority 7
    // contributes 7.
    h ^= priority;
    h *= 1000003;
    // A null ID contributes 0, which matches equals, where two null IDs are equal.
    h ^= (contentfulId == null) ? 0 : contentfulId.hashCode();
    h *= 1000003;
    h ^= displayLocation.hashCode();
    h *= 1000003;
    h ^= messageType.hashCode();
    h *= 1000003;
    h ^= imfDataModel.hashCode();
    h *= 1000003;
    h ^= campaignName.hashCode();
    h *= 1000003;
    h ^= variantName.hashCode();
    return h;
  }

}
