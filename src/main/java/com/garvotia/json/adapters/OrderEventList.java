/*
 * Concrete final subclass of AbstractItemList that forwards its list of DeliveryOrder entries.
 */
package com.garvotia.json.adapters;

import java.util.List;

final class OrderEventList extends AbstractItemList {
	
	OrderEventList(List<DeliveryOrder> orders) {
		super(orders);
	}
}
