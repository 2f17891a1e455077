/*
 * Base view model that publishes one-shot events to the view through a subject, plus empty
 * lifecycle hooks that BaseActivity calls.
 */
package com.garvotia.dinerapp.android.mvvm;

import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseViewModel<EV extends ViewEventListener> {
    /**
     * Being a PublishSubject, it drops events emitted before the activity subscribes in onCreate.
     */
    protected final Subject<Notifiable<EV>> events = PublishSubject.create();

    public Observable<Notifiable<EV>> getEvents() {
        return events;
    }

    protected void onCreate() {
    }

    protected void onStart() {
    }

    protected void onStop() {
    }

    protected void onDestroy() {
    }
}
