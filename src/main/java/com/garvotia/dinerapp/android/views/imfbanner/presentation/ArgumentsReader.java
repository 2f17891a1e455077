/*
 * Reads the three values that IMFBannerFragment.newInstance stores in the fragment's arguments
 * Bundle: the display location, the JSON banner data model and the tag. Each read method fetches
 * the arguments at the moment it is called. It throws IllegalArgumentException when the Bundle is
 * absent or lacks its key, so the fragment must have been built through newInstance before
 * injection asks for any of these values.
 */
package com.garvotia.dinerapp.android.views.imfbanner.presentation;

import android.os.Bundle;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFBannerDataModel;
import com.garvotia.dinerapp.android.dataServices.dto.imf.IMFDisplayLocation;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class ArgumentsReader {

    private final IMFBannerFragment fragment;
    static final String TAG_KEY = "IMFBannerFragment/tag";
    static final String DATA_MODEL = "IMFBannerFragment/dataModel";
    static final String BANNER_LOCATION = "IMFBannerFragment/location";

    public ArgumentsReader(IMFBannerFragment fragment) {
        this.fragment = fragment;
    }

    IMFDisplayLocation readLocation() {
        final Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(BANNER_LOCATION)) {
            throw new IllegalArgumentException("Wrong IMFBannerFragment initialization. BANNER_LOCATION_KEY must be passed");
        }
        // The int is the enum ordinal that newInstance wrote, so the third constant is stored as 2
        // and read back with values()[2]; an int outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        return IMFDisplayLocation.values()[args.getInt(BANNER_LOCATION)];
    }

    IMFBannerDataModel readDataModel(Gson gson) {
        final Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(DATA_MODEL)) {
            throw new IllegalArgumentException("Wrong IMFBannerFragment initialization. DATA_MODEL must be passed");
        }
        String jsonDataModel = args.getString(DATA_MODEL);
        return !(gson instanceof Gson) ?
                gson.fromJson(jsonDataModel, IMFBannerDataModel.class) :
                GsonInstrumentation.fromJson(gson, jsonDataModel, IMFBannerDataModel.class);
    }

    String readTag() {
        final Bundle args = fragment.getArguments();
        if (args == null || !args.containsKey(TAG_KEY)) {
            throw new IllegalArgumentException("Wrong IMFBannerFragment initialization. TAG_KEY must be passed");
        }
        // The key is known to be present here, so the empty default is returned only when the
        // stored tag itself is null.
        return args.getString(TAG_KEY, "");
    }
}
