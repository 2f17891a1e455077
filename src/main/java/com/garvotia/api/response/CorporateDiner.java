/*
 * Abstract view of a diner: id, name and email strings, a list of event ids, a list of
 * EventInstanceReference entries under exhausted_budget, and a primitive budget_exhausted flag.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class CorporateDiner {

  /**
   * Builds a new AbstractDiner.GsonTypeAdapter over the given Gson for this abstract type.
   */
  public static TypeAdapter<CorporateDiner> typeAdapter(Gson gson) {
    return new AbstractDiner.GsonTypeAdapter(gson);
  }

  @SerializedName("diner_id")
  public abstract String getDinerId();

  @SerializedName("first_name")
  public abstract String getFirstName();

  @SerializedName("last_name")
  public abstract String getLastName();

  public abstract String getEmail();

  @SerializedName("event_ids")
  public abstract List<String> getEventIds();

  @SerializedName("exhausted_budget")
  public abstract List<EventInstanceReference> getExhaustedBudget();

  @SerializedName("budget_exhausted")
  public abstract boolean getBudgetExhausted();
}
