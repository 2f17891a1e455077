/*
 * Holds one highlighted fragment with its Integer score and exposes the score through the
 * HighlightingValue getter getCount. equals compares both values against any HighlightingValue,
 * and hashCode folds the same two fields.
 */
package com.garvotia.search.json;

import com.google.gson.annotations.SerializedName;

abstract class HighlightingValuesResponseModel extends HighlightingValue {

    private final String termFragment;
    private final Integer score;

    HighlightingValuesResponseModel(String termFragment, Integer score) {
        this.termFragment = termFragment;
        this.score = score;
    }

    @Override
    @SerializedName("term_fragment")
    public String getTermFragment() {
        return termFragment;
    }

    /**
     * Returns the score field, which may be null because the constructor does not check it;
     * unboxing a null result throws NullPointerException.
     */
    @Override
    public Integer getCount() {
        return score;
    }

    @Override
    public String toString() {
        return "HighlightingValuesResponseModel{" +
                "termFragment=" + termFragment + ", " +
                "score=" + score +
                "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HighlightingValue) {
            HighlightingValue that = (HighlightingValue) o;
            // A null fragment or score matches only a null getter result; otherwise String and
            // Integer equals compare by value.
            return ((this.termFragment == null) ? (that.getTermFragment() == null) : this.termFragment.equals(that.getTermFragment()))
                    && ((this.score == null) ? (that.getCount() == null) : this.score.equals(that.getCount()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds termFragment, then score, each after multiplying by 1000003, with 0 standing in
        // for null.
        int h = 1;
        h *= 1000003;
        h ^= (termFragment == null) ? 0 : termFragment.hashCode();
        h *= 1000003;
        h ^= (score == null) ? 0 : score.hashCode();
        return h;
    }
}
