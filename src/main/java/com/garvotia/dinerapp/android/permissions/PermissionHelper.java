package com.garvotia.dinerapp.android.permissions;

import static android.Manifest.permission.ACCESS_FINE_LOCATION;
import static android.Manifest.permission.CAMERA;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.OnboardingPrefs;
import com.garvotia.dinerapp.android.notifications.dialog.DialogHelper;
import com.garvotia.dinerapp.android.notifications.dialog.EmptyDialogListener;

/**
 * Concentrate awareness of permissions into a single class.
 * The using package should not have to know about single permissions, they should only know to
 * obtain certain features. See {@link LocationPermissionListener} for usage.
 */
public class PermissionHelper {

    private final Context context;
    private final OnboardingPrefs preferences;

    PermissionHelper(final Context context, final OnboardingPrefs preferences) {
        this.context = context;
        this.preferences = preferences;
    }

    /**
     * The cast holds because requestLocationForFragment only accepts fragments that also implement
     * LocationPermissionListener.
     */
    private static void onLocationGrantedFragment(final Fragment fragment) {
        ((LocationPermissionListener) fragment).onLocationPermissionGranted();
    }

    public <T extends Fragment & LocationPermissionListener> void requestLocationForFragment(
        final T fragment
    ) {
        // Request code 100 marks location; dispatchPermissionResult switches on the same value, so
        // the two must change together.
        requestOrRunFragment(
                fragment,
                ACCESS_FINE_LOCATION,
                100,
                () -> onLocationGrantedFragment(fragment)
        );
    }

    private static void onLocationGrantedActivity(final FragmentActivity activity) {
        ((LocationPermissionListener) activity).onLocationPermissionGranted();
    }

    public <T extends FragmentActivity & LocationPermissionListener> void requestLocationForActivity(
            final T activity
    ) {
        // Uses the same code 100 as the fragment path, so results from either host take the
        // location branch.
        requestOrRunActivity(
                activity,
                ACCESS_FINE_LOCATION,
                100,
                () -> onLocationGrantedActivity(activity)
        );
    }

    private static void onCameraGrantedFragment(final Fragment fragment) {
        ((CameraPermissionListener) fragment).onCameraPermissionGranted();
    }

    public <T extends Fragment & CameraPermissionListener> void requestCameraForFragment(
            final T fragment
    ) {
        // Request code 200 marks camera and must match the camera case in
        // dispatchPermissionResult.
        requestOrRunFragment(
                fragment,
                CAMERA,
                200,
                () -> onCameraGrantedFragment(fragment)
        );
    }

    private static void onCameraGrantedActivity(final FragmentActivity activity) {
        ((CameraPermissionListener) activity).onCameraPermissionGranted();
    }

    public <T extends FragmentActivity & CameraPermissionListener> void requestCameraForActivity(
            final T activity
    ) {
        requestOrRunActivity(
                activity,
                CAMERA,
                200,
                () -> onCameraGrantedActivity(activity)
        );
    }

    /**
     * Reports only whether the fine location permission is granted, not whether device location is
     * turned on.
     */
    public boolean hasLocationPermission() {
        return android.support.v4.content.ContextCompat.checkSelfPermission(
                context,
                ACCESS_FINE_LOCATION
        ) == PERMISSION_GRANTED;
    }

    public void handleResultActivity(
            final FragmentActivity activity,
            final int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        dispatchPermissionResult(activity, requestCode, permissions, grantResults, activity);
    }

    public void handleResultFragment(
            final Fragment fragment,
            final int requestCode,
            final String[] permissions,
            final int[] grantResults
    ) {
        // The host activity is used for the system rationale check and the dialog, while the
        // fragment itself receives the listener callbacks.
        dispatchPermissionResult(fragment.getActivity(), requestCode, permissions, grantResults, fragment);
    }

    /**
     * Returns only the onboarding flag, which is set on every code-100 result, granted or denied.
     */
    public boolean wasLocationPermissionAsked() {
        return preferences.isOnboardingSeen();
    }

    private void dispatchPermissionResult(
            final FragmentActivity activity,
            final int requestCode,
            final String[] permissions,
            final int[] grantResults,
            final Object listener
    ) {
        switch (requestCode) {
            case 100:
                // Set before the outcome is checked, so a denial also counts as seen;
                // LocationStatusProvider then reports "disabled" instead of "not set".
                preferences.markOnboardingSeen();

                // A host that is not a LocationPermissionListener still gets the flag set, but no
                // callback and no dialog.
                if (listener instanceof LocationPermissionListener) {
                    final LocationPermissionListener locationListener = (LocationPermissionListener) listener;
                    // On denial, the settings dialog shows only when neither the listener nor the
                    // system asks for an in-app rationale, as when the user chose not to be asked
                    // again.
                    if (isGranted(grantResults)) {
                        locationListener.onLocationPermissionGranted();
                    } else if (!locationListener.shouldShowLocationRationale()
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, ACCESS_FINE_LOCATION)) {
                        // ! this dialog explains where the setting is and only shows up when denied
                        showLocationRationale((Activity) activity);
                    }
                }
                break;

            case 200:
                // ! CAMERA permission is tracked entirely by android's library
                if (listener instanceof CameraPermissionListener) {
                    final CameraPermissionListener cameraListener = (CameraPermissionListener) listener;
                    if (isGranted(grantResults)) {
                        cameraListener.onCameraPermissionGranted();
                    } else if (!cameraListener.shouldShowCameraRationale()
                            && !ActivityCompat.shouldShowRequestPermissionRationale(activity, CAMERA)) {
                        // ! this dialog explains where the setting is and only shows up when denied
                        showCameraRationale((Activity) activity);
                    }
                }
                break;

            // Unknown request codes are ignored, so results from other requests can pass through
            // here.
            default:
                break;
        }
    }

    /**
     * force a permission requirement of a Fragment
     *
     * @param permission code of the permission to check
     * @param code       tracking code
     * @param callback   specific handler to run if permission is granted
     */
    private void requestOrRunFragment(
        final Fragment fragment,
        final String permission,
        final int code,
        final Runnable callback
    ) {
        // When already granted, the callback runs at once on the caller's thread; otherwise this
        // returns right away and the answer is handled later by handleResultFragment.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(
                fragment.getActivity(),
                permission
        ) != PERMISSION_GRANTED) {
            //* here we request the actual system dialog
            fragment.requestPermissions(
                    new String[]{permission},
                    code
            );
        } else {
            callback.run();
        }
    }

    /**
     * force a permission requirement of an Activity
     *
     * @param permission code of the permission to check
     * @param code       tracking code
     * @param callback   specific handler to run if permission is granted
     */
    private void requestOrRunActivity(
        final Activity activity,
        final String permission,
        final int code,
        final Runnable callback
    ) {
        // Same split as the fragment path, but the result comes back to the activity and is
        // handled by handleResultActivity.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(activity, permission) != PERMISSION_GRANTED) {
            // * here we request the actual system dialog
            ActivityCompat.requestPermissions(activity, new String[]{permission}, code);
        } else {
            // * here we just directly answer the request assuming we still have permission
            callback.run();
        }
    }

    /**
     * is the result of a permission request a granted permission
     *
     * @param grantResults the second param of the handler signature
     * @return true if results indicate permission is granted
     */
    private boolean isGranted(int[] grantResults) {
        // Each request here asks for a single permission, so only the first result matters; a null
        // or empty array, which Android gives for an interrupted request, counts as denied.
        return grantResults != null && grantResults.length > 0
                && grantResults[0] == PERMISSION_GRANTED;
    }

    /**
     * shows a dialog that points to the app settings after the location permission was denied
     *
     * @param activity current activity in order to show dialog with
     */
    private void showLocationRationale(final Activity activity) {
        // Only the positive button is overridden; cancel keeps the empty listener's behaviour.
        DialogHelper.showWithResIds(
                activity,
                R.string.permission_rationale_location_title,
                R.string.permission_rationale_location_message,
                R.string.permission_rationale_cta_settings,
                0,
                R.string.cancel,
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                }
        );
    }

    private void showCameraRationale(final Activity activity) {
        // Same dialog layout as for location, with camera texts and the same settings action.
        DialogHelper.showWithResIds(
                activity,
                R.string.permission_rationale_camera_title,
                R.string.permission_rationale_camera_message,
                R.string.permission_rationale_cta_settings,
                0,
                R.string.cancel,
                new EmptyDialogListener() {
                    @Override
                    public void onPositive(DialogInterface dialog, int which) {
                        openAppSettings(activity);
                    }
                }
        );
    }

    /**
     * open the settings page for the app without much more fuss, shortcut to android
     *
     * @param activity activity to jump out of
     */
    public void openAppSettings(final Activity activity) {
        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI targets this app's own details page instead of the general settings
        // list.
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        // Settings opens in its own task, and the other two flags keep it out of the back stack
        // and recents once the user leaves it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        activity.startActivity(intent);
    }

    /**
     * implemented by activities and fragments to express what happens once the location
     * permission is granted
     */
    public interface LocationPermissionListener {
        void onLocationPermissionGranted();

        /**
         * Returning false lets the settings dialog show whenever the system has no rationale to
         * display; overriding it to true stops the dialog.
         */
        default boolean shouldShowLocationRationale() {
            return false;
        }
    }

    /**
     * implemented by activities and fragments to express what happens once the camera
     * permission is granted
     */
    public interface CameraPermissionListener {
        void onCameraPermissionGranted();

        /**
         * Same rule as for location: return true to stop the settings dialog after a camera
         * denial.
         */
        default boolean shouldShowCameraRationale() {
            return false;
        }
    }

}
