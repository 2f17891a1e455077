/*
 * Final concrete reason that NameMappingTypeAdapter builds, forwarding both names to
 * NameMappingBase.
 */
package com.garvotia.api.response;

final class NameMappingImpl extends NameMappingBase {
    NameMappingImpl(final String internalName, final String externalName) {
        super(internalName, externalName);
    }
}
