/*
 * Broadcasts banner tags through a PublishSubject, where accept pushes a tag only to current
 * observers. The package-private constructor limits creation to this package, as TagRelayFactory
 * does.
 */
package com.garvotia.dinerapp.android.views.imfbanner.relay;

import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class TagRelay {

    private final Subject<String> subject = io.reactivex.subjects.PublishSubject.create();

    TagRelay() {}

    public void accept(String tag) {
        subject.onNext(tag);
    }

    public Observable<String> observe() {
        return subject;
    }
}
