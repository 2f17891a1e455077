/*
 * Holds one error message from an API reply and carries it through a Parcel. Six strings go into
 * the parcel and come back in the same order, with code first and message_key last. The setters
 * and getters cover code, message, field and type, while property and message_key are parcelled
 * alongside them.
 */
package com.garvotia.dinerapp.android.dataServices.dto.apiV2;

import android.os.Parcel;
import android.os.Parcelable;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSIErrorMessage;

/**
 * One error message of an API reply: its code, text, the field it concerns and its type, with the
 * property and message key the API names it by.
 */
public class V2ErrorMessageDTO implements GHSIErrorMessage {

    protected String code;
    protected String message;
    protected String field;
    protected String type;
    protected String property;
    protected String message_key;

    public V2ErrorMessageDTO() {
    }

    /**
     * Reads the six fields in the order writeToParcel writes them. Moving a line here without
     * moving its match there mixes up the values; for example, code would receive the message
     * text.
     */
    protected V2ErrorMessageDTO(Parcel in) {
        code = in.readString();
        message = in.readString();
        field = in.readString();
        type = in.readString();
        property = in.readString();
        message_key = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(message);
        dest.writeString(field);
        dest.writeString(type);
        dest.writeString(property);
        dest.writeString(message_key);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each setter overwrites its field outright, null included.
     */
    @Override
    public void setCode(String code) {
        this.code = code;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public void setField(String field) {
        this.field = field;
    }

    @Override
    public String getField() {
        return field;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    /**
     * Rebuilds messages through the parcel constructor.
     */
    public static final Parcelable.Creator<V2ErrorMessageDTO> CREATOR = new Parcelable.Creator<V2ErrorMessageDTO>() {
        public V2ErrorMessageDTO createFromParcel(Parcel in) {
            return new V2ErrorMessageDTO(in);
        }

        public V2ErrorMessageDTO[] newArray(int size) {
            return new V2ErrorMessageDTO[size];
        }
    };
}
