/*
 * Stores the given StartupInitializer in BaseApplication's startupTasks field, with no null check.
 */
package com.garvotia.dinerapp.android;

import com.garvotia.dinerapp.android.startup.StartupInitializer;

public final class BaseApplicationMembersInjector {
  public static void injectComponent(BaseApplication instance, StartupInitializer startupInitializer) {
    instance.startupTasks = startupInitializer;
  }
}
