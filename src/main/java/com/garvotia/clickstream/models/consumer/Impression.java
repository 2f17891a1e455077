/*
 * Impression of a single item, with request id, visibility and rank stored as maps converted from
 * Nullable wrappers. The constructor and the custom setters perform that conversion. Rank is set
 * only at construction, and its Rank holds x, y and page maps with getters but no setters.
 */
package com.garvotia.clickstream.models.consumer;

import com.garvotia.clickstream.models.Nullable;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import lombok.AccessLevel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;
import lombok.ToString;

@Data
public class Impression {

    @NonNull
    private String id;
    @NonNull
    private Map<String, UUID> requestId;
    private Map<String, String> vars = new HashMap<>();
    @NonNull
    private Map<String, Integer> visibility;
    /**
     * No setter is generated, so the rank cannot be replaced after construction.
     */
    @NonNull
    @Setter(AccessLevel.NONE)
    private Rank rank;

    public Impression(String id, Nullable<UUID> requestId, Nullable<Integer> visibility, Rank rank) {
        this.id = id;
        this.requestId = requestId.toMap();
        this.visibility = visibility.toMap();
        this.rank = rank;
    }

    /**
     * Replaces Lombok's Map setter, and a null argument throws NullPointerException.
     */
    public void setRequestId(Nullable<UUID> values) {
        this.requestId = values.toMap();
    }

    public void setVisibility(Nullable<Integer> values) {
        this.visibility = values.toMap();
    }

    @Getter
    @EqualsAndHashCode
    @ToString
    public static class Rank {

        @NonNull
        private Map<String, Integer> x;
        @NonNull
        private Map<String, Integer> y;
        @NonNull
        private Map<String, Integer> page;

        public Rank(Nullable<Integer> x, Nullable<Integer> y, Nullable<Integer> page) {
            this.x = x.toMap();
            this.y = y.toMap();
            this.page = page.toMap();
        }

    }

}
