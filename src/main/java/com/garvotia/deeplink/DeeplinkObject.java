/*
 * Defines a deeplink match result made of a match flag, an id, an action and a nested attribution,
 * and supplies the Gson streaming adapter used to read and write it.
 */
package com.garvotia.deeplink;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class DeeplinkObject {

    /**
     * @return A flag to denote whether there was a match
     */
    public abstract boolean getMatch();

    public abstract String getId();

    public abstract String getAction();

    public abstract DeeplinkAttribution getAttribution();

    DeeplinkObject() {}

    public static TypeAdapter<DeeplinkObject> typeAdapter(Gson gson) {
        return new DeeplinkObjectBase.DeeplinkObjectTypeAdapter(gson);
    }

}
