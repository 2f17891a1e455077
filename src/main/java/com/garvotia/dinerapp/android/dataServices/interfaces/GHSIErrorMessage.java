/*
 * A Parcelable, mutable error record with four strings, code, message, field and type, each with
 * its own setter and getter.
 */
package com.garvotia.dinerapp.android.dataServices.interfaces;

import android.os.Parcelable;

public interface GHSIErrorMessage extends Parcelable {

    public void setCode(String code);

    public String getCode();

    public void setMessage(String message);

    public String getMessage();

    public void setField(String field);

    public String getField();

    public void setType(String type);

    public String getType();

}
