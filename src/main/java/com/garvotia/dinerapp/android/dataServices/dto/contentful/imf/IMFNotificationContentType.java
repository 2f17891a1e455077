/*
 * Builds notification content from a Contentful entry: the body text plus a color scheme taken
 * from a nested linked entry through the color scheme factory.
 */
package com.garvotia.dinerapp.android.dataServices.dto.contentful.imf;

import com.contentful.java.cda.CDAEntry;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

public abstract class IMFNotificationContentType {


    public static final String KEY_BODY_COPY = "bodyCopy";
    public static final String KEY_COLOR_SCHEME = "colorScheme";

    public abstract String bodyCopy();

    public abstract IMFNotificationColorSchemeContentType colorScheme();

    public static IMFNotificationContentType createWithCDAEntry(CDAEntry entry) {
        // The entry must not be null, since getField is called on it before any check.
        String bodyCopy = (String) entry.getField(KEY_BODY_COPY);
        IMFNotificationColorSchemeContentType colorScheme = IMFNotificationColorSchemeContentType.createWithCDAEntry((CDAEntry) entry.getField(KEY_COLOR_SCHEME));

        // A missing body, or a missing nested entry that makes the scheme factory return null,
        // yields null instead of a partial object.
        if (bodyCopy == null || colorScheme == null) {
            return null;
        }

        return new AutoValue_IMFNotificationContentType(bodyCopy, colorScheme);
    }

    public static TypeAdapter<IMFNotificationContentType> typeAdapter(Gson gson) {
        return new AutoValue_IMFNotificationContentType.GsonTypeAdapter(gson);
    }
}
