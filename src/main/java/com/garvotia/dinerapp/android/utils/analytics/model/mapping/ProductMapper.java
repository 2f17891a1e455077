/*
 * Converts cart order items into Product values and Products into string maps. TransactionMapper
 * chains the two to fill a transaction's product list.
 */
package com.garvotia.dinerapp.android.utils.analytics.model.mapping;

import com.garvotia.dinerapp.android.dataServices.interfaces.GHSICartDataModel;
import com.garvotia.dinerapp.android.utils.CurrencyUtils;
import com.garvotia.dinerapp.android.utils.analytics.model.Product;

import java.util.HashMap;
import java.util.Map;

public class ProductMapper {

    /**
     * Price is formatted by CurrencyUtils.format and currency is always USD. Quantity uses
     * toString, so a null item quantity throws NullPointerException.
     */
    public static Product toProduct(GHSICartDataModel.GHSIOrderItem orderItem) {
        return
                Product.builder(orderItem.getItemName(), orderItem.getId())
                    .setPrice(CurrencyUtils.format(orderItem.getItemPrice()))
                    .setCurrency("USD")
                    .setQuantity(orderItem.getItemQuantity().toString())
                    .build();
    }

    /**
     * Writes six fixed keys. A null getter result is stored as a null value, which HashMap
     * permits.
     */
    static Map<String, String> toMap(Product product) {
        Map<String, String> result = new HashMap<>();
        result.put("name", product.getName());
        result.put("sku", product.getSku());
        result.put("category", product.getCategory());
        result.put("price", product.getPrice());
        result.put("currency", product.getCurrency());
        result.put("quantity", product.getQuantity());
        return result;
    }

}
