/*
 * Stores a start string and an end string and serves them through the Label getters: start comes
 * back as the title and end as the value.
 */
package com.garvotia.search.json;

abstract class RangeResponseModel extends Label {

    private final String start;
    private final String end;

    RangeResponseModel(String start, String end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public String getTitle() {
        return start;
    }

    @Override
    public String getValue() {
        return end;
    }

    @Override
    public String toString() {
        return "RangeResponseModel{"
            + "start=" + start + ", "
            + "end=" + end
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Compares against any Label through getTitle and getValue, so it can equal a Label built
        // elsewhere that holds the same two strings.
        if (o instanceof Label) {
            Label that = (Label) o;
            return (this.start == null ? that.getTitle() == null : this.start.equals(that.getTitle()))
                 && (this.end == null ? that.getValue() == null : this.end.equals(that.getValue()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-then-xor scheme as the other models, so with both fields null the
        // result is -721379959.
        int h = 1;
        h *= 1000003;
        h ^= (start == null) ? 0 : this.start.hashCode();
        h *= 1000003;
        h ^= (end == null) ? 0 : this.end.hashCode();
        return h;
    }

}
