/*
 * Four text sizes, declared smallest first, carrying no values.
 */
package com.garvotia.patternlibrary.style;

/**
 * Text sizes
 */
public enum TextScale {
    XS, SMALL, NORMAL, LARGE
}
