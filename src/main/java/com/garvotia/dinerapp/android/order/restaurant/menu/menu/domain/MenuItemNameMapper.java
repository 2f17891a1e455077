/*
 * Builds a lookup from menu item id to item name across all given categories, as a Single that
 * walks the list only when subscribed. Any exception during the walk, such as a null list, is
 * replaced by a shared empty map, so subscribers never get an error.
 */
package com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain;

import com.garvotia.dinerapp.android.navigation.ParamSingleUseCase;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuCategory;
import com.garvotia.dinerapp.android.order.restaurant.menu.menu.domain.model.MenuItem2;

import io.reactivex.Single;

import java.util.HashMap;
import java.util.List;

public class MenuItemNameMapper implements ParamSingleUseCase<List<MenuCategory>, HashMap<Long, String>> {

    /**
     * Returned by every failed mapping, so all failed results are this same map object.
     */
    private static final HashMap<Long, String> EMPTY_MAP = new HashMap<>();

    MenuItemNameMapper() {
    }

    @Override
    public Single<HashMap<Long, String>> execute(List<MenuCategory> menuCategories) {
        return Single.fromCallable(() -> buildNameMap(menuCategories))
                .onErrorReturn(MenuItemNameMapper::fallbackNameMap);
    }

    private static HashMap<Long, String> buildNameMap(List<MenuCategory> menuCategories) throws Exception {
        HashMap<Long, String> nameMap = new HashMap<>();

        // Null categories and null items are skipped; if two items share an id, the later one's
        // name overwrites the earlier.
        for (MenuCategory category : menuCategories) {
            if (category != null) {
                for (MenuItem2 menuItem : category.getMenuItems()) {
                    if (menuItem != null) {
                        nameMap.put(menuItem.getId(), menuItem.getName());
                    }
                }
            }
        }

        return nameMap;
    }

    private static HashMap<Long, String> fallbackNameMap(Throwable e) throws Exception {
        return EMPTY_MAP;
    }

}
