/*
 * Holds the three writeup-screen arguments immutably and gives them value semantics: equality,
 * hashing and the string form all cover the writeup text, the minimum word count and the maximum
 * character count. The class is abstract and leaves the Parcelable part to its subclass.
 */
package com.garvotia.dinerapp.android.review.writeup.data;

abstract class $AutoValue_ReviewWriteupFragmentArgs extends ReviewWriteupFragmentArgs {

  private final String writeup;
  private final int minWordCount;
  private final int maxCharCount;

  $AutoValue_ReviewWriteupFragmentArgs(
      String writeup,
      int minWordCount,
      int maxCharCount) {
    this.writeup = writeup;
    this.minWordCount = minWordCount;
    this.maxCharCount = maxCharCount;
  }

  @Override
  public String getWriteup() {
    return writeup;
  }

  @Override
  public int getMinWordCount() {
    return minWordCount;
  }

  @Override
  public int getMaxCharCount() {
    return maxCharCount;
  }

  @Override
  public String toString() {
    return "ReviewWriteupFragmentArgs{"
        + "writeup=" + writeup + ", "
        + "minWordCount=" + minWordCount + ", "
        + "maxCharCount=" + maxCharCount
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ReviewWriteupFragmentArgs) {
      ReviewWriteupFragmentArgs that = (ReviewWriteupFragmentArgs) o;
      // Compares against any ReviewWriteupFragmentArgs through its getters. A null writeup equals
      // only another null writeup.
      return ((this.writeup == null) ? (that.getWriteup() == null) : this.writeup.equals(that.getWriteup()))
           && (this.minWordCount == that.getMinWordCount())
           && (this.maxCharCount == that.getMaxCharCount());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Combines the fields in declaration order, multiplying by 1000003 before each XOR. A null
    // writeup contributes 0, and int overflow simply wraps.
    int h = 1;
    h *= 1000003;
    h ^= (writeup == null) ? 0 : writeup.hashCode();
    h *= 1000003;
    h ^= minWordCount;
    h *= 1000003;
    h ^= maxCharCount;
    return h;
  }

}
