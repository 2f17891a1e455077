/*
 * Immutable dish-term suggestion that holds a display text, a query string and a visibility int.
 * It is built only through the nested builder, which checks the required values before calling the
 * private constructor.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.model;

import com.garvotia.search.json.CompletionItem;

final class AutocompleteDishTerm extends AutoCompleteSearch {

    private final String value;
    private final String type;
    private final int magnifyingGlassVisibility;

    private AutocompleteDishTerm(String value, String type, int magnifyingGlassVisibility) {
        this.value = value;
        this.type = type;
        this.magnifyingGlassVisibility = magnifyingGlassVisibility;
    }

    @Override
    public String getText() {
        return value;
    }

    @Override
    public String getQuery() {
        return type;
    }

    @Override
    public int getVisibility() {
        return magnifyingGlassVisibility;
    }

    @Override
    public String toString() {
        return "AutocompleteDishTerm{value=" + value + ", type=" + type + ", magnifyingGlassVisibility="
                + magnifyingGlassVisibility + "}";
    }

    /**
     * Equality is checked through AutoCompleteSearch getters, so any AutoCompleteSearch with the
     * same text, query and visibility counts as equal. Text may be null and is compared
     * null-safely; type is never null once built, so it is compared directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSearch) {
            AutoCompleteSearch that = (AutoCompleteSearch) o;
            return (value == null ? that.getText() == null : value.equals(that.getText()))
                    && type.equals(that.getQuery())
                    && magnifyingGlassVisibility == that.getVisibility();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each step multiplies by 1000003 and then XORs in one field, in declaration order; a null
        // value contributes 0, which matches the null-safe text comparison in equals.
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= magnifyingGlassVisibility;
        return h;
    }

    /**
     * Boxed fields stay null until set, which lets build tell "unset" from 0.
     */
    static final class AutocompleteDishTermBuilder extends AutoCompleteSearch.DishTermSuggestionBuilder {

        private String value;
        private String type;
        private Integer magnifyingGlassVisibility;

        @Override
        public CompletionItem.Builder setText(String text) {
            // setText only forwards to setValue; the value is optional, and build accepts it as
            // null.
            return setValue(text);
        }

        public AutoCompleteSearch.DishTermSuggestionBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        @Override
        public AutoCompleteSearch.DishTermSuggestionBuilder setQuery(String type) {
            // A null query fails here at once with NullPointerException, not later in build.
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public AutoCompleteSearch.DishTermSuggestionBuilder setVisibility(int visibility) {
            magnifyingGlassVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteSearch build() {
            // All missing required names are collected before throwing: with neither set, the
            // message is "Missing required properties: type magnifyingGlassVisibility".
            String missing = "";
            if (type == null) {
                missing = missing + " type";
            }
            if (magnifyingGlassVisibility == null) {
                missing = missing + " magnifyingGlassVisibility";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // magnifyingGlassVisibility is unboxed here; the check above has already thrown if it
            // was null.
            return new AutocompleteDishTerm(value, type, magnifyingGlassVisibility);
        }

    }

}
