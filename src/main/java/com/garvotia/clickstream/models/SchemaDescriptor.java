package com.garvotia.clickstream.models;

public abstract class SchemaDescriptor {

  /**
   * Event name derived from the simple class name with a lower-case first letter.
   */
  public String name() {
    // A subclass named SessionStarted gives "sessionStarted".
    return decapitalize(getClass().getSimpleName());
  }

  public static String decapitalize(String string) {
    // Only the first character is lowered: "URLEvent" becomes "uRLEvent". null and "" come back
    // unchanged.
    if (string != null && string.length() != 0) {
      char[] chars = string.toCharArray();
      chars[0] = Character.toLowerCase(chars[0]);
      return new String(chars);
    }
    return string;
  }

  public abstract String namespace();

  /**
   * Subclasses override this for schemas past version 1.
   */
  public int version() {
    return 1;
  }
}
