/*
 * Final subclass of AbstractLocationFilter forwarding a tag list, a location name and a geo
 * location string.
 */
package com.garvotia.search.json;

import java.util.List;

final class SearchTagsImpl extends AbstractLocationFilter {

    SearchTagsImpl(
            List<String> tags, String locationName, String geoLocation) {
        super(tags, locationName, geoLocation);
    }
}
