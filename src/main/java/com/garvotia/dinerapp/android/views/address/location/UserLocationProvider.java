package com.garvotia.dinerapp.android.views.address.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

/**
 * a wrapper class for location services
 */
public class UserLocationProvider {

    private final Context context;

    UserLocationProvider(Context context) {
        this.context = context;
    }

    /**
     * results[0] is the distance in meters. With length 3, distanceBetween also fills in the
     * initial and final bearings.
     */
    public float distanceMeters(double latitude1, double longitude1, double latitude2, double longitude2){
        float[] results = new float[3];
        Location.distanceBetween(latitude1, longitude1, latitude2, longitude2, results);
        return results[0];
    }

    /**
     * Returns the most accurate and timely previously detected location, or null if none is known.
     */
    Location getLastKnownLocation() {
        // Stays null without fine location permission, when permission is revoked mid-call, or
        // when neither provider has a fix.
        Location loc = null;
        if (hasFineLocationPermission()) {
            try {
                LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                Location lastGps = locMgr.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                Location lastNetwork = locMgr.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                // GPS wins unless the network fix beats it by the rules below. A null network fix
                // always leaves GPS.
                if (lastGps != null) {
                    loc = lastGps;
                    // Check against network
                    if (!isBetterLocation(lastGps, lastNetwork)) {
                        loc = lastNetwork;
                    }
                } else if (lastNetwork != null) {
                    // No GPS fix, so the network fix is used as is.
                    loc = lastNetwork;
                    if (isBetterLocation(lastNetwork, lastGps)) {
                        loc = lastNetwork;
                    }
                }
            } catch (SecurityException ex) {
                // location permission missing or revoked
            }
        }
        return loc;
    }

    private boolean hasFineLocationPermission() {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // Determine whether one Location reading is better than the current Location fix.
    private boolean isBetterLocation(Location location, Location oldLocation) {
        // Time difference in milliseconds above which one reading is considered significantly newer or older.
        final int TWO_MINUTES = 1000*60*2;

        // If there is no old location, the new one is better
        if (oldLocation == null) {
            return true;
        }
        // Check whether the new location fix is newer or older
        long timeDelta = location.getTime() - oldLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > TWO_MINUTES;
        boolean isSignificantlyOlder = timeDelta < -TWO_MINUTES;
        boolean isNewer = timeDelta > 0;
        // A fix more than two minutes newer wins; one more than two minutes older loses.
        if (isSignificantlyNewer) {
            return true;
        } else if (isSignificantlyOlder) {
            return false;
        }
        // Check whether the new location fix is more or less accurate
        int newAccuracy = (int) (location.getAccuracy() - oldLocation.getAccuracy());
        boolean isLessAccurate = newAccuracy > 0;
        boolean isMoreAccurate = newAccuracy < 0;
        boolean isSignificantlyLessAccurate = newAccuracy > 200;
        // Check if the old and new location are from the same provider
        boolean isFromSameProvider = isSameProvider(location.getProvider(), oldLocation.getProvider());

        // Determine location quality using a combination of timeliness and accuracy
        if (isMoreAccurate) {
            return true;
        } else if (isNewer && !isLessAccurate) {
            return true;
        } else return isNewer && !isSignificantlyLessAccurate && isFromSameProvider;
    }

    // Checks whether two providers are the same
    private boolean isSameProvider(String provider1, String provider2) {
        // Two null providers count as the same.
        if (provider1 == null) {
            return provider2 == null;
        }
        return provider1.equals(provider2);
    }

    public boolean isProviderEnabled(String provider) {
        LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // False when the location service is unavailable.
        return locMgr != null && locMgr.isProviderEnabled(provider);
    }

    public void requestSingleUpdate(final String provider, final LocationListener listener) {
        LocationManager locMgr = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (locMgr != null) {
            try {
                // The fix is delivered on the main looper. A missing permission is swallowed here,
                // and then the listener gets no callback.
                locMgr.requestSingleUpdate(provider, listener, Looper.getMainLooper());
            } catch (SecurityException ex) {
                // location permission missing or revoked
            }
        }
    }
}
