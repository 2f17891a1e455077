/*
 * Final concrete subclass of EventInstanceIdsModel, passing the event id and instance id list
 * straight to its constructor.
 */
package com.garvotia.api.response;

import java.util.List;

final class EventIdentityImpl extends EventInstanceIdsModel {
    EventIdentityImpl(final String eventId, final List<String> eventInstanceIds) {
        super(eventId, eventInstanceIds);
    }
}
