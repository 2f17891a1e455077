/*
 * Tracking dimension that declares ten keys and emits one LoggedInStatus entry. toMap() casts its
 * untyped state to a list of strings and hands it to buildProperties(), which subclasses may
 * override.
 */
package com.garvotia.dinerapp.android.utils.analytics.eventproperties;

import com.garvotia.dinerapp.android.utils.tagmanager.ContainerLoader;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class LoggedInStatusProperty extends TrackingDimension {

    /*package*/ LoggedInStatusProperty(ContainerLoader analytics) {
        super(analytics);
    }

    @Override
    protected List<String> keys() {
        return Arrays.asList("New_Or_RepeatOrder", "RestaurantID",
                "RestaurantBrandID", "UserID", "LoginUserID", "EmailAddress", "futureorderflag",
                "zipcode", "corporder_allocation_applied", "contracted_firm_event_eligible");
    }

    @Override
    protected Map<String, Object> toMap(Object state) {
        // The state must be a List of strings. The cast is unchecked because the class extends the
        // raw TrackingDimension.
        return buildProperties((List<String>) state);
    }

    protected Map<String, Object> buildProperties(List<String> loginState) {
        // This ignores loginState and returns the fixed "Not Logged In" value in an immutable
        // single-entry map.
        return Collections.<String, Object>singletonMap("LoggedInStatus", "Not Logged In");
    }

}
