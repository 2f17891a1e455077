/*
 * Adds Parcelable support to the OrderStatusMessage value: writeToParcel writes the header and
 * then the message, and CREATOR reads two strings back in that order into a new instance.
 */
package com.garvotia.dinerapp.android.utils.order;

import android.os.Parcel;
import android.os.Parcelable;

final class AutoValue_OrderStatusMessage extends $AutoValue_OrderStatusMessage {

    public static final Parcelable.Creator<AutoValue_OrderStatusMessage> CREATOR
      = new Parcelable.Creator<AutoValue_OrderStatusMessage>() {
  @Override
  public AutoValue_OrderStatusMessage createFromParcel(Parcel in) {
    // The read order must match the write order, and a null string read back makes the constructor
    // throw NullPointerException.
    return new AutoValue_OrderStatusMessage(
      in.readString(), 
      in.readString()
    );
  }

  @Override
  public AutoValue_OrderStatusMessage[] newArray(int size) {
    return new AutoValue_OrderStatusMessage[size];
  }
};

AutoValue_OrderStatusMessage(
  String header, 
  String message) {
super(
  header, 
  message);
}

@Override
public void writeToParcel(Parcel dest, int flags) {
  dest.writeString(header());
  dest.writeString(message());
}

@Override
public int describeContents() {
  // 0 marks that no special contents, such as file descriptors, are written.
  return 0;
}
  }
