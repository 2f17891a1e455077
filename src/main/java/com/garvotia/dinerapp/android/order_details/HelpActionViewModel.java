/*
 * Base for help-style dialogs: each trigger method pushes a callback onto one shared subject, and
 * a subscriber to getActions applies each callback to its own HelpActionListener, while subclasses
 * supply the dialog's labels through buildItems.
 */
package com.garvotia.dinerapp.android.order_details;

import com.garvotia.dinerapp.android.utils.observers.Notifiable;

public abstract class HelpActionViewModel {

    /**
     * A PublishSubject delivers only events emitted after a subscriber attaches, so triggers fired
     * before anyone subscribes to getActions are lost.
     */
    private final io.reactivex.subjects.PublishSubject<Notifiable<HelpActionListener>> actions = io.reactivex.subjects.PublishSubject.create();

    public void dismissDialog() {
        actions.onNext((Notifiable<HelpActionListener>) HelpActionListener::onDismiss);
    }

    public void triggerPrimaryAction() {
        actions.onNext((Notifiable<HelpActionListener>) HelpActionListener::onPrimaryAction);
    }

    public void triggerSecondaryAction() {
        actions.onNext((Notifiable<HelpActionListener>) HelpActionListener::onSecondaryAction);
    }

    public io.reactivex.Observable<Notifiable<HelpActionListener>> getActions() {
        return actions;
    }

    public abstract HelpOptionLabels buildItems();

    public interface HelpActionListener {
        void onPrimaryAction();

        void onSecondaryAction();

        void onDismiss();
    }
}
