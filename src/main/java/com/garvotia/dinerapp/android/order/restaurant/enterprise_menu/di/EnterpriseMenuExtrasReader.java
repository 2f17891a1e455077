package com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.di;

import com.garvotia.dinerapp.android.order.restaurant.combos.presentation.EnhancedMenuItemExtras;
import com.garvotia.dinerapp.android.order.restaurant.enterprise_menu.presentation.EnterpriseMenuActivity;

/**
 * Provides a means of reading {@link EnhancedMenuItemExtras} from the activity's intent
 */
public class EnterpriseMenuExtrasReader {

    private final EnterpriseMenuActivity activity;

    public EnterpriseMenuExtrasReader(EnterpriseMenuActivity activity) {
        this.activity = activity;
    }

    /**
     * Reads {@link EnhancedMenuItemExtras} from the activity's intent via getParcelableExtra
     *
     * @return The supplied extra
     */
    public EnhancedMenuItemExtras readExtras() {
        // The "EXTRAS" key must match the key used when the intent was built. A missing extra
        // returns null, and a different Parcelable type under this key fails the cast.
        return (EnhancedMenuItemExtras) activity.getIntent().getParcelableExtra("EXTRAS");
    }
}
