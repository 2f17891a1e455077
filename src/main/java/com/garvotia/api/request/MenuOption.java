/*
 * Describes one chosen menu option: its id, a quantity, the deprecated flat sub-option ids and
 * nested child options, which are MenuOption values themselves, so options can form a tree. create
 * begins a builder with the id, and Gson uses CartItemValue2.CartItemTypeAdapter.
 */
package com.garvotia.api.request;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class MenuOption {
    public abstract String optionId();
    public abstract int quantity();
    @Deprecated
    @SerializedName("sub_option_ids")
    public abstract List<String> subOptionIds();
    @SerializedName("child_options")
    public abstract List<MenuOption> childOptions();

    public static TypeAdapter<MenuOption> typeAdapter(Gson gson) {
        return new CartItemValue2.CartItemTypeAdapter(gson);
    }

    /**
     * Quantity starts at 1; setQuantity on the returned builder overrides it, and the id cannot be
     * changed afterwards through this builder type.
     */
    public static MenuOptionBuilder create(String optionId) {
        return new ItemOptionsValue.Builder()
                .setId(optionId)
                .setQuantity(1);
    }

    public abstract static class MenuOptionBuilder {
        public abstract MenuOptionBuilder setQuantity(int quantity);

        @Deprecated
        public abstract MenuOptionBuilder setSubOptionIds(List<String> subOptionIds);

        public abstract MenuOptionBuilder setChildOptions(List<MenuOption> childOptions);

        public abstract MenuOption build();
    }
}
