/*
 * Completion item that adds a detail string to the inherited text; its Gson adapter is
 * TypedValueBase.TypedValueTypeAdapter.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class CompletionTextItem extends CompletionItem {

    public static TypeAdapter<CompletionTextItem> typeAdapter(Gson gson) {
        return new TypedValueBase.TypedValueTypeAdapter(gson);
    }

    /**
     * Builders come from DishTermCompletionResponseModel. Text is set through the inherited
     * setText.
     */
    public static Builder newBuilder() {
        // Each call makes a fresh builder, so no builder state is shared between calls.
        return new DishTermCompletionResponseModel.DishTermCompletionResponseModelBuilder();
    }

    public abstract String getDetail();

    public abstract static class Builder
            extends CompletionItem.Builder {}
}
