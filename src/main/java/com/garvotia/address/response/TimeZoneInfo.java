/*
 * Abstract read-only time zone record holding an id, a name and a raw offset. typeAdapter returns
 * a new TimeZoneInfoValue adapter bound to the given Gson.
 */
package com.garvotia.address.response;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

public abstract class TimeZoneInfo {

    public static TypeAdapter<TimeZoneInfo> typeAdapter(Gson gson) {
        return new TimeZoneInfoValue.TimeZoneInfoTypeAdapter(gson);
    }
    
    public abstract String getId();
    public abstract String getName();
    @SerializedName("raw_offset")
    public abstract Integer getRawOffset();
}
