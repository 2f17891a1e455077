/*
 * Supplies DeviceInfo objects to Dagger: get() and the static provideDeviceInfo both build a new
 * DeviceInfo from the Application the provider returns at that moment, with nothing cached, and
 * create wraps a provider in a new factory.
 */
package com.garvotia.dinerapp.android.utils;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeviceInfoFactory implements Factory<DeviceInfo> {
  private final Provider<Application> applicationProvider;

  public DeviceInfoFactory(Provider<Application> applicationProvider) {  
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DeviceInfo get() {
    return provideDeviceInfo(applicationProvider);
  }

  public static DeviceInfo provideDeviceInfo(Provider<Application> applicationProvider) {    return new DeviceInfo(applicationProvider.get());
  }

  public static DeviceInfoFactory create(Provider<Application> applicationProvider) {
    return new DeviceInfoFactory(applicationProvider);
  }
}
