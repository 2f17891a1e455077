package com.garvotia.search.json;

public abstract class CompletionItem {

    public abstract String getText();

    /**
     * setText returns the general Builder, so a subclass's own setters need a cast after it.
     */
    public abstract static class Builder {

        protected Builder() {}

        public abstract Builder setText(String value);

        public abstract CompletionItem build();
    }
}
