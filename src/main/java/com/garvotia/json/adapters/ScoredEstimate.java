/*
 * Concrete final subclass of LocationResponseModel forwarding score, latitude, longitude and
 * timestamp unchanged to the superclass.
 */
package com.garvotia.json.adapters;

import org.joda.time.DateTime;

final class ScoredEstimate extends LocationResponseModel {
	
	ScoredEstimate(Integer score, Double latitude, Double longitude, DateTime timestamp) {
		super(score, latitude, longitude, timestamp);
	}
}
