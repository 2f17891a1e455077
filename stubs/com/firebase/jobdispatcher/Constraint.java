/*
 * Stand-in for firebase-jobdispatcher (com.firebase:firebase-jobdispatcher, package com.firebase.jobdispatcher),
 * which no registry here serves: the conditions a job can wait for. The stand-in's driver waits for the network ones.
 */
package com.firebase.jobdispatcher;

public final class Constraint {
    public static final int ON_UNMETERED_NETWORK = 1;
    public static final int ON_ANY_NETWORK = 1 << 1;

    private Constraint() {
    }
}
