package com.garvotia.dinerapp.android.preferences.presentation;

import com.garvotia.dinerapp.android.navigation.SchedulingBase;
import com.garvotia.dinerapp.android.preferences.SuggestionFilter;
import com.garvotia.dinerapp.android.utils.observers.Notifiable;

import io.b.q;

public class PreferencesPresenter {

  private final SchedulingBase dataManager;
  private final SuggestionFilter preferenceStore;
  /**
   * Created once per presenter; observeResults always hands back this same instance.
   */
  private final io.b.m.c_2<Notifiable<Object>> results = io.b.m.b_2.r();

  PreferencesPresenter(SchedulingBase dataManager, SuggestionFilter preferenceStore) {
    this.dataManager = dataManager;
    this.preferenceStore = preferenceStore;
  }

  q<Notifiable<Object>> observeResults() {
    return results;
  }

  /**
   * Clears only dataManager; results and preferenceStore are left as they are.
   */
  void reset() {
    dataManager.clear();
  }
}
