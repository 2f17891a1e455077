/*
 * Names the five slots of a card, in declaration order.
 */
package com.garvotia.patternlibrary.style;

public enum CardSlot {
    ATTRIBUTION,
    MEDIA,
    TITLE,
    CONTENT,
    ACTION
}
