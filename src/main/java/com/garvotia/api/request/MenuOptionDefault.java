/*
 * Final concrete option; id, quantity, sub-option ids and child options go unchanged to
 * CartItemValue2.
 */
package com.garvotia.api.request;

import java.util.List;

final class MenuOptionDefault extends CartItemValue2 {
    MenuOptionDefault(String optionId, int quantity, List<String> subOptionIds, List<MenuOption> childOptions) {
        super(optionId, quantity, subOptionIds, childOptions);
    }
}
