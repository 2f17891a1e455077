/*
 * Attribution kinds, each holding the letter written after "/r/" in stored attribution data.
 */
package com.garvotia.dinerapp.android.utils.attribution2;

public enum AttributionType{
    AFFILIATE("a"),
    WEBLET("w");

    private String type;
    AttributionType(String type){
        this.type = type;
    }

    public String getType(){
        return this.type;
    }
}
