/*
 * Wraps a string-keyed map of GHSCreateOrderReviewDataModel answer models and flattens it into a
 * Parcel as a count followed by key/value pairs, refilling a new HashMap on read.
 */
package com.garvotia.dinerapp.android.dataServices.dto;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class GHSAnswersMapDataModel implements Parcelable {

    /**
     * getMap returns this same instance, so callers change the model's state directly; setMap may
     * replace it, including with null.
     */
    private Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> map = new HashMap<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel>();

    public GHSAnswersMapDataModel() { }

    public Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> getMap() {
        return map;
    }

    public void setMap(Map<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> map) {
        this.map = map;
    }

    // Parcelable
    private GHSAnswersMapDataModel(Parcel in) {
        // Reads the count first, then that many key/value pairs in the order writeToParcel wrote
        // them; a count of zero leaves the map empty.
        int mapsize = in.readInt();
        for (int i = 0; i < mapsize; i++) {
            String key = in.readString();
            GHSCreateOrderReviewDataModel.GHSAnswerDataModel val = in.readParcelable(GHSCreateOrderReviewDataModel.GHSAnswerDataModel.class.getClassLoader());
            map.put(key ,val);
        }
    }

    public static final Creator<GHSAnswersMapDataModel> CREATOR = new Creator<GHSAnswersMapDataModel>() {
        @Override
        public GHSAnswersMapDataModel createFromParcel(Parcel source) {
            return new GHSAnswersMapDataModel(source);
        }

        @Override
        public GHSAnswersMapDataModel[] newArray(int size) {
            return new GHSAnswersMapDataModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null map is written as size 0, so it comes back as an empty map rather than null.
        int mapSize = map != null ? map.size() : 0;
        dest.writeInt(mapSize);
        if (mapSize > 0) {
            for(Map.Entry<String, GHSCreateOrderReviewDataModel.GHSAnswerDataModel> entry : map.entrySet()){
                dest.writeString(entry.getKey());
                dest.writeParcelable(entry.getValue(), flags);
            }
        }
    }
}
