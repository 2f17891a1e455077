/*
 * Concrete immutable AppLaunchModel that stores the five fields, checks for nulls at construction,
 * and gives value-based toString, equals and hashCode over all five fields.
 */
package com.garvotia.dinerapp.android.utils.launch;

import android.net.Uri;

final class AutoValue_AppLaunchModel extends AppLaunchModel {

  private final String pageName;
  private final long duration;
  private final boolean isNewSession;
  private final LaunchSource launchSource;
  private final Uri deeplinkUri;

  AutoValue_AppLaunchModel(
      String pageName,
      long duration,
      boolean isNewSession,
      LaunchSource launchSource,
      Uri deeplinkUri) {
    // pageName and launchSource must not be null, which lets equals and hashCode call methods on
    // them without checks; deeplinkUri alone may be null.
    if (pageName == null) {
      throw new NullPointerException("Null pageName");
    }
    this.pageName = pageName;
    this.duration = duration;
    this.isNewSession = isNewSession;
    if (launchSource == null) {
      throw new NullPointerException("Null launchSource");
    }
    this.launchSource = launchSource;
    this.deeplinkUri = deeplinkUri;
  }

  @Override
  String getPageName() {
    return pageName;
  }

  @Override
  long getDuration() {
    return duration;
  }

  @Override
  boolean isNewSession() {
    return isNewSession;
  }

  @Override
  LaunchSource getLaunchSource() {
    return launchSource;
  }

  @Override
  Uri getDeeplinkUri() {
    return deeplinkUri;
  }

  @Override
  public String toString() {
    return "AppLaunchModel{"
        + "pageName=" + pageName + ", "
        + "duration=" + duration + ", "
        + "isNewSession=" + isNewSession + ", "
        + "launchSource=" + launchSource + ", "
        + "deeplinkUri=" + deeplinkUri
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares through the getters, so any AppLaunchModel with the same five values counts as
    // equal, not only this class.
    if (o instanceof AppLaunchModel) {
      AppLaunchModel that = (AppLaunchModel) o;
      return (this.pageName.equals(that.getPageName()))
          && (this.duration == that.getDuration())
          && (this.isNewSession == that.isNewSession())
          && (this.launchSource.equals(that.getLaunchSource()))
          && (this.deeplinkUri == null ? that.getDeeplinkUri() == null : this.deeplinkUri.equals(that.getDeeplinkUri()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each field in declaration order, multiplies by 1000003 and XORs in that
    // field's hash, so field order changes the result.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= pageName.hashCode();
    h$ *= 1000003;
    // Folds the 64-bit duration into an int by XORing its high and low halves, as Long.hashCode
    // does.
    h$ ^= (int) ((duration >>> 32) ^ duration);
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode uses for true and false.
    h$ ^= isNewSession ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= launchSource.hashCode();
    h$ *= 1000003;
    h$ ^= (deeplinkUri == null) ? 0 : deeplinkUri.hashCode();
    return h$;
  }

}
