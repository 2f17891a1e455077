/*
 * Review kinds, each paired with a label string.
 */
package com.garvotia.dinerapp.android.review;

public enum ReviewType {

  REGULAR("Regular"),
  NEW("New");

  private String type;

  ReviewType(String type) {
    this.type = type;
  }

  public String getType() {
    return this.type;
  }

  /**
   * Overloads equals rather than overriding it, and the match is case-sensitive, so NEW matches
   * "New" but not "new".
   */
  public boolean equals(String jsonName) {
    return type.equals(jsonName);
  }

}
