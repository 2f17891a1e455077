/*
 * One action applied to a given listener, so callers can notify different listeners the same way.
 */
package com.garvotia.dinerapp.android.utils.observers;

public interface Notifiable<ListenerT> {
    void notify(ListenerT listener);
}
