package com.garvotia.search.json;

public abstract class CompletionItem {

    public abstract String getText();

    /**
     * Self-typed builder: T is the concrete builder so setText can chain, and V is the built type.
     */
    public abstract static class CompletionItemBuilder<
            T extends CompletionItemBuilder, V extends CompletionItem> {

        protected CompletionItemBuilder() {}

        public abstract T setText(String value);

        public abstract V build();
    }
}
