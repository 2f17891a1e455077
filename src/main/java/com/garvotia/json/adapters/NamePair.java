/*
 * Concrete final subclass of TypeDescriptionValue forwarding the type name and message unchanged.
 */
package com.garvotia.json.adapters;

final class NamePair extends TypeDescriptionValue {
	
	NamePair(String typeName, String message) {
		super(typeName, message);
	}
}
