/*
 * Builds intents for dialing a number and for viewing a maps URI, and starts each from the given
 * fragment only when dateParser.canHandleIntent accepts it. Each method returns whether it started
 * an activity.
 */
package com.garvotia.dinerapp.android.order.restaurant.details.presentation;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

import com.garvotia.dinerapp.android.utils.DateParser;

public class ExternalIntentLauncher {

    private final DateParser dateParser;

    ExternalIntentLauncher(DateParser dateParser) {
        this.dateParser = dateParser;
    }

    public boolean dial(Fragment fragment, String phoneNumber) {
        Intent intent = new Intent(Intent.ACTION_DIAL);
        // The string is used as the data URI as given, so it must already include its scheme.
        intent.setData(Uri.parse(phoneNumber));
        if (dateParser.canHandleIntent(fragment.getContext(), intent)) {
            fragment.startActivity(intent);
            return true;
        } else {
            return false;
        }
    }

    public boolean openMaps(Fragment fragment, String mapsIntentUri) {
        Uri intentUri = Uri.parse(mapsIntentUri);
        Intent mapsIntent = new Intent(Intent.ACTION_VIEW, intentUri);
        // Pinning the intent to one package makes the check fail, and false is returned, when that
        // app is absent.
        mapsIntent.setPackage("com.google.android.apps.maps");
        if (dateParser.canHandleIntent(fragment.getContext(), mapsIntent)) {
            fragment.startActivity(mapsIntent);
            return true;
        } else {
            return false;
        }
    }
}
