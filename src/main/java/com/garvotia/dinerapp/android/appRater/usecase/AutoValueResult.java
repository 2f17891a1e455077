/*
 * Immutable value implementation of AppRaterUseCase.Result: the constructor rejects a null Uri but
 * allows a null udid, and equals, hashCode and toString cover all five fields.
 */
package com.garvotia.dinerapp.android.appRater.usecase;

import android.net.Uri;

 final class AutoValueResult extends AppRaterUseCase.Result {

  private final String udid;
  private final Uri uri;
  private final boolean newDiner;
  private final boolean shouldRate;
  private final boolean shouldShowSurvey;

  AutoValueResult(String udid, Uri uri, boolean newDiner, boolean shouldRate, boolean shouldShowSurvey) {
    this.udid = udid;
    // Uri is required, so uri() never returns null and equals and hashCode can dereference it
    // without a check.
    if (uri == null) {
      throw new NullPointerException("Null uri");
    }
    this.uri = uri;
    this.newDiner = newDiner;
    this.shouldRate = shouldRate;
    this.shouldShowSurvey = shouldShowSurvey;
  }

  @Override
  public String udid() {
    return udid;
  }

  @Override
  public Uri uri() {
    return uri;
  }

  @Override
  public boolean newDiner() {
    return newDiner;
  }

  @Override
  public boolean shouldRate() {
    return shouldRate;
  }

  @Override
  public boolean shouldShowSurvey()
  {
      return shouldShowSurvey;
  }

  @Override
  public String toString() {
    return "Result{"
        + "udid=" + udid + ", "
        + "uri=" + uri + ", "
        + "newDiner=" + newDiner + ", "
        + "shouldRate=" + shouldRate + ", "
        + "shouldShowSurvey=" + shouldShowSurvey
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Comparison goes through the Result accessors, so any Result subclass with equal field values
    // compares equal to this one; udid is compared null-safely.
    if (o instanceof AppRaterUseCase.Result) {
      AppRaterUseCase.Result that = (AppRaterUseCase.Result) o;
      return ((this.udid == null) ? (that.udid() == null) : this.udid.equals(that.udid()))
          && this.uri.equals(that.uri())
          && this.newDiner == that.newDiner()
          && this.shouldRate == that.shouldRate()
          && this.shouldShowSurvey == that.shouldShowSurvey();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is folded in by multiplying by 1000003 and XORing its hash; booleans use 1231 and
    // 1237, the values Boolean.hashCode gives for true and false.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (udid == null) ? 0 : udid.hashCode();
    h$ *= 1000003;
    h$ ^= uri.hashCode();
    h$ *= 1000003;
    h$ ^= newDiner ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= shouldRate ? 1231 : 1237;
      h$ *= 1000003;
      h$ ^= shouldShowSurvey ? 1231 : 1237;
    return h$;
  }
}
