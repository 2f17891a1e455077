/*
 * Concrete Representation that forwards id, title, type and progress data to AbstractCard's
 * constructor.
 */
package com.garvotia.loyalty.model;

final class RepresentationImpl extends AbstractCard {
    RepresentationImpl(String id, String title, RepresentationType representationType, RewardProgress representationData) {
        super(id, title, representationType, representationData);
    }
}
