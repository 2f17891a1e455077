/*
 * Concrete skip that forwards its two values to SkipModel unchanged.
 */
package com.garvotia.survey.model;

final class SkipImpl extends SkipModel {
    SkipImpl(Boolean size, Integer orders) {
        super(size, orders);
    }
}
