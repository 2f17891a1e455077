/*
 * Value holder for the single nullable currentUrl of WebViewFragmentArgs, with equality and
 * hashing based only on that string.
 */
package com.garvotia.dinerapp.android.webContent.presentation;

abstract class $AutoValue_WebViewFragmentArgs extends WebViewFragmentArgs {

  private final String currentUrl;

  $AutoValue_WebViewFragmentArgs(
      String currentUrl) {
    this.currentUrl = currentUrl;
  }

  @Override
  public String currentUrl() {
    return currentUrl;
  }

  @Override
  public String toString() {
    return "WebViewFragmentArgs{"
        + "currentUrl=" + currentUrl
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WebViewFragmentArgs) {
      WebViewFragmentArgs that = (WebViewFragmentArgs) o;
      // Compares against any WebViewFragmentArgs through currentUrl(), so two args with null URLs
      // are equal.
      return ((this.currentUrl == null) ? (that.currentUrl() == null) : this.currentUrl.equals(that.currentUrl()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1000003;
    // The seed 1000003 is XORed with the URL hash, so a null URL gives a hashCode of exactly
    // 1000003.
    h ^= (currentUrl == null) ? 0 : this.currentUrl.hashCode();
    return h;
  }

}
