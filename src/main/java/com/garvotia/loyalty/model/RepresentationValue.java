/*
 * Abstract base that holds a Representation's id, title, type and reward progress. The nested
 * Builder collects these four values and builds a RepresentationImpl. equals accepts any
 * Representation and compares the four fields through its getters, with null matching null.
 * hashCode mixes the same fields in the same order, so two equal representations always produce
 * the same hash.
 */
package com.garvotia.loyalty.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

/**
 * Fields, accessors and value equality of a Representation, with its builder.
 */
abstract class RepresentationValue extends Representation {
    private final String id;
    private final String title;
    private final RepresentationType representationType;
    /**
     * Reward progress of this representation, stored as passed and null unless set.
     */
    private final RewardProgress representationData;

    RepresentationValue(String id, String title, RepresentationType representationType, RewardProgress representationData) {
        this.id = id;
        this.title = title;
        this.representationType = representationType;
        this.representationData = representationData;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public RepresentationType getRepresentationType() {
        return representationType;
    }

    @Override
    public RewardProgress getRepresentationData() {
        return representationData;
    }

    @Override
    public String toString() {
        // Prints all four fields, with null shown as "null" and the progress through its own
        // toString.
        return "Representation{"
                + "id=" + id + ", "
                + "title=" + title + ", "
                + "representationType=" + representationType + ", "
                + "representationData=" + representationData
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares with any Representation, not only RepresentationValue, by reading the other
        // side through its getters.
        if (o instanceof Representation) {
            Representation that = (Representation) o;
            // Every field must match, both null or equal by equals. For example, the same id and
            // title but a different type gives false.
            return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
                    && (this.title == null ? that.getTitle() == null : this.title.equals(that.getTitle()))
                    && (this.representationType == null ? that.getRepresentationType() == null : this.representationType.equals(that.getRepresentationType()))
                    && (this.representationData == null ? that.getRepresentationData() == null : this.representationData.equals(that.getRepresentationData()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // For each field, multiplies by 1000003 and XORs in its hash, with 0 for null; int
        // overflow simply wraps. With every field null, the value after the first step is 1000003.
        int h = 1;
        h *= 1000003;
        h ^= (id == null) ? 0 : id.hashCode();
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= (representationType == null) ? 0 : representationType.hashCode();
        h *= 1000003;
        h ^= (representationData == null) ? 0 : representationData.hashCode();
        return h;
    }

    /**
     * Setters chain and may be called in any order or repeated, and the last value wins. Unset
     * fields build as null.
     */
    static final class Builder extends Representation.RepresentationBuilder {
        private String id;
        private String title;
        private RepresentationType representationType;
        private RewardProgress representationData;

        Builder() {
        }

        @Override
        public Representation.RepresentationBuilder setId(String id) {
            this.id = id;
            return this;
        }

        @Override
        public Representation.RepresentationBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        @Override
        public Representation.RepresentationBuilder setRepresentationType(RepresentationType type) {
            this.representationType = type;
            return this;
        }

        @Override
        public Representation.RepresentationBuilder setRepresentationData(RewardProgress representationData) {
            this.representationData = representationData;
            return this;
        }

        @Override
        public Representation build() {
            // Creates a RepresentationImpl from the current values, so the builder can be changed
            // and built again without affecting earlier results.
            return new RepresentationImpl(id, title, representationType, representationData);
        }
    }
}
