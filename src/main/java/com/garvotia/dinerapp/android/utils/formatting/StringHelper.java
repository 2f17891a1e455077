/*
 * Forwards convert and isValid unchanged to PhoneFormatter's static methods through an injectable
 * instance.
 */
package com.garvotia.dinerapp.android.utils.formatting;

public class StringHelper {

    StringHelper() {}

	public String convert(String input) {
		return PhoneFormatter.convert(input);
	}

	public boolean isValid(String input) {
		return PhoneFormatter.isValid(input);
	}
}
