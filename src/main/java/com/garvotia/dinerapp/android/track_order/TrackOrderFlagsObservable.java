/*
 * Data-binding observable holding two UI flags, map expanded and chat available, both false at
 * start; each setter stores the value and notifies its binding property so bound views refresh.
 */
package com.garvotia.dinerapp.android.track_order;

import android.databinding.BaseObservable;

public class TrackOrderFlagsObservable extends BaseObservable {

    private boolean mapExpanded = false;
    private boolean chatAvailable = false;


    public boolean getMapExpanded() {
        return mapExpanded;
    }

    public void setMapExpanded(boolean mapExpanded) {
        // Notifies even when the value has not changed, so bound views re-read it on every call.
        this.mapExpanded = mapExpanded;
        // generated binding property id
        notifyPropertyChanged(44);
    }

    public boolean getChatAvailable() { return chatAvailable;}

    public void setChatAvailable(boolean chatAvailable) {
        this.chatAvailable = chatAvailable;
        // generated binding property id
        notifyPropertyChanged(45);
    }

}
