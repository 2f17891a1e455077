/*
 * Turns a writeup and its limits into a single status message: a word-count message while the text
 * is under the minimum, otherwise a character-count message.
 */
package com.garvotia.dinerapp.android.review.writeup.data;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.ResourceProvider;
import com.garvotia.dinerapp.android.utils.StringUtils;

public class WriteupValidator {

    private final ResourceProvider resources;

    WriteupValidator(ResourceProvider resources) {
        this.resources = resources;
    }

    /**
     * Words are checked first, so 3 words against a minimum of 5 formats the word-minimum text
     * with 3 and 5. From 5 words on, it formats the length against maxCharCount, counting blank
     * text as 0 characters. It returns a message in every case rather than pass or fail.
     */
    public String validate(String writeup, int minWordCount, int maxCharCount) {
        int wordsRemaining = CurrencyUtils.countWords(writeup);
        if (wordsRemaining < minWordCount) {
            return resources.getFormattedString(R.string.ratings_reviews_word_minimum, wordsRemaining, minWordCount);
        }

        int charCount = StringUtils.isNotBlank(writeup) ? writeup.length() : 0;
        return resources.getFormattedString(R.string.ratings_reviews_character_maximum, charCount, maxCharCount);
    }
}
