/*
 * Immutable section header item with a text, a section type, four display strings and two
 * visibility ints. Instances come only from the nested builder, either fresh or copied from an
 * existing header through toBuilder. build rejects any required field left unset, so in a built
 * header every field except the text is non-null. equals and hashCode cover all eight fields.
 */
package com.garvotia.dinerapp.android.order.search.autocomplete.model;

import com.garvotia.search.json.CompletionItem;

final class AutocompleteHeader extends AutoCompleteSection {

    private final String value;
    private final AutoCompleteSection.SectionType type;
    private final String title;
    private final String actionLabel;
    private final String subtitle;
    private final String description;
    private final int actionVisibility;
    private final int titleVisibility;

    /**
     * Private, so the builder's checks cannot be skipped from outside this class.
     */
    private AutocompleteHeader(String value, AutoCompleteSection.SectionType type, String title,
                               String actionLabel, String subtitle, String description, int actionVisibility,
                               int titleVisibility) {
        this.value = value;
        this.type = type;
        this.title = title;
        this.actionLabel = actionLabel;
        this.subtitle = subtitle;
        this.description = description;
        this.actionVisibility = actionVisibility;
        this.titleVisibility = titleVisibility;
    }

    /**
     * Returns the value set through setText or setValue, which may be null.
     */
    @Override
    public String getText() {
        return value;
    }

    @Override
    public AutoCompleteSection.SectionType getType() {
        return type;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getActionLabel() {
        return actionLabel;
    }

    @Override
    public String getSubtitle() {
        return subtitle;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public int getActionVisibility() {
        return actionVisibility;
    }

    @Override
    public int getTitleVisibility() {
        return titleVisibility;
    }

    /**
     * Lists all eight fields in declaration order; a null text prints as "null".
     */
    @Override
    public String toString() {
        return "AutocompleteHeader{value=" + value + ", type=" + type + ", title=" + title
                + ", actionLabel=" + actionLabel + ", subtitle=" + subtitle + ", description=" + description
                + ", actionVisibility=" + actionVisibility + ", titleVisibility=" + titleVisibility
                + "}";
    }

    /**
     * Any AutoCompleteSection can be equal to this header, since fields are compared through its
     * getters. Only the text is compared null-safely; the type and the other strings are non-null
     * after build, so equals is called on them directly.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof AutoCompleteSection) {
            AutoCompleteSection that = (AutoCompleteSection) o;
            // Example: two headers that differ only in titleVisibility, say 1 and 2, are not
            // equal, because the int values are compared with ==.
            return (value == null ? that.getText() == null : value.equals(that.getText()))
                    && type.equals(that.getType())
                    && title.equals(that.getTitle())
                    && actionLabel.equals(that.getActionLabel())
                    && subtitle.equals(that.getSubtitle())
                    && description.equals(that.getDescription())
                    && actionVisibility == that.getActionVisibility()
                    && titleVisibility == that.getTitleVisibility();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Multiply-then-XOR over the eight fields in constructor order, with 1000003 as the
        // multiplier, and a null text contributes 0. Example: h starts at 1, becomes 1000003 after
        // the first multiply, and is then XORed with the text hash. Two AutocompleteHeader
        // instances with equal fields get the same hash.
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= type.hashCode();
        h *= 1000003;
        h ^= title.hashCode();
        h *= 1000003;
        h ^= actionLabel.hashCode();
        h *= 1000003;
        h ^= subtitle.hashCode();
        h *= 1000003;
        h ^= description.hashCode();
        h *= 1000003;
        h ^= actionVisibility;
        h *= 1000003;
        h ^= titleVisibility;
        return h;
    }

    /**
     * Returns a builder preloaded with every field, so a copy can change one field and still pass
     * build.
     */
    @Override
    public AutoCompleteSection.HeaderSuggestionBuilder toBuilder() {
        return new AutocompleteHeaderBuilder(this);
    }

    /**
     * Boxed visibility fields stay null until set, which lets build detect them as missing.
     */
    static final class AutocompleteHeaderBuilder extends AutoCompleteSection.HeaderSuggestionBuilder {

        private String value;
        private AutoCompleteSection.SectionType type;
        private String title;
        private String actionLabel;
        private String subtitle;
        private String description;
        private Integer actionVisibility;
        private Integer titleVisibility;

        /**
         * setText forwards to setValue; the text is the one optional field, so build accepts it as
         * null.
         */
        @Override
        public CompletionItem.Builder setText(String text) {
            return setValue(text);
        }

        /**
         * Starts with every field unset; all required ones must be set before build.
         */
        AutocompleteHeaderBuilder() {
        }

        /**
         * Reached only through toBuilder, since it is private. It copies every field from the
         * source through its getters, and the int visibilities are boxed into the Integer fields,
         * so they count as set.
         */
        private AutocompleteHeaderBuilder(AutoCompleteSection source) {
            value = source.getText();
            type = source.getType();
            title = source.getTitle();
            actionLabel = source.getActionLabel();
            subtitle = source.getSubtitle();
            description = source.getDescription();
            actionVisibility = source.getActionVisibility();
            titleVisibility = source.getTitleVisibility();
        }

        /**
         * Unlike the other string setters, this one accepts null.
         */
        public AutoCompleteSection.HeaderSuggestionBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Each required setter rejects null at once instead of waiting for build.
         */
        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setType(AutoCompleteSection.SectionType type) {
            if (type == null) {
                throw new NullPointerException("Null type");
            }
            this.type = type;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setTitle(String title) {
            if (title == null) {
                throw new NullPointerException("Null title");
            }
            this.title = title;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setActionLabel(String actionLabel) {
            if (actionLabel == null) {
                throw new NullPointerException("Null actionLabel");
            }
            this.actionLabel = actionLabel;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setSubtitle(String subtitle) {
            if (subtitle == null) {
                throw new NullPointerException("Null subtitle");
            }
            this.subtitle = subtitle;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setDescription(String description) {
            if (description == null) {
                throw new NullPointerException("Null description");
            }
            this.description = description;
            return this;
        }

        /**
         * Visibility setters take a primitive int, so they can never store null; once one is
         * called, its field counts as set for build.
         */
        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setActionVisibility(int visibility) {
            actionVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setTitleVisibility(int visibility) {
            titleVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteSection build() {
            // Checks run in field order, so the names in the message follow that order; with only
            // type and title set, the message lists actionLabel subtitle description
            // actionVisibility titleVisibility.
            String missing = "";
            if (type == null) {
                missing = missing + " type";
            }
            if (title == null) {
                missing = missing + " title";
            }
            if (actionLabel == null) {
                missing = missing + " actionLabel";
            }
            if (subtitle == null) {
                missing = missing + " subtitle";
            }
            if (description == null) {
                missing = missing + " description";
            }
            if (actionVisibility == null) {
                missing = missing + " actionVisibility";
            }
            if (titleVisibility == null) {
                missing = missing + " titleVisibility";
            }
            // Names of all missing fields are listed together, for example "Missing required
            // properties: subtitle description".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The Integer visibilities are unboxed here; the checks above have already thrown if
            // either was null.
            return new AutocompleteHeader(value, type, title, actionLabel, subtitle, description,
                    actionVisibility, titleVisibility);
        }

    }

}
