/*
 * Concrete final subclass of AbstractEvent forwarding a name and its time unchanged.
 */
package com.garvotia.json.adapters;

import org.joda.time.DateTime;

final class TimedName extends AbstractEvent {
	
	TimedName(String name, DateTime time) {
		super(name, time);
	}
}
