/*
 * Pairs each address info mode with a fixed int code, 0 through 3, and turns a code back into its
 * mode.
 */
package com.garvotia.dinerapp.android.account.addressinfo.model;

import com.garvotia.dinerapp.android.account.AddressInfoFragment;
import com.garvotia.dinerapp.android.utils.logging.LogUtils;

/**
 * Describes the mode that {@link AddressInfoFragment} is currently in.
 */
public enum AddressInfoMode {
    ENTER(0), EDIT(1), ADD(2), VERIFY(3);

    private final int value;

    AddressInfoMode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Scans the constants for a matching code, so 2 gives ADD; a code outside 0 to 3, such as 4 or
     * -1, is logged and yields null, which callers must check.
     */
    public static AddressInfoMode getAddressInfoEnum(int index) {
        for (AddressInfoMode value : AddressInfoMode.values()) {
            if (value.getValue() == index) {
                return value;
            }
        }

        LogUtils.error(AddressInfoFragment.TAG, "AddressInfoEnum doesn't exist for that index.");
        return null;
    }
}
