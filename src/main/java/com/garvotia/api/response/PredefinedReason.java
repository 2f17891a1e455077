/*
 * Abstract pair of internal and external names for a predefined reason. A
 * NameMappingBase.NameMappingTypeAdapter over the supplied Gson converts it to and from JSON.
 */
package com.garvotia.api.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class PredefinedReason {

  public static TypeAdapter<PredefinedReason> typeAdapter(Gson gson) {
    return new NameMappingBase.NameMappingTypeAdapter(gson);
  }

  @SerializedName("internal_name")
  public abstract String getInternalName();

  @SerializedName("external_name")
  public abstract String getExternalName();

}
