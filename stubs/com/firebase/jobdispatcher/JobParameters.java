/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: what a running job is told about itself.
 */
package com.firebase.jobdispatcher;

import android.os.Bundle;
import android.support.annotation.Nullable;

public interface JobParameters {
    String getService();

    String getTag();

    @Nullable
    Bundle getExtras();
}
