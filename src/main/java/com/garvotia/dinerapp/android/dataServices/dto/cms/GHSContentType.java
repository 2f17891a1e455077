/*
 * Generic base for a content response that holds paging counts and a list of items whose fields
 * are typed by a subclass. Subclasses call getFields, which finds an item with getItem and, on the
 * first call that finds one, converts its fields to the requested class through a JSON round trip,
 * then stores the typed result back in the item. The paging getters turn missing counts into 0.
 */
package com.garvotia.dinerapp.android.dataServices.dto.cms;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.garvotia.dinerapp.android.dataServices.interfaces.cms.GHSIContentType;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;

@Instrumented
public abstract class GHSContentType<FieldType> implements GHSIContentType {

    /**
     * One flag for the whole object, not per item: after the first conversion, later getFields
     * calls for any index return the fields as stored.
     */
    private boolean hasResolvedFieldType = false;

    protected Integer total;
    protected Integer skip;
    protected Integer limit;
    protected Sys sys;
    protected ArrayList<Item> items;

    protected FieldType getFields(int index, Class<FieldType> cls) {

        Item item = getItem(index);

        if (item != null) {

            if (!hasResolvedFieldType) {

                Gson gson = new GsonBuilder().create();
                // Serializes whatever object the fields currently hold and reads that tree back as
                // cls, replacing the item's fields with the typed result.
                JsonElement jsonElement = gson.toJsonTree(item.fields);

                item.fields = !(gson instanceof Gson) ? gson.fromJson(jsonElement, cls)
                        : GsonInstrumentation.fromJson(gson, jsonElement, cls);

                hasResolvedFieldType = true;
            }

            return item.fields;
        } else {

            return null;
        }
    }

    protected Item getItem(int index) {

        // Only the upper bound is checked, so callers must pass a non-negative index; an index
        // past the end or a null list gives null.
        if(items != null && index < items.size()) {
            return items.get(index);
        }

        return null;
    }


    protected class Sys {
        private String type;
    }

    protected class Item {

        protected ItemSys sys;
        protected FieldType fields;
    }

    protected class ItemSys {

        protected String id;
        protected String type;
        protected Integer revision;
        protected String createdAt;
        protected String updatedAt;
        protected String locale;
        protected ItemSysSpace space;
        protected ItemSysContentType contentType;
    }

    protected class ItemSysSpace {

        protected ItemSysSpaceSys sys;
    }

    protected class ItemSysSpaceSys {

        protected String type;
        protected String linkType;
        protected String id;
    }

    protected class ItemSysContentType {

        protected ItemSysContentTypeSys sys;
    }

    protected class ItemSysContentTypeSys {

        protected String type;
        protected String linkType;
        protected String id;
    }

    @Override
    public int getSkip() {
        return skip != null ? skip : 0;
    }

    @Override
    public int getLimit() {
        return limit != null ? limit : 0;
    }

    @Override
    public int getTotal() {
        return total != null ? total : 0;
    }
}
