/*
 * Maps a PromoCode to and from a flat JSON object with nine keys: six strings, a list of
 * MenuItemRestriction, an ItemOrderMinimum and a NextAvailability. The abstract class forwards its
 * nine constructor arguments to PromoCodeResponse. The nested adapter does all JSON work, and its
 * write and read overrides delegate to writeCodeGroup and readCodeGroup. Four adapters, one per
 * distinct value type, are looked up from the supplied Gson on first need and cached in volatile
 * fields that both directions share. Reading accepts the keys in any order and builds a
 * MenuCategoryValue from them.
 */
package com.garvotia.restaurant.model;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class CodeGroupData extends PromoCodeResponse {

    /**
     * Passes the arguments to PromoCodeResponse in the same order, adding no state or checks of
     * its own.
     */
    CodeGroupData(String codeGroupId,
                  String codeGroupLegalText,
                  String codeGroupPublicTitle,
                  String codeGroupPublicDescription,
                  String entitlementId, String codeText,
                  List<MenuItemRestriction> promoItems,
                  ItemOrderMinimum redemptionRule,
                  NextAvailability dateAvailability) {
        super(codeGroupId, codeGroupLegalText, codeGroupPublicTitle, codeGroupPublicDescription, entitlementId, codeText, promoItems, redemptionRule, dateAvailability);
    }

    /**
     * Holds no state beyond the adapter caches, so one instance can serve repeated reads and
     * writes. The Gson passed in must be able to supply an adapter for every field type used
     * below.
     */
    public static final class CodeGroupTypeAdapter extends TypeAdapter<PromoCode> {
        private final Gson gson;
        /**
         * One cached String adapter serves all six string keys, for both writing and reading.
         */
        private volatile TypeAdapter<String> stringAdapter;
        /**
         * Obtained through a parameterized List<MenuItemRestriction> token so that Gson receives
         * the element type. The unchecked cast relies on getAdapter returning an adapter for
         * exactly that token.
         */
        private volatile TypeAdapter<List<MenuItemRestriction>> promoRestrictionsAdapter;
        private volatile TypeAdapter<ItemOrderMinimum> redemptionRuleAdapter;
        private volatile TypeAdapter<NextAvailability> dateAvailabilityAdapter;

        public CodeGroupTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        /**
         * Writes all nine names in a fixed order, each followed by either a JSON null or the
         * field's value. A JsonWriter configured not to serialize nulls drops the name together
         * with its null.
         */
        public void writeCodeGroup(JsonWriter jsonWriter, PromoCode promoCode) throws IOException {
            if (promoCode == null) {
                jsonWriter.nullValue();
                return;
            }
            jsonWriter.beginObject();
            jsonWriter.name("code_group_id");
            if (promoCode.codeGroupId() == null) {
                jsonWriter.nullValue();
            } else {
                // The local copy means the null check and the write use a single read of the
                // volatile field. If the field was still empty, the fetched adapter is stored so
                // later fields and calls reuse it.
                TypeAdapter<String> stringAdapter = this.stringAdapter;
                if (stringAdapter == null) {
                    stringAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter;
                }
                stringAdapter.write(jsonWriter, promoCode.codeGroupId());
            }
            jsonWriter.name("code_group_legal_text");
            if (promoCode.codeGroupLegalText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                if (stringAdapter2 == null) {
                    stringAdapter2 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter2;
                }
                stringAdapter2.write(jsonWriter, promoCode.codeGroupLegalText());
            }
            jsonWriter.name("code_group_public_title");
            if (promoCode.codeGroupPublicTitle() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                if (stringAdapter3 == null) {
                    stringAdapter3 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter3;
                }
                stringAdapter3.write(jsonWriter, promoCode.codeGroupPublicTitle());
            }
            jsonWriter.name("code_group_public_description");
            if (promoCode.codeGroupPublicDescription() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                if (stringAdapter4 == null) {
                    stringAdapter4 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter4;
                }
                stringAdapter4.write(jsonWriter, promoCode.codeGroupPublicDescription());
            }
            jsonWriter.name("entitlement_id");
            if (promoCode.entitlementId() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                if (stringAdapter5 == null) {
                    stringAdapter5 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter5;
                }
                stringAdapter5.write(jsonWriter, promoCode.entitlementId());
            }
            jsonWriter.name("code_text");
            if (promoCode.codeText() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                if (stringAdapter6 == null) {
                    stringAdapter6 = this.gson.getAdapter(String.class);
                    this.stringAdapter = stringAdapter6;
                }
                stringAdapter6.write(jsonWriter, promoCode.codeText());
            }
            // The JSON key "restrictions" carries promoItems(), written element by element through
            // the cached list adapter.
            jsonWriter.name("restrictions");
            if (promoCode.promoItems() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<List<MenuItemRestriction>> listPromoRestAdapter = this.promoRestrictionsAdapter;
                if (listPromoRestAdapter == null) {
                    listPromoRestAdapter = (TypeAdapter<List<MenuItemRestriction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MenuItemRestriction.class));
                    this.promoRestrictionsAdapter = listPromoRestAdapter;
                }
                listPromoRestAdapter.write(jsonWriter, promoCode.promoItems());
            }
            // The JSON key "amount" carries redemptionRule(), an ItemOrderMinimum. Its shape on
            // the wire is whatever that type's Gson adapter produces.
            jsonWriter.name("amount");
            if (promoCode.redemptionRule() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<ItemOrderMinimum> orderMinimumAdapter = this.redemptionRuleAdapter;
                if (orderMinimumAdapter == null) {
                    orderMinimumAdapter = this.gson.getAdapter(ItemOrderMinimum.class);
                    this.redemptionRuleAdapter = orderMinimumAdapter;
                }
                orderMinimumAdapter.write(jsonWriter, promoCode.redemptionRule());
            }
            jsonWriter.name("date_availability");
            if (promoCode.dateAvailability() == null) {
                jsonWriter.nullValue();
            } else {
                TypeAdapter<NextAvailability> nextAvailabilityTypeAdapter = this.dateAvailabilityAdapter;
                if (nextAvailabilityTypeAdapter == null) {
                    nextAvailabilityTypeAdapter = this.gson.getAdapter(NextAvailability.class);
                    this.dateAvailabilityAdapter = nextAvailabilityTypeAdapter;
                }
                nextAvailabilityTypeAdapter.write(jsonWriter, promoCode.dateAvailability());
            }
            jsonWriter.endObject();
        }

        public PromoCode readCodeGroup(JsonReader jsonReader) throws IOException {
            // A JSON null in place of the whole object reads back as a null PromoCode, matching
            // what writeCodeGroup emits for null.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            jsonReader.beginObject();
            // Unlike the other fields, promoItems starts as an empty list. A missing or null
            // "restrictions" key therefore gives an empty list, while missing strings and objects
            // stay null.
            List<MenuItemRestriction> promoItems = Collections.emptyList();
            String codeGroupId = null;
            String codeGroupLegalText = null;
            String codeGroupTitle = null;
            String codeGroupPublicDescription = null;
            String entitlementId = null;
            String codeText = null;
            ItemOrderMinimum redemptionRule = null;
            NextAvailability dateAvailability = null;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // Null values are consumed before the key is matched. A null under any key leaves
                // that local at its starting value and never reaches skipValue.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Dispatch runs in two steps. The string switch maps each known key to an
                    // index from 0 to 8, and 65535 remains for unrecognized keys, which the second
                    // switch's default skips whole. Adding a key needs matching entries in both
                    // switches with the same index.
                    char c = 65535;
                    switch (nextName) {
                        case "code_group_id":
                            c = 0;
                            break;
                        case "code_group_legal_text":
                            c = 1;
                            break;
                        case "code_group_public_title":
                            c = 2;
                            break;
                        case "code_group_public_description":
                            c = 3;
                            break;
                        case "entitlement_id":
                            c = 4;
                            break;
                        case "code_text":
                            c = 5;
                            break;
                        case "restrictions":
                            c = 6;
                            break;
                        case "amount":
                            c = 7;
                            break;
                        case "date_availability":
                            c = 8;
                            break;
                    }
                    switch (c) {
                        case 0:
                            TypeAdapter<String> stringAdapter = this.stringAdapter;
                            if (stringAdapter == null) {
                                stringAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter;
                            }
                            // Each case assigns its local anew, so if a key repeats, the last
                            // value read wins.
                            codeGroupId = stringAdapter.read(jsonReader);
                            break;
                        case 1:
                            TypeAdapter<String> stringAdapter2 = this.stringAdapter;
                            if (stringAdapter2 == null) {
                                stringAdapter2 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter2;
                            }
                            codeGroupLegalText = stringAdapter2.read(jsonReader);
                            break;
                        case 2:
                            TypeAdapter<String> stringAdapter3 = this.stringAdapter;
                            if (stringAdapter3 == null) {
                                stringAdapter3 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter3;
                            }
                            codeGroupTitle = stringAdapter3.read(jsonReader);
                            break;
                        case 3:
                            TypeAdapter<String> stringAdapter4 = this.stringAdapter;
                            if (stringAdapter4 == null) {
                                stringAdapter4 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter4;
                            }
                            codeGroupPublicDescription = stringAdapter4.read(jsonReader);
                            break;
                        case 4:
                            TypeAdapter<String> stringAdapter5 = this.stringAdapter;
                            if (stringAdapter5 == null) {
                                stringAdapter5 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter5;
                            }
                            entitlementId = stringAdapter5.read(jsonReader);
                            break;
                        case 5:
                            TypeAdapter<String> stringAdapter6 = this.stringAdapter;
                            if (stringAdapter6 == null) {
                                stringAdapter6 = this.gson.getAdapter(String.class);
                                this.stringAdapter = stringAdapter6;
                            }
                            codeText = stringAdapter6.read(jsonReader);
                            break;
                        case 6:
                            TypeAdapter<List<MenuItemRestriction>> promoAdapter = this.promoRestrictionsAdapter;
                            if (promoAdapter == null) {
                                promoAdapter = (TypeAdapter<List<MenuItemRestriction>>) this.gson.getAdapter(TypeToken.getParameterized(List.class, MenuItemRestriction.class));
                                this.promoRestrictionsAdapter = promoAdapter;
                            }
                            promoItems = promoAdapter.read(jsonReader);
                            break;
                        case 7:
                            TypeAdapter<ItemOrderMinimum> itemOrderMinimumAdapter = this.redemptionRuleAdapter;
                            if (itemOrderMinimumAdapter == null) {
                                itemOrderMinimumAdapter = this.gson.getAdapter(ItemOrderMinimum.class);
                                this.redemptionRuleAdapter = itemOrderMinimumAdapter;
                            }
                            redemptionRule = itemOrderMinimumAdapter.read(jsonReader);
                            break;
                        case 8:
                            TypeAdapter<NextAvailability> nextAvailabilityTypeAdapter = this.dateAvailabilityAdapter;
                            if (nextAvailabilityTypeAdapter == null) {
                                nextAvailabilityTypeAdapter = this.gson.getAdapter(NextAvailability.class);
                                this.dateAvailabilityAdapter = nextAvailabilityTypeAdapter;
                            }
                            dateAvailability = nextAvailabilityTypeAdapter.read(jsonReader);
                            break;
                        default:
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // endObject consumes the closing brace, leaving the reader positioned for the caller's
            // next token.
            jsonReader.endObject();
            // Arguments follow the key order of the writer: codeGroupTitle holds the value read
            // from "code_group_public_title", and redemptionRule holds "amount".
            return new MenuCategoryValue(codeGroupId, codeGroupLegalText, codeGroupTitle, codeGroupPublicDescription, entitlementId, codeText, promoItems, redemptionRule, dateAvailability);
        }

        @Override
        public void write(JsonWriter jsonWriter, PromoCode promoCode) throws IOException {
            writeCodeGroup(jsonWriter, promoCode);
        }

        public PromoCode read(JsonReader jsonReader) throws IOException {
            return readCodeGroup(jsonReader);
        }
    }
}
