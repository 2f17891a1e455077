/*
 * Text callback for the track-order actions that reacts to a location string: it ends the loading
 * state, then reports a blank location to the empty listener or hands the location to the
 * navigator's showLocation.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.utils.StringUtils;

class TrackOrderActionsLocationHandler extends TrackOrderActions.TextCallback {

    final TrackOrderActions actions;

    TrackOrderActionsLocationHandler(TrackOrderActions actions) {
        // Qualified super call: TextCallback is an inner class of TrackOrderActions, so its
        // constructor needs the enclosing instance.
        actions.super();
        this.actions = actions;
    }

    @Override
    public void onTextChanged(String location) {
        actions.loading.set(false);
        if (StringUtils.isBlank(location)) {
            actions.emptyListener.dispatch(TrackOrderActions.Listener::onEmptyLocation);
        } else {
            actions.navigator.dispatch(navigator -> notifyLocation(location, navigator));
        }
    }

    private static void notifyLocation(String location, TrackOrderActions.Navigator navigator) {
        navigator.showLocation(location);
    }
}
