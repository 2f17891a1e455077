/*
 * Concrete final subclass of AbstractContact whose constructor hands its six arguments to the
 * superclass in the same order.
 */
package com.garvotia.json.adapters;

final class DeliveryContact extends AbstractContact {
	
	DeliveryContact(String accountId, String name, Address address, String email, String phone, Geolocation location) {
		super(accountId, name, address, email, phone, location);
	}
}
