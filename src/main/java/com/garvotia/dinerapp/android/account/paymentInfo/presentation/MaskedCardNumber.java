/*
 * Wraps a character sequence so each read through charAt comes back masked, while length keeps the
 * wrapped text's length.
 */
package com.garvotia.dinerapp.android.account.paymentInfo.presentation;

public class MaskedCardNumber implements CharSequence {

  private final CharSequence text;

  MaskedCardNumber(CharSequence text) {
    this.text = text;
  }

  // Spaces show as dashes and the first 14 characters as 'x'.
  @Override
  public char charAt(int i) {
    char ch = text.charAt(i);

    if (ch == ' ') return '-';
    if (i < 14) return 'x';

    return ch;
  }

  @Override
  public int length() {
    return text.length();
  }

  @Override
  public CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public String toString() {
    // Appending this pulls each character through charAt, so "1234 5678" becomes "xxxx-xxxx".
    return new StringBuilder(length()).append(this).toString();
  }
}
