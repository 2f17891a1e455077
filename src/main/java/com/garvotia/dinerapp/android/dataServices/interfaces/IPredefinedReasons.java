package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

/**
 * Parcelable so entries can ride inside a parcelled IEventInstance.
 */
public interface IPredefinedReasons extends Parcelable {

    String getExternalName();

    String getInternalName();
}
