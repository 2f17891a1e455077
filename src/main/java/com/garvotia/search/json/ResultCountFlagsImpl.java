/*
 * Final subclass of CountSettingBase forwarding the count and flag unchanged.
 */
package com.garvotia.search.json;

final class ResultCountFlagsImpl extends CountSettingBase {

    ResultCountFlagsImpl(Integer resultCount, Boolean flag) {
        super(resultCount, flag);
    }
}
