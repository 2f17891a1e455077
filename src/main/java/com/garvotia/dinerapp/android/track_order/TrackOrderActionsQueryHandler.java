/*
 * Text callback for the track-order actions that handles a query string: it clears the loading
 * flag, then reports a blank query through onEmptyQuery or passes the query to the navigator's
 * showQuery.
 */
package com.garvotia.dinerapp.android.track_order;

import com.garvotia.dinerapp.android.utils.StringUtils;

class TrackOrderActionsQueryHandler extends TrackOrderActions.TextCallback {

    final TrackOrderActions actions;

    TrackOrderActionsQueryHandler(TrackOrderActions actions) {
        actions.super();
        this.actions = actions;
    }

    @Override
    public void onTextChanged(String query) {
        // The flag is cleared before branching so it is reset on both the empty and the non-empty
        // path.
        actions.loading.set(false);
        if (StringUtils.isBlank(query)) {
            actions.emptyListener.dispatch(TrackOrderActions.Listener::onEmptyQuery);
        } else {
            actions.navigator.dispatch(navigator -> notifyQuery(query, navigator));
        }
    }

    private static void notifyQuery(String query, TrackOrderActions.Navigator navigator) {
        navigator.showQuery(query);
    }
}
