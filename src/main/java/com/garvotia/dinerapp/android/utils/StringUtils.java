/*
 * Static helpers for strings and spans. They include blank tests that treat null, empty and
 * whitespace-only text alike, null-tolerant comparison and parsing, truncation and joining, and
 * builders that mark phrases as clickable, colored or bold in a span-capable copy of the text.
 * isNotBlank is the base test used by isNumeric, stripQuotes and the appendNonBlank joining path,
 * and SpannableFormatter reuses appendNonBlank for styled joins.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.BaseApplication;

import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

/**
 * <p>
 * Utility class for common String operations
 * <p/>
 */
public final class StringUtils {

    public static boolean isBlank(CharSequence string) {
        // Whitespace-only text is detected with a regex, so " \t" is blank while " a " is not.
        return string == null || string.length() == 0 || string.toString().matches("^\\s+$");
    }

    public static boolean isNotBlank(CharSequence charSequence) {
        return charSequence != null && !isBlank(charSequence.toString());
    }

    /**
     * Blank input is rejected first; characters are then checked by TextUtils.isDigitsOnly, so
     * "-1" and "1.5" are not numeric.
     */
    public static boolean isNumeric(String text) {
        return isNotBlank(text) && TextUtils.isDigitsOnly(text);
    }

    /**
     * Removes one pair of surrounding double quotes only when both ends have one. For example,
     * "\"ab\"" becomes ab, while a lone quote character comes back unchanged because the length
     * must exceed 1.
     */
    public static String stripQuotes(String string) {
        if (isNotBlank(string) && string.length() > 1 &&
                string.charAt(0) == '"' && string.charAt(string.length() - 1) == '"') {
            return string.substring(1, string.length() - 1);
        } else {
            return string;
        }
    }

    public static Spannable applyClickableSpan(String tag, String tagPhrase, ClickableSpan clickableSpan) {
        return applyClickableSpans(tag, new String[]{tagPhrase}, new ClickableSpan[]{clickableSpan});
    }

    /**
     * Phrases and spans pair up by index, and arrays of different lengths return the plain text
     * with no spans. Each phrase is styled at its first occurrence only, with its span if non-null
     * and always with the interactive color. The loop stops at the first null or absent phrase, so
     * later phrases stay plain even if present. A null tag returns null.
     */
    public static Spannable applyClickableSpans(String tag, String[] tagPhrases, ClickableSpan[] clickableSpans) {
        if(tag == null){
            return null;
        }

        SpannableStringBuilder spannableString = new SpannableStringBuilder(tag);

        if(tagPhrases.length != clickableSpans.length){
            return spannableString;
        }
        for(int i = 0; i < tagPhrases.length; i++){
            String substring = tagPhrases[i];
            ClickableSpan span = clickableSpans[i];
            if(substring != null && tag.contains(substring)){
                int indexOfSubstring = tag.indexOf(substring);
                final int phraseEnd = indexOfSubstring + substring.length();
                if(span != null){
                    spannableString.setSpan(span, indexOfSubstring, phraseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                // styles...
                spannableString.setSpan(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.ghs_color_interactive)),
                        indexOfSubstring, phraseEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            } else {
                break;
            }
        }

        return spannableString;
    }

    /**
     * The span calls CurrencyUtils.openUrl with the given title string id and url on click, and it
     * draws without an underline.
     */
    public static ClickableSpan createUrlSpan(final Context context, final int stringId, final String url) {
        ClickableSpan elem = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                CurrencyUtils.openUrl(context, stringId, url);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // remove default underline
                ds.setUnderlineText(false);
            }
        };
        return elem;
    }

    /**
     * Bolds the substring portion of a {@link Spannable}
     *
     * @param spannable The original spannable
     * @param original  The string text of the spannable
     * @param substring The substring to be bolded
     */
    public static void boldSubstring(Spannable spannable, String original, String substring) {
        StyleSpan boldStyle = new StyleSpan(Typeface.BOLD);
        // The bold covers the first occurrence of substring, so substring must occur in original.
        spannable.setSpan(boldStyle, original.indexOf(substring), original.indexOf(substring) + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Colors the substring portion of an original string
     *
     * @param original  The original string we want to color
     * @param substring The substring to be colored
     * @param color     The color we want to apply to substring
     */
    public static Spannable colorSubstring(String original, String substring, int color) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(original);

        // Empty text gets no span; otherwise substring must occur in original, and only its first
        // occurrence is colored.
        if (!original.isEmpty()) {
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(color);
            spannableString.setSpan(foregroundSpan, original.indexOf(substring), original.indexOf(substring) + substring.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannableString;
    }

    public static String removeAsterisks(String original) {
        // The star is escaped because a bare * is a regex quantifier.
        return original.replaceAll("\\*", "");
    }

    public static String removeWhitespace(String original) {
        // Removes every whitespace run, including inner ones, so "a b\tc" becomes "abc".
        return original.replaceAll("\\s+", "");
    }

    /**
     * Two nulls count as equal, and a single null never equals a string; otherwise the values are
     * compared after trimming, so " a " equals "a".
     */
    public static boolean equalsTrimmed(String string1, String string2) {
        boolean bothNull = string1 == null && string2 == null;
        boolean bothNonNullAndEqualAfterTrimmed = (string1 != null && string2 != null) &&
                string1.trim().equals(string2.trim());

        return (bothNull || bothNonNullAndEqualAfterTrimmed);
    }

    /**
     * Same null handling as equalsTrimmed, but case is ignored after trimming.
     */
    public static boolean equalsIgnoreCaseTrimmed(String string1, String string2) {
        boolean bothNull = string1 == null && string2 == null;
        boolean bothNonNullAndEqualAfterTrimmed = (string1 != null && string2 != null) &&
                string1.trim().equalsIgnoreCase(string2.trim());

        return (bothNull || bothNonNullAndEqualAfterTrimmed);
    }

    /**
     * Splits only at the first space: a string with no spaces comes back whole, and a leading
     * space gives an empty first word.
     */
    public static String firstWord(String string) {
        String[] words = string.split(" ", 2);
        if (words.length == 0) {
            return "";
        }
        return words[0];
    }

    /**
     * Cuts the string to maxLength, then replaces its tail with elision so the total stays
     * maxLength. For example, ("abcdefgh", 5, "...") gives "ab...". Null and strings no longer
     * than maxLength are returned unchanged.
     */
    public static String truncate(String string, int maxLength, String elision) {
        if (string != null && string.length() > maxLength) {
            string = string.substring(0, maxLength);
            if (elision != null) {
                string = string.substring(0, string.length() - elision.length()) + elision;
            }
        }
        return string;
    }

    /**
     * Uses title case rather than upper case, which differs for some digraph characters; the rest
     * of the string is left as is.
     */
    public static String capitalize(String string) {
        if (string == null || string.length() == 0) {
            return string;
        }
        char firstChar = string.charAt(0);
        if (Character.isTitleCase(firstChar)){
            return string;
        } else {
            return Character.toTitleCase(firstChar) + string.substring(1);
        }
    }

    /**
     * The delimiter goes only between tokens, an empty iterable gives "", and a null token is
     * appended as "null".
     */
    public static String join(CharSequence delimiter, Iterable<String> tokens) {
        StringBuilder sb = new StringBuilder();
        Iterator<String> tokensIterator = tokens.iterator();
        if (tokensIterator.hasNext()) {
            sb.append(tokensIterator.next());
            while (tokensIterator.hasNext()) {
                sb.append(delimiter).append(tokensIterator.next());
            }
        }
        return sb.toString();
    }

    public static String join(CharSequence delimiter, String... tokens) {
        return join(delimiter, Arrays.asList(tokens));
    }

    public static String joinNonBlank(CharSequence delimiter, Iterable<CharSequence> texts) {
        StringBuilder result = new StringBuilder();
        appendNonBlank(delimiter, texts, result);
        return result.toString();
    }

    public static String joinNonBlank(CharSequence delimiter, String... texts) {
        return joinNonBlank(delimiter, Arrays.asList(texts));
    }

    /**
     * Both loops share one iterator. The first finds and appends the first non-blank text, and the
     * second puts the delimiter before each later non-blank text, so there is never a leading or
     * doubled delimiter. An IOException from the Appendable is printed, and whatever was appended
     * so far is kept.
     */
    static void appendNonBlank(CharSequence delimiter, Iterable<CharSequence> texts, Appendable result) {
        try {
            Iterator<CharSequence> iterator = texts.iterator();
            // Append first non-blank text
            while (iterator.hasNext()) {
                CharSequence text = iterator.next();
                if (isNotBlank(text)) {
                    result.append(text);
                    break;
                }
            }
            // Append rest of non-blank texts separated by delimiter
            while (iterator.hasNext()) {
                CharSequence text = iterator.next();
                if (isNotBlank(text)) {
                    result.append(delimiter).append(text);
                }
            }
        } catch (IOException io) {
            io.printStackTrace();
        }
    }

  /**
   * Unparsable text gives null instead of an exception. Double and Float parsing ignore
   * surrounding whitespace but Integer parsing does not, so " 5" gives 5.0 here but null from
   * toIntegerOrNull.
   */
  public static Double toDoubleOrNull(String string) {
    try {
      return Double.parseDouble(string);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  public static Float toFloatOrNull(String string) {
    try {
      return Float.parseFloat(string);
    } catch (NumberFormatException e) {
      return null;
    }
  }


  /**
   * Values outside the int range also fail to parse and give null.
   */
  public static Integer toIntegerOrNull(String string) {
    try {
      return Integer.parseInt(string);
    } catch (NumberFormatException e) {
      return null;
    }
  }

  /**
   * Lowercases using the device's default locale, so results can differ between locales.
   */
  public static String toLowerCaseLocale(String string) {
    return string.toLowerCase(Locale.getDefault());
  }

  public static String defaultIfNull(String string, String defaultString) {
    return string != null ? string : defaultString;
  }

  public static String nullToEmpty(String string) {
    return string != null ? string : "";
  }
}
