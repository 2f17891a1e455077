/*
 * Final subclass of PhoneNumberBase forwarding two strings, areaCode then localWithExtension.
 */
package com.garvotia.search.json;

final class SearchTermImpl extends PhoneNumberBase {

    SearchTermImpl(String areaCode, String localWithExtension) {
        super(areaCode, localWithExtension);
    }
}
