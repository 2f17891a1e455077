/*
 * Assigns a ClickstreamManager2 directly to the manager field of an already built
 * ClickstreamService, with no null check.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

public final class ClickstreamServiceMembersInjector {
  public static void injectService(ClickstreamService clickstreamService, ClickstreamManager2 manager) {
    clickstreamService.manager = manager;
  }
}
