package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CompletionTextItem extends CompletionItem {

    public static TypeAdapter<CompletionTextItem> typeAdapter(Gson gson) {
        return new TypedValueBase.TypedValueTypeAdapter(gson);
    }

    /**
     * Builders come from AutoValue_CompletionTextItem.Builder. Text is set through the inherited
     * setText.
     */
    public static CompletionTextBuilder newBuilder() {
        return new AutoValue_CompletionTextItem.Builder();
    }

    public abstract String getDetail();

    public abstract static class CompletionTextBuilder
            extends CompletionItemBuilder<CompletionTextBuilder, CompletionTextItem> {}
}
