/*
 * Three button levels, declared from primary to tertiary, with no data attached.
 */
package com.garvotia.patternlibrary.style;

public enum ButtonLevel {
    PRIMARY, SECONDARY, TERTIARY
}
