package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSIAddressDataModel extends Parcelable {
}
