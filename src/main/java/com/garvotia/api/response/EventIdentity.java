/*
 * Abstract pair of an event id and its instance ids, named event_id and event_instance_ids for
 * Gson; typeAdapter returns EventInstanceIdsModel's adapter to read and write it.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class EventIdentity {
    @SerializedName("event_id")
    public abstract String getEventId();

    @SerializedName("event_instance_ids")
    public abstract List<String> getEventInstanceIds();

    public static TypeAdapter<EventIdentity> typeAdapter(final Gson gson) {
        return new EventInstanceIdsModel.EventInstanceIdsTypeAdapter(gson);
    }
}
