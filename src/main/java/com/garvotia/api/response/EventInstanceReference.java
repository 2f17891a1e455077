/*
 * Abstract pair of an event id and an event instance id. typeAdapter supplies an
 * EventIdentifierBase.EventIdentifierAdapter built over the given Gson for JSON conversion.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class EventInstanceReference {

  public static TypeAdapter<EventInstanceReference> typeAdapter(Gson gson) {
    return new EventIdentifierBase.EventIdentifierAdapter(gson);
  }

  @SerializedName("event_id")
  public abstract String getEventId();

  @SerializedName("event_instance_id")
  public abstract String getEventInstanceId();

}
