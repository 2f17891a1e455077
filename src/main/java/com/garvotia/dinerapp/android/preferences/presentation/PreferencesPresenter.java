/*
 * Holds a data manager and a preference store, exposes a stream of results to subscribers, and on
 * reset clears the data manager.
 */
package com.garvotia.dinerapp.android.preferences.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.preferences.SuggestionFilter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.reactivex.Observable;

public class PreferencesPresenter {

  private final SchedulingBase dataManager;
  private final SuggestionFilter preferenceStore;
  /**
   * A PublishSubject passes on only items emitted after a subscriber joins, and observeResults
   * hands out this same subject.
   */
  private final io.reactivex.subjects.Subject<Notifiable<Object>> results = io.reactivex.subjects.PublishSubject.create();

  PreferencesPresenter(SchedulingBase dataManager, SuggestionFilter preferenceStore) {
    this.dataManager = dataManager;
    this.preferenceStore = preferenceStore;
  }

  Observable<Notifiable<Object>> observeResults() {
    return results;
  }

  void reset() {
    dataManager.clear();
  }
}
