package com.garvotia.auth.token;

import java.util.Locale;

public final class StringUtils {

  private static final Locale locale = Locale.US;

  /**
   * Longitude comes first, as in WKT: ("-87.6", "41.9") gives "POINT(-87.6 41.9)". Returns null
   * when either part is blank.
   */
  public static String formatPoint(String longitude, String latitude) {
    if (isBlank(latitude) || isBlank(longitude)) {
      return null;
    }

    return String.format("POINT(%s %s)", longitude, latitude);
  }


  /**
   * The fixed US locale keeps the result independent of the device locale.
   */
  public static String toUpperCaseUs(String string) {
    return string.toUpperCase(locale);
  }

  /**
   * Formats a raw token as a bearer token.
   *
   * @param token raw token
   * @return the token prefixed with `Bearer`
   */
  public static String toBearerToken(String token) {
    return String.format("%s %s", "Bearer", token);
  }

  public static boolean isBlank(String string) {
    // True for null, "" or whitespace only. " a " is not blank.
    return string == null || string.isEmpty() || string.matches("^\\s+$");
  }

  public static String nullToEmpty(String str) {
    return str == null ? "" : str;
  }

}
