/*
 * Final AbstractUserInfo subclass that passes a udId string, two first-time Boolean flags and a
 * Long last-order timestamp to the parent.
 */
package com.garvotia.json.adapters;

final class FlaggedTimestampValue extends
    AbstractUserInfo {
    FlaggedTimestampValue(String udId, Boolean isFirstTimeUser, Boolean isFirstTimeMobileUser, Long lastOrderTimeStamp) {
        super(udId, isFirstTimeUser, isFirstTimeMobileUser, lastOrderTimeStamp);
    }
}
