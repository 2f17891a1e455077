/*
 * Pairs a display value with its key, and nests a sort-order enum whose toString gives a lowercase
 * text form.
 */
package com.garvotia.dinerapp.android.model.search;

public class LabeledChoice {

    private final String key;
    private final String value;

    /**
     * The value comes before the key in the arguments, which is the reverse of the field order.
     */
    public LabeledChoice(String value, String key) {
        this.value = value;
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public String getKey() {
        return key;
    }

    public enum SortOrder {
        DEFAULT("default"),
        RELEVANCE("relevance"),
        OTHER("other");

        private String stringValue;

        SortOrder(String stringValue) {
            this.stringValue = stringValue;
        }

        @Override
        public String toString() {
            return stringValue;
        }
    }
}
