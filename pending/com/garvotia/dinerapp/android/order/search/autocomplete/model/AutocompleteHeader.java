package com.garvotia.dinerapp.android.order.search.autocomplete.model;

import com.garvotia.search.json.CompletionItem;

/**
 * Immutable section header. Every field except value is non-null once built.
 */
final class AutocompleteHeader extends AutoCompleteSection {

    private final String value;
    private final AutoCompleteSection.SectionType headerType;
    private final String headerText;
    private final String actionText;
    private final String requestId;
    private final String cuisine;
    private final int actionTextVisibility;
    private final int topMarginVisibility;

    private AutocompleteHeader(String value, AutoCompleteSection.SectionType headerType, String headerText,
                               String actionText, String requestId, String cuisine, int actionTextVisibility,
                               int topMarginVisibility) {
        this.value = value;
        this.headerType = headerType;
        this.headerText = headerText;
        this.actionText = actionText;
        this.requestId = requestId;
        this.cuisine = cuisine;
        this.actionTextVisibility = actionTextVisibility;
        this.topMarginVisibility = topMarginVisibility;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public AutoCompleteSection.SectionType getHeaderType() {
        return headerType;
    }

    @Override
    public String getHeaderText() {
        return headerText;
    }

    @Override
    public String getActionText() {
        return actionText;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getCuisine() {
        return cuisine;
    }

    @Override
    public int getActionTextVisibility() {
        return actionTextVisibility;
    }

    @Override
    public int getTopMarginVisibility() {
        return topMarginVisibility;
    }

    @Override
    public String toString() {
        return "AutocompleteHeader{value=" + value + ", headerType=" + headerType + ", headerText=" + headerText
                + ", actionText=" + actionText + ", requestId=" + requestId + ", cuisine=" + cuisine
                + ", actionTextVisibility=" + actionTextVisibility + ", topMarginVisibility=" + topMarginVisibility
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any AutoCompleteSection through its getters, so other implementations
        // must hash the same fields in the same order for equals and hashCode to agree.
        if (o instanceof AutoCompleteSection) {
            AutoCompleteSection that = (AutoCompleteSection) o;
            // Only value is compared null-safely; the others rely on the builder having rejected
            // nulls.
            return (value == null ? that.getValue() == null : value.equals(that.getValue()))
                    && headerType.equals(that.getHeaderType())
                    && headerText.equals(that.getHeaderText())
                    && actionText.equals(that.getActionText())
                    && requestId.equals(that.getRequestId())
                    && cuisine.equals(that.getCuisine())
                    && actionTextVisibility == that.getActionTextVisibility()
                    && topMarginVisibility == that.getTopMarginVisibility();
        }
        return false;
    }

    /**
     * Each field is mixed in with the same 1000003 multiplier, in equals order; a null value
     * contributes 0.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : value.hashCode();
        h *= 1000003;
        h ^= headerType.hashCode();
        h *= 1000003;
        h ^= headerText.hashCode();
        h *= 1000003;
        h ^= actionText.hashCode();
        h *= 1000003;
        h ^= requestId.hashCode();
        h *= 1000003;
        h ^= cuisine.hashCode();
        h *= 1000003;
        h ^= actionTextVisibility;
        h *= 1000003;
        h ^= topMarginVisibility;
        return h;
    }

    /**
     * Returns a builder preloaded with every field, so a copy can change one field and still pass
     * buildHeader.
     */
    @Override
    public AutoCompleteSection.HeaderSuggestionBuilder toBuilder() {
        return new AutocompleteHeaderBuilder(this);
    }

    /**
     * Boxed visibility fields stay null until set, which lets buildHeader detect them as missing.
     */
    static final class AutocompleteHeaderBuilder extends AutoCompleteSection.HeaderSuggestionBuilder {

        private String value;
        private AutoCompleteSection.SectionType headerType;
        private String headerText;
        private String actionText;
        private String requestId;
        private String cuisine;
        private Integer actionTextVisibility;
        private Integer topMarginVisibility;

        @Override
        public CompletionItem.Builder setText(String text) {
            return setValue(text);
        }

        @Override
        public CompletionItem build() {
            return buildHeader();
        }

        /**
         * Starts with every field unset; all required ones must be set before buildHeader.
         */
        AutocompleteHeaderBuilder() {
        }

        private AutocompleteHeaderBuilder(AutoCompleteSection source) {
            value = source.getValue();
            headerType = source.getHeaderType();
            headerText = source.getHeaderText();
            actionText = source.getActionText();
            requestId = source.getRequestId();
            cuisine = source.getCuisine();
            // The int getters are boxed here, so a copied builder never reports the visibilities
            // as missing.
            actionTextVisibility = source.getActionTextVisibility();
            topMarginVisibility = source.getTopMarginVisibility();
        }

        public AutoCompleteSection.HeaderSuggestionBuilder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Each required setter rejects null at once instead of waiting for buildHeader.
         */
        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setHeaderType(AutoCompleteSection.SectionType headerType) {
            if (headerType == null) {
                throw new NullPointerException("Null headerType");
            }
            this.headerType = headerType;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setHeaderText(String headerText) {
            if (headerText == null) {
                throw new NullPointerException("Null headerText");
            }
            this.headerText = headerText;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setActionText(String actionText) {
            if (actionText == null) {
                throw new NullPointerException("Null actionText");
            }
            this.actionText = actionText;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setRequestId(String requestId) {
            if (requestId == null) {
                throw new NullPointerException("Null requestId");
            }
            this.requestId = requestId;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setCuisine(String cuisine) {
            if (cuisine == null) {
                throw new NullPointerException("Null cuisine");
            }
            this.cuisine = cuisine;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setActionTextVisibility(int visibility) {
            actionTextVisibility = visibility;
            return this;
        }

        @Override
        public AutoCompleteSection.HeaderSuggestionBuilder setTopMarginVisibility(int visibility) {
            topMarginVisibility = visibility;
            return this;
        }

        /**
         * value is the only optional field.
         */
        @Override
        public AutoCompleteSection buildHeader() {
            String missing = "";
            if (headerType == null) {
                missing = missing + " headerType";
            }
            if (headerText == null) {
                missing = missing + " headerText";
            }
            if (actionText == null) {
                missing = missing + " actionText";
            }
            if (requestId == null) {
                missing = missing + " requestId";
            }
            if (cuisine == null) {
                missing = missing + " cuisine";
            }
            if (actionTextVisibility == null) {
                missing = missing + " actionTextVisibility";
            }
            if (topMarginVisibility == null) {
                missing = missing + " topMarginVisibility";
            }
            // Names of all missing fields are listed together, for example "Missing required
            // properties: requestId cuisine".
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutocompleteHeader(value, headerType, headerText, actionText, requestId, cuisine,
                    actionTextVisibility, topMarginVisibility);
        }

    }

}
