/*
 * Holds an image type and an image URL as one immutable value that is compared by its fields. The
 * constructor rejects a null image type but accepts a null URL, so equals and hashCode use the
 * type without checks and guard only the URL.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

abstract class $AutoValue_IMFMediaBlockContentType extends IMFMediaBlockContentType {

  private final IMFMediaBlockContentType.ImageType imageType;
  private final String imageUrl;

  $AutoValue_IMFMediaBlockContentType(IMFMediaBlockContentType.ImageType imageType, String imageUrl) {
    if (imageType == null) {
      throw new NullPointerException("Null imageType");
    }
    this.imageType = imageType;
    this.imageUrl = imageUrl;
  }

  @Override
  public IMFMediaBlockContentType.ImageType imageType() {
    return imageType;
  }

  @Override
  public String imageUrl() {
    return imageUrl;
  }

  @Override
  public String toString() {
    return "IMFMediaBlockContentType{imageType=" + imageType + ", imageUrl=" + imageUrl + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof IMFMediaBlockContentType) {
      IMFMediaBlockContentType that = (IMFMediaBlockContentType) o;
      // Matches any IMFMediaBlockContentType, not only this class, by reading the other side
      // through its accessors. Two null URLs count as equal.
      return (this.imageType.equals(that.imageType()))
           && (this.imageUrl == null ? that.imageUrl() == null : this.imageUrl.equals(that.imageUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= imageType.hashCode();
    h *= 1000003;
    h ^= (imageUrl == null) ? 0 : imageUrl.hashCode();
    return h;
  }

}
