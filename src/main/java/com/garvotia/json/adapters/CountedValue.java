/*
 * Concrete final subclass of AbstractMoney that forwards the value and currency code unchanged.
 */
package com.garvotia.json.adapters;

final class CountedValue extends AbstractMoney {
	
	CountedValue(Integer value, String currencyCode) {
		super(value, currencyCode);
	}
}
