/*
 * Stand-in for the Taplytics SDK (com.taplytics.sdk:taplytics), which no registry here serves. No experiment
 * service can be had here, so no experiment runs: a variable set by an experiment. With none running, it holds its default.
 */
package com.taplytics.sdk;

public class TaplyticsVar<T> {
    private final String name;
    private final T defaultValue;

    public TaplyticsVar(String name, T defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public T get() {
        return defaultValue;
    }
}
