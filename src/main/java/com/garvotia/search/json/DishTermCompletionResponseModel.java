/*
 * Holds a completion suggestion as two strings, exposing value as the CompletionTextItem text and
 * type as its detail. equals works against any CompletionTextItem, and hashCode matches it. The
 * nested builder collects a value and produces a CompletionTextImpl.
 */
package com.garvotia.search.json;

abstract class DishTermCompletionResponseModel extends CompletionTextItem {

    private final String value;
    private final String type;

    DishTermCompletionResponseModel(String value, String type) {
        this.value = value;
        this.type = type;
    }

    @Override
    public String getText() {
        return value;
    }

    @Override
    public String getDetail() {
        return type;
    }

    @Override
    public String toString() {
        return "DishTermCompletionResponseModel{" +
                "value=" + value + ", " +
                "type=" + type +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares through the CompletionTextItem getters, so any implementation with the same
        // text and detail counts as equal; null matches only null.
        if (o instanceof CompletionTextItem) {
            CompletionTextItem that = (CompletionTextItem) o;
            return ((this.value == null) ? (that.getText() == null) : this.value.equals(that.getText()))
                    && ((this.type == null) ? (that.getDetail() == null) : this.type.equals(that.getDetail()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example with both fields null: h becomes 1·1000003 = 1000003, XOR 0 leaves it unchanged,
        // and multiplying by 1000003 again wraps to -721379959, which the final XOR 0 returns.
        int h = 1;
        h *= 1000003;
        h ^= (value == null) ? 0 : this.value.hashCode();
        h *= 1000003;
        h ^= (type == null) ? 0 : this.type.hashCode();
        return h;
    }

    static final class DishTermCompletionResponseModelBuilder extends Builder {
        private String value;
        private String type;
        DishTermCompletionResponseModelBuilder() {
        }
        /**
         * Routes the generic CompletionItem text setter to setValue, so both calls fill the same
         * field and return this builder for chaining.
         */
        @Override
        public CompletionItem.Builder setText(String text) {
            return setValue(text);
        }

        public CompletionItem buildItem() {
            return build();
        }

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        /**
         * Passes the builder's current value and type to CompletionTextImpl; buildItem returns
         * this same result typed as CompletionItem.
         */
        public CompletionTextItem build() {
            return new CompletionTextImpl(value, type);
        }
    }
}
