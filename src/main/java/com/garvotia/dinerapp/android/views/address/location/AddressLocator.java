/*
 * Turns device location into addresses and distances on top of UserLocationProvider.
 * getCurrentAddress wraps fetchCurrentAddress in a deferred Single; that method checks which
 * providers are on, takes the last known fix or requests a fresh one, saves it to the lazily
 * created location store and reverse geocodes it through the request runner. Each step blocks with
 * blockingGet, and UserLocationProvider delivers fresh fixes on the main looper, so the Single
 * must be subscribed off the main thread. An enabled flag and a last-location timestamp are kept
 * in locationPrefs, the timestamp taken from the clock.
 */
package com.garvotia.dinerapp.android.views.address.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import com.garvotia.dinerapp.android.dataServices.address.AddressLookupByLocationRequest;
import com.garvotia.dinerapp.android.dataServices.address.AddressSearchRequest;
import com.garvotia.dinerapp.android.dataServices.cart2.AppFlagsPrefs;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIAddressDataModel;
import com.garvotia.dinerapp.android.ApplicationFlags;
import com.garvotia.dinerapp.android.utils.ObservableRequestRunner;
import com.garvotia.dinerapp.android.utils.appboy.AppboyInitializer;
import com.garvotia.dinerapp.android.utils.dates.Clock;
import com.garvotia.dinerapp.android.utils.logging.AnalyticsTracker;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import dagger.Lazy;

import java.util.ArrayList;

public class AddressLocator {
    private final Context context;
    private final AppFlagsPrefs locationPrefs;
    private final ObservableRequestRunner requestManager;
    private final AnalyticsTracker serviceConfig;
    private final UserLocationProvider locationProvider;
    private final ApplicationFlags networkStatus;
    /**
     * Resolved only when storeLocation first calls get().
     */
    private final Lazy<AppboyInitializer> locationStore;
    private final Clock timeProvider;

    /**
     * AddressLocatorFactory calls this with resolved dependencies.
     */
    AddressLocator(Context context, AppFlagsPrefs locationPrefs, ObservableRequestRunner requestManager, AnalyticsTracker serviceConfig, UserLocationProvider locationProvider, ApplicationFlags networkStatus, Lazy<AppboyInitializer> locationStore, Clock timeProvider) {
        this.context = context;
        this.locationPrefs = locationPrefs;
        this.requestManager = requestManager;
        this.serviceConfig = serviceConfig;
        this.locationProvider = locationProvider;
        this.networkStatus = networkStatus;
        this.locationStore = locationStore;
        this.timeProvider = timeProvider;
    }

    /**
     * Returns 0 when no last known location exists, so 0 means either the same place or unknown.
     * The factor converts meters to miles: 1609 meters gives about 1.0 mile.
     */
    public float distanceMilesFrom(double latitude, double longitude) {
        float miles = 0;
        Location location = getLastKnownLocation();
        if(location != null) {
            // meters to miles
            miles = locationProvider.distanceMeters(location.getLatitude(), location.getLongitude(), latitude, longitude) * 0.00062137F;
        }
        return miles;
    }

    /**
     * Null when fine-location permission is missing or neither GPS nor network has a fix;
     * otherwise UserLocationProvider picks the better of the two fixes.
     */
    public Location getLastKnownLocation(){
        return locationProvider.getLastKnownLocation();
    }

    public boolean isLocationEnabled(){
        return locationPrefs.isEnabled();
    }

    public void setLocationEnabled(boolean locationEnabled){
        locationPrefs.setEnabled(locationEnabled);
    }

    /**
     * Searches for the given address string.
     *
     * @param criteria the search criteria to use to build the location
     * @return a single that emits the address search result.
     */
    public Single<ArrayList<GHSIAddressDataModel>> searchAddresses(String criteria) {
        AddressSearchRequest request = new AddressSearchRequest(context, criteria, null, null, serviceConfig);

        return requestManager.run(request);
    }

    /**
     * Converts the given location to an address.
     *
     * @param latitude the latitude of the location to reverse geocode
     * @param longitude the longitude of the location to reverse geocode
     * @return a single that emits the address search result.
     */
    private Single<GHSIAddressDataModel> reverseGeocode(double latitude, double longitude) {
        AddressLookupByLocationRequest request = new AddressLookupByLocationRequest(context, latitude, longitude, null, null, serviceConfig);

        return requestManager.run(request);
    }

    /**
     * Asks for one fix from the named provider; only onLocationChanged ends the Single, so status
     * or provider changes leave it waiting.
     */
    private void requestLocationUpdate(String provider, final SingleEmitter<Location> emitter) throws Exception {
        locationProvider.requestSingleUpdate(provider, new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                emitter.onSuccess(location);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // do nothing
            }

            @Override
            public void onProviderEnabled(String provider) {
                // do nothing
            }

            @Override
            public void onProviderDisabled(String provider) {
                // do nothing
            }
        });
    }

    private Single<Location> requestLocation(final String provider) {
        // Registration happens at subscription, once for each subscriber.
        return Single.create(emitter -> requestLocationUpdate(provider, emitter));
    }

    /**
     * Returns a single that emits the current user address.
     * @param requestUpdates if true, always requests a fresh location from the Location APIs.
     *                       if false, uses the last known location when one is available and
     *                       requests a fresh one otherwise.
     */
    public Single<GHSIAddressDataModel> getCurrentAddress(boolean requestUpdates) {
        // fromCallable defers all checks and blocking calls until subscription; exceptions thrown
        // inside, including the IllegalStateExceptions, reach the subscriber as errors.
        return Single.fromCallable(() -> fetchCurrentAddress(requestUpdates));
    }

    private GHSIAddressDataModel fetchCurrentAddress(boolean requestUpdates) throws Exception {
        boolean gpsEnabled = locationProvider.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationProvider.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // Fresh fixes use the network provider only when isNetworkAvailable() is true; otherwise they use
        // GPS.
        boolean useNetwork = networkEnabled && networkStatus.isNetworkAvailable();
        // With both providers off even a cached fix is refused: this fails before the last known
        // location is read.
        if (!gpsEnabled && !networkEnabled) {
            throw new IllegalStateException("Neither GPS nor Network enabled");
        }
        Location location = getLastKnownLocation();
        // Cached path, taken only when no update is forced and a fix exists; the fix is stored
        // before geocoding, so it is kept even if geocoding fails.
        if (!requestUpdates && location != null) {
            storeLocation(location);
            return reverseGeocode(location.getLatitude(), location.getLongitude()).blockingGet();
        } else if (!gpsEnabled && !useNetwork) {
            // Reached when a fresh fix is needed but only the network provider is on and the
            // device is offline, e.g. GPS off, network provider on, no connectivity.
            throw new IllegalStateException("Neither GPS nor Network enabled");
        } else {
            // Example: GPS on and network provider on but offline selects GPS; network provider on
            // and online selects network even with GPS on.
            String provider = useNetwork ? LocationManager.NETWORK_PROVIDER : LocationManager.GPS_PROVIDER;
            try {
                location = requestLocation(provider).blockingGet();
                storeLocation(location);
                return reverseGeocode(location.getLatitude(), location.getLongitude()).blockingGet();
            } catch (SecurityException ex) {
                // Permission errors on the fresh-fix path become IllegalStateException like the
                // other failures, keeping only the original message.
                throw new IllegalStateException(ex.getMessage());
            }
        }
    }

    /**
     * Ignores connectivity, so it can be true while fetchCurrentAddress still fails at the offline
     * check for a fresh fix.
     */
    public boolean isAnyProviderEnabled() {
        boolean gpsEnabled = locationProvider.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean networkEnabled = locationProvider.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gpsEnabled || networkEnabled;
    }

    private void storeLocation(Location location){
        // Passes the fix's coordinates, altitude and accuracy to the lazily resolved store; the
        // get() here is what first creates it.
        locationStore.get().setLastKnownLocation(location.getLatitude(), location.getLongitude(), location.getAltitude(), location.getAccuracy());
    }

    /**
     * Pass-through to UserLocationProvider; the result is in meters, unlike distanceMilesFrom.
     */
    public float distanceMeters(double latitude1, double longitude1, double latitude2, double longitude2) {
        return locationProvider.distanceMeters(latitude1, longitude1, latitude2, longitude2);
    }

    public long getLastLocationTime(){
        return locationPrefs.getTimestamp();
    }

    /**
     * Stamps the clock's current milliseconds; getLastLocationTime returns this value until the
     * next call.
     */
    public void updateLastLocationTime() {
        long timestamp = timeProvider.millis();
        locationPrefs.setTimestamp(timestamp);
    }

}
