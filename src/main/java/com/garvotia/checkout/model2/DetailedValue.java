/*
 * Forwards an id, name, integer price, a list of sub-options and a list of child options unchanged
 * to MenuOptionModel.
 */
package com.garvotia.checkout.model2;

import java.util.List;

final class DetailedValue extends MenuOptionModel {

    DetailedValue(
            String id,
            String name,
            Integer price,
            List<SubOption> subOptions,
            List<Option> childOptions) {
        super(
                id,
                name,
                price,
                subOptions,
                childOptions
        );
    }
}
