/*
 * Final subclass of AbstractFacet passing the name, field name, facet option list, display name
 * and two Boolean flags through unchanged.
 */
package com.garvotia.search.json;

import java.util.List;

final class SearchFilterImpl extends AbstractFacet {

    SearchFilterImpl(
            String name,
            String fieldName,
            List<FacetValue> facetOptions,
            String displayName,
            Boolean solr,
            Boolean checked) {
        super(name, fieldName, facetOptions, displayName, solr, checked);
    }
}
