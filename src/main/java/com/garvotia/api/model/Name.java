/*
 * Abstract first and last name pair mapped to the JSON keys first_name and last_name. Instances
 * come from a builder obtained through create, and NameTypeAdapter converts them to and from JSON.
 */
package com.garvotia.api.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class Name {

    /**
     * Returns a builder with both names already set and nothing built yet; the caller must still
     * call build to get a Name.
     */
    public static NameBuilder create(String firstName, String lastName) {
        return new AbstractUpdateNameRequest.Builder()
                .setNewFirstName(firstName)
                .setLastName(lastName);
    }

    public static TypeAdapter<Name> typeAdapter(Gson gson) {
        return new NameValue.NameTypeAdapter(gson);
    }

    @SerializedName("first_name")
    public abstract String firstName();

    @SerializedName("last_name")
    public abstract String lastName();

    public abstract static class NameBuilder {
        public abstract NameBuilder setLastName(String lastName);

        public abstract Name build();
    }
}
