/*
 * Base Android application. In onCreate it stores itself as the static instance and records the
 * default display's metrics. It then builds the dependency component through the subclass hook,
 * injects itself, installs a global RxJava error handler and runs the injected startup tasks. Most
 * static helpers read the stored instance or metrics directly, so they need onCreate to have run
 * first. The session helpers instead find the application through a Context and query the
 * component's ApiClient.
 */
package com.garvotia.dinerapp.android;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.android.volley.VolleyLog;
import com.eat24.app.R;
import com.garvotia.dinerapp.android.dataServices.cart2.AppPreferences;
import com.garvotia.dinerapp.android.dataServices.errors.ApiClient;
import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIUserAuthDataModel;
import com.garvotia.dinerapp.android.startup.StartupInitializer;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseApplication extends Application {
  private static BaseApplication instance;
  private static DisplayMetrics displayMetrics;

  /** @deprecated use getInstance(Context) **/
  @Deprecated
  public static BaseApplication getInstance() {
    // The static instance is null until onCreate assigns it, so this throws if called earlier.
    if (instance == null) {
      throw new NullPointerException("Instance not ready. Please ensure that your application is referenced in your manifest.");
    }

    return instance;
  }

  public static BaseApplication getInstance(Context context) {
    // The cast works only when the manifest names a BaseApplication subclass; otherwise it throws
    // ClassCastException.
    return (BaseApplication) context.getApplicationContext();
  }

  protected AppComponent2 component;

  public AppComponent2 getComponent() {
    // The assert runs only when assertions are enabled; otherwise this returns null before
    // onCreate builds the component.
    assert component != null;
    return component;
  }

  @Deprecated
  public AppPreferences getDataServices() {
    return getComponent().getDataServicesComponent();
  }

  public DisplayMetrics getDisplayMetrics() {
    return displayMetrics;
  }
  
  private static ApiClient getSessionComponent(Context context){
    return BaseApplication.getInstance(context).getComponent().getDataServicesBComponent();
  }

  public static boolean isSessionValid(Context context){
    return getSessionComponent(context).isSessionValid();
  }

  public static GHSIUserAuthDataModel getUserAuthModel(Context context) {
    return getSessionComponent(context).getUserAuthModel();
  }

  public static GHSIUserAuthDataModel getStoredUserAuthModel(Context context) {
    return getSessionComponent(context).getStoredUserAuthModel();
  }

  public static boolean isNetworkAvailable() {
    // Reads the static instance, so it fails before onCreate. It returns false when there is no
    // active network.
    ConnectivityManager connMgr = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
    return (networkInfo != null && networkInfo.isConnected());
  }

  public static boolean hasTelephony() {
    PackageManager packageManager = instance.getPackageManager();
    Intent intent = new Intent(Intent.ACTION_DIAL);
    List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, 0);
    // Telephony counts only if some activity can handle a dial intent and the device reports the
    // telephony feature.
    boolean isIntentSafe = activities != null && activities.size() > 0;
    return packageManager.hasSystemFeature(PackageManager.FEATURE_TELEPHONY) && isIntentSafe;
  }

  private static Display getDefaultDisplay2() {
    return ((WindowManager) instance.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
  }

  public static float getDensity() {
    // The metrics are filled once in onCreate and are not refreshed afterwards.
    return displayMetrics.density;
  }

  public static int getScreenWidth() {
    return displayMetrics.widthPixels;
  }

  public static int getScreenHeight() {
    return displayMetrics.heightPixels;
  }

  public static int getStatusBarHeight() {
    int statusBarHeight = 0;
    // getIdentifier returns 0 when the platform dimension is missing, so the height stays 0.
    int resourceId = instance.getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0)
      statusBarHeight = instance.getResources().getDimensionPixelSize(resourceId);
    return statusBarHeight;
  }

  public static int getActionBarHeight() {
    return (int) instance.getResources().getDimension(R.dimen.action_bar_height);
  }

  @Inject
  StartupInitializer
          startupTasks;

  @Override
  public void onCreate() {
    super.onCreate();
    // Must come before getDefaultDisplay2, which reads the static instance.
    instance = this;

    displayMetrics = new DisplayMetrics();
    getDefaultDisplay2().getMetrics(displayMetrics);

    VolleyLog.DEBUG = false;

    // promote component's creation to sub-classes to delegate concrete components to be injected
    // promote injection call to super to hide that injector from sub-classes
    component = createComponent();
    // Injection fills startupTasks, which must happen before startupTasks.init() below.
    component.inject(this);

    setUpRxErrorHandling();

    startupTasks.init();
  }

  protected abstract AppComponent2 createComponent();

  /**
   * Installs the global Rx error handler; see {@link #rethrowNonRxError(Throwable)}.
   */
  private void setUpRxErrorHandling() {
    // Replaces RxJava's process-wide default error handler for every stream.
    io.reactivex.plugins.RxJavaPlugins.setErrorHandler(throwable -> rethrowNonRxError(throwable));
  }

  private static void rethrowNonRxError(Throwable error) throws Exception {
    // Errors of type UndeliverableException are dropped. Every other throwable is wrapped in a
    // RuntimeException and thrown.
    if (error instanceof io.reactivex.exceptions.UndeliverableException) return;

    throw new RuntimeException(error);
  }

  public static boolean isDevBuild() {
    // Hard-coded, so any code gated on dev builds never runs.
    return false;
  }
}
