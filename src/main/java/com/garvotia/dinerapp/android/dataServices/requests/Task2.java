package com.garvotia.dinerapp.android.dataServices.requests;

/**
 * Defines the interface for a task that can be executed
 */

public interface Task2<T> {
    /**
     * ApiRequest calls this when a request starts, and when it stops without being cancelled.
     */
    void execute();
}
