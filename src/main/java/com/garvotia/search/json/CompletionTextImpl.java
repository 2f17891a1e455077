/*
 * Final subclass of TypedValueBase that forwards the text and detail strings unchanged.
 */
package com.garvotia.search.json;

final class CompletionTextImpl extends TypedValueBase {

    CompletionTextImpl(String text, String detail) {
        super(text, detail);
    }
}
