/*
 * Forwards a single text string to IndividualInfoModel, adding nothing else.
 */
package com.garvotia.checkout.model2;

final class TextValue extends IndividualInfoModel {
    TextValue(String text) {
        super(text);
    }
}
