/*
 * Stand-in for Traceur (com.tspoon.traceur:traceur), which no registry here serves. Traceur adds assembly stack
 * traces to RxJava errors; the stand-in only records that it was asked to.
 */
package com.tspoon.traceur;

public final class Traceur {
    private static boolean enabled;

    private Traceur() {
    }

    public static synchronized void enableLogging() {
        enabled = true;
    }
}
