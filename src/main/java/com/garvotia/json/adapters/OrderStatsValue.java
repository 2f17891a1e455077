/*
 * Converts a DinerOrderStatistics to and from a flat JSON object of sixteen snake_case keys
 * through a nested Gson TypeAdapter. Writing emits every key in a fixed order, with explicit nulls
 * for null getters, and hands each value to the Integer, Long, Boolean or String adapter of the
 * supplied Gson; each of these is fetched once and cached in a volatile field that write and read
 * share. Reading maps each key to an index through its hashCode and an exact equals check, reads
 * the value with the adapter for that index, and finally passes all sixteen values, null where
 * absent, to the DinerProfileValue2 constructor. The abstract class only forwards its constructor
 * arguments to DinerIdentityResponseModel.
 */
package com.garvotia.json.adapters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

abstract class OrderStatsValue extends DinerIdentityResponseModel {

    /**
     * The sixteen arguments are forwarded unchanged and in the same positions.
     */
    OrderStatsValue(Integer totalOrders, Long lastOrderDate, Integer desktopOrderSplit, Integer mobileWebOrders, Integer totalNativeMobileOrders, Long lastNativeMobileOrderDate, Long firstOrderDate, Long lastViewSessionDate, Integer sessionsSinceOrder, Boolean yrEligible, String firmAssociationIndicator, Boolean eat24AccountWorksOnGarvotia, Integer eat24MigrationIncentiveAmountPhase1, Integer eat24MigrationIncentiveAmountPhase2, Integer eat24MigrationIncentiveAmountPhase3, Integer eat24MigrationIncentiveAmountPhase4) {
        super(totalOrders, lastOrderDate, desktopOrderSplit, mobileWebOrders, totalNativeMobileOrders, lastNativeMobileOrderDate, firstOrderDate, lastViewSessionDate, sessionsSinceOrder, yrEligible, firmAssociationIndicator, eat24AccountWorksOnGarvotia, eat24MigrationIncentiveAmountPhase1, eat24MigrationIncentiveAmountPhase2, eat24MigrationIncentiveAmountPhase3, eat24MigrationIncentiveAmountPhase4);
    }

    /**
     * The cached delegate fields are keyed by Java type, not by JSON key: the nine Integer-valued
     * keys share integerAdapter, the four Long keys share longAdapter, the two Boolean keys share
     * booleanAdapter, and firm_association_indicator alone uses stringAdapter.
     */
    public static final class OrderStatsAdapter extends TypeAdapter<DinerOrderStatistics> {
        private final Gson gson;
        /**
         * Each delegate starts null and is set the first time a non-null value of its type is
         * written or read, so input with no non-null Boolean values never triggers the Boolean
         * lookup.
         */
        private volatile TypeAdapter<Boolean> booleanAdapter;
        private volatile TypeAdapter<Integer> integerAdapter;
        private volatile TypeAdapter<Long> longAdapter;
        private volatile TypeAdapter<String> stringAdapter;

        public OrderStatsAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter writer, DinerOrderStatistics dinerOrderStatistics) throws IOException {
            // A null statistics object is written as a single JSON null token rather than an
            // object of sixteen nulls.
            if (dinerOrderStatistics == null) {
                writer.nullValue();
                return;
            }
            // Keys are written in this order whatever the getters return, so a fully null object
            // yields sixteen keys each paired with null, subject to the writer's serializeNulls
            // setting, which can drop null members.
            writer.beginObject();
            writer.name("total_orders");
            if (dinerOrderStatistics.getTotalOrders() == null) {
                writer.nullValue();
            } else {
                // The field is copied into a local once, so the null check and the write below act
                // on one reference even if another thread stores the field meanwhile.
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    // The delegate is requested for the boxed Integer type, and storing it lets
                    // every later Integer key, in this call or any later one, skip the lookup.
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getTotalOrders());
            }
            writer.name("last_order_date");
            if (dinerOrderStatistics.getLastOrderDate() == null) {
                writer.nullValue();
            } else {
                // The four date-named keys go through the Long delegate, so values beyond the int
                // range are accepted here.
                TypeAdapter<Long> typeAdapter = this.longAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getLastOrderDate());
            }
            writer.name("desktop_order_split");
            if (dinerOrderStatistics.getDesktopOrderSplit() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getDesktopOrderSplit());
            }
            // After any earlier Integer write or read has filled integerAdapter, this and the
            // remaining Integer keys find it set and do no lookup.
            writer.name("mobile_web_orders");
            if (dinerOrderStatistics.getMobileWebOrders() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getMobileWebOrders());
            }
            writer.name("total_native_mobile_orders");
            if (dinerOrderStatistics.getTotalNativeMobileOrders() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getTotalNativeMobileOrders());
            }
            writer.name("last_native_mobile_order_date");
            if (dinerOrderStatistics.getLastNativeMobileOrderDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> typeAdapter = this.longAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getLastNativeMobileOrderDate());
            }
            writer.name("first_order_date");
            if (dinerOrderStatistics.getFirstOrderDate() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Long> typeAdapter = this.longAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getFirstOrderDate());
            }
            writer.name("last_view_session_date");
            if (dinerOrderStatistics.getLastViewSessionDate() == null) {
                writer.nullValue();
            } else {
                // Each Long key repeats the same fetch-if-null sequence, and the field may already
                // hold a delegate stored by a read call, since both directions fill the same
                // cache.
                TypeAdapter<Long> typeAdapter = this.longAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Long.class);
                    this.longAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getLastViewSessionDate());
            }
            // This key is written as sessions_since_order, and read stores it into
            // numberOfSessionsSinceOrder.
            writer.name("sessions_since_order");
            if (dinerOrderStatistics.getSessionsSinceOrder() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getSessionsSinceOrder());
            }
            writer.name("yr_eligible");
            if (dinerOrderStatistics.getYrEligible() == null) {
                writer.nullValue();
            } else {
                // yr_eligible and eat24_account_works_on_garvotia share this Boolean delegate;
                // Boolean.FALSE is written as false, not omitted, because only null takes the
                // nullValue branch.
                TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getYrEligible());
            }
            writer.name("firm_association_indicator");
            if (dinerOrderStatistics.getFirmAssociationIndicator() == null) {
                writer.nullValue();
            } else {
                // firm_association_indicator is the only String-valued key, so this is the only
                // place in write that can fill stringAdapter.
                TypeAdapter<String> typeAdapter = this.stringAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(String.class);
                    this.stringAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getFirmAssociationIndicator());
            }
            writer.name("eat24_account_works_on_garvotia");
            // The JSON key and the getter are named differently here, and read maps this same key
            // to the local passed twelfth to the constructor, so the two sides must change
            // together.
            if (dinerOrderStatistics.getEat24AccountActive() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Boolean> typeAdapter = this.booleanAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Boolean.class);
                    this.booleanAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getEat24AccountActive());
            }
            // The four phase keys are written in ascending phase order, each from the getter with
            // the same phase number.
            writer.name("eat24_migration_incentive_amount_phase1");
            if (dinerOrderStatistics.getEat24MigrationIncentivePhase1() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getEat24MigrationIncentivePhase1());
            }
            writer.name("eat24_migration_incentive_amount_phase2");
            if (dinerOrderStatistics.getEat24MigrationIncentivePhase2() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getEat24MigrationIncentivePhase2());
            }
            writer.name("eat24_migration_incentive_amount_phase3");
            if (dinerOrderStatistics.getEat24MigrationIncentivePhase3() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getEat24MigrationIncentivePhase3());
            }
            writer.name("eat24_migration_incentive_amount_phase4");
            // phase4 is the last member written; this key order differs from the order in which
            // read declares its locals, which does not matter because read accepts keys in any
            // order.
            if (dinerOrderStatistics.getEat24MigrationIncentivePhase4() == null) {
                writer.nullValue();
            } else {
                TypeAdapter<Integer> typeAdapter = this.integerAdapter;
                if (typeAdapter == null) {
                    typeAdapter = this.gson.getAdapter(Integer.class);
                    this.integerAdapter = typeAdapter;
                }
                typeAdapter.write(writer, dinerOrderStatistics.getEat24MigrationIncentivePhase4());
            }
            // Every branch above writes exactly one value after its name, which JsonWriter needs
            // before the next name or before this endObject.
            writer.endObject();
        }

        @Override
        public DinerOrderStatistics read(JsonReader jsonReader) throws IOException {
            // A JSON null where an object is expected is consumed and returned as null, mirroring
            // write's handling of a null argument.
            if (jsonReader.peek() == JsonToken.NULL) {
                jsonReader.nextNull();
                return null;
            }
            // beginObject throws if the next token is neither null nor the start of an object, for
            // example a top-level array.
            jsonReader.beginObject();
            // All sixteen locals start at null, so any key that is absent from the input, or
            // present with a JSON null, reaches the constructor as null.
            Integer eat24MigrationIncentiveAmountPhase4 = null;
            Integer eat24MigrationIncentiveAmountPhase3 = null;
            Integer eat24MigrationIncentiveAmountPhase2 = null;
            Integer eat24MigrationIncentiveAmountPhase1 = null;
            Boolean eat24AccountWorksOnGarvoTia = null;
            String firmAssociationIndicator = null;
            Boolean yrEligible = null;
            Integer numberOfSessionsSinceOrder = null;
            Long lastViewSessionDate = null;
            Long firstOrderDate = null;
            Long lastNativeMobileOrderDate = null;
            Integer totalNativeMobileOrders = null;
            Integer mobileWebOrders = null;
            Integer desktopOrderSplit = null;
            Long lastOrderDate = null;
            Integer totalOrders = null;
            // Members are consumed in input order; a key that appears twice is read twice, and the
            // later value replaces the earlier one.
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                // A null value is consumed before the key is classified, so null for an unknown
                // key costs no lookup, and null for a known key leaves the local at null without
                // calling a delegate.
                if (jsonReader.peek() == JsonToken.NULL) {
                    jsonReader.nextNull();
                } else {
                    // Classification takes two steps: the switch on hashCode narrows the key to at
                    // most one candidate name, equals rules out a different name that shares the
                    // constant, and the resulting index picks the reader in the second switch.
                    char fieldIndex;
                    // Every case whose equals check fails, and the default case, sets 65535, which
                    // no case of the second switch matches; a key such as "Total_Orders" fails
                    // every exact comparison, so its value is skipped.
                    switch (nextName.hashCode()) {
                        case -1931351224:
                            if (nextName.equals("last_order_date")) {
                                fieldIndex = 1;
                                break;
                            }
                            // Reaching this line means a name other than last_order_date produced
                            // the same constant, and from here it is treated exactly like an
                            // unknown key.
                            fieldIndex = 65535;
                            break;
                        case -1194035386:
                            if (nextName.equals("desktop_order_split")) {
                                fieldIndex = 2;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case -1064004331:
                            if (nextName.equals("total_native_mobile_orders")) {
                                fieldIndex = 3;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case -1050004121:
                            if (nextName.equals("sessions_since_order")) {
                                fieldIndex = 8;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case -565478256:
                            if (nextName.equals("firm_association_indicator")) {
                                fieldIndex = 10;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 875776061:
                            if (nextName.equals("yr_eligible")) {
                                fieldIndex = 9;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 904198568:
                            if (nextName.equals("last_view_session_date")) {
                                fieldIndex = 7;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        // The four phase keys have consecutive constants and take indices 12
                        // through 15, one per case, and each index is used only after the exact
                        // name match.
                        case 917700403:
                            if (nextName.equals("eat24_migration_incentive_amount_phase1")) {
                                fieldIndex = 12;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 917700404:
                            if (nextName.equals("eat24_migration_incentive_amount_phase2")) {
                                fieldIndex = 13;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 917700405:
                            if (nextName.equals("eat24_migration_incentive_amount_phase3")) {
                                fieldIndex = 14;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 917700406:
                            if (nextName.equals("eat24_migration_incentive_amount_phase4")) {
                                fieldIndex = 15;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 1349147117:
                            if (nextName.equals("mobile_web_orders")) {
                                fieldIndex = 4;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 1596487406:
                            if (nextName.equals("first_order_date")) {
                                fieldIndex = 6;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        // This case and the two after it sit out of numeric order among the
                        // constants, but a switch matches by value, so their position in the list
                        // does not change which key they catch.
                        case -1663034223:
                            if (nextName.equals("eat24_account_works_on_garvotia")) {
                                fieldIndex = 11;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case -146021091:
                            if (nextName.equals("last_native_mobile_order_date")) {
                                fieldIndex = 5;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        case 590090304:
                            if (nextName.equals("total_orders")) {
                                fieldIndex = 0;
                                break;
                            }
                            fieldIndex = 65535;
                            break;
                        default:
                            fieldIndex = 65535;
                            break;
                    }
                    // Each index routes to exactly one local, and the indices are only labels: the
                    // constructor call below fixes the argument positions, so index 3 filling
                    // totalNativeMobileOrders and index 4 filling mobileWebOrders does not swap
                    // the two values.
                    switch (fieldIndex) {
                        case 0:
                            TypeAdapter<Integer> totalOrdersAdapter = this.integerAdapter;
                            if (totalOrdersAdapter == null) {
                                totalOrdersAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = totalOrdersAdapter;
                            }
                            // The Integer delegate parses with JsonReader's int conversion, so a
                            // number outside the int range or with a fractional part makes read
                            // fail instead of truncating.
                            totalOrders = totalOrdersAdapter.read(jsonReader);
                            break;
                        case 1:
                            TypeAdapter<Long> lastOrderDateAdapter = this.longAdapter;
                            if (lastOrderDateAdapter == null) {
                                lastOrderDateAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = lastOrderDateAdapter;
                            }
                            // The Long delegate takes the full 64-bit range, so a value such as
                            // 5000000000, which the Integer cases would reject, parses here.
                            lastOrderDate = lastOrderDateAdapter.read(jsonReader);
                            break;
                        case 2:
                            TypeAdapter<Integer> desktopOrderSplitAdapter = this.integerAdapter;
                            if (desktopOrderSplitAdapter == null) {
                                desktopOrderSplitAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = desktopOrderSplitAdapter;
                            }
                            desktopOrderSplit = desktopOrderSplitAdapter.read(jsonReader);
                            break;
                        case 3:
                            TypeAdapter<Integer> totalNativeMobileOrdersAdapter = this.integerAdapter;
                            if (totalNativeMobileOrdersAdapter == null) {
                                totalNativeMobileOrdersAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = totalNativeMobileOrdersAdapter;
                            }
                            totalNativeMobileOrders = totalNativeMobileOrdersAdapter.read(jsonReader);
                            break;
                        case 4:
                            TypeAdapter<Integer> mobileWebOrdersAdapter = this.integerAdapter;
                            if (mobileWebOrdersAdapter == null) {
                                mobileWebOrdersAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = mobileWebOrdersAdapter;
                            }
                            mobileWebOrders = mobileWebOrdersAdapter.read(jsonReader);
                            break;
                        case 5:
                            TypeAdapter<Long> lastNativeMobileOrderDateAdapter = this.longAdapter;
                            if (lastNativeMobileOrderDateAdapter == null) {
                                lastNativeMobileOrderDateAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = lastNativeMobileOrderDateAdapter;
                            }
                            lastNativeMobileOrderDate = lastNativeMobileOrderDateAdapter.read(jsonReader);
                            break;
                        case 6:
                            TypeAdapter<Long> firstOrderDateAdapter = this.longAdapter;
                            if (firstOrderDateAdapter == null) {
                                firstOrderDateAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = firstOrderDateAdapter;
                            }
                            firstOrderDate = firstOrderDateAdapter.read(jsonReader);
                            break;
                        case 7:
                            TypeAdapter<Long> lastViewSessionDateAdapter = this.longAdapter;
                            if (lastViewSessionDateAdapter == null) {
                                lastViewSessionDateAdapter = this.gson.getAdapter(Long.class);
                                this.longAdapter = lastViewSessionDateAdapter;
                            }
                            lastViewSessionDate = lastViewSessionDateAdapter.read(jsonReader);
                            break;
                        case 8:
                            TypeAdapter<Integer> sessionsSinceOrderAdapter = this.integerAdapter;
                            if (sessionsSinceOrderAdapter == null) {
                                sessionsSinceOrderAdapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = sessionsSinceOrderAdapter;
                            }
                            numberOfSessionsSinceOrder = sessionsSinceOrderAdapter.read(jsonReader);
                            break;
                        case 9:
                            TypeAdapter<Boolean> yrEligibleAdapter = this.booleanAdapter;
                            if (yrEligibleAdapter == null) {
                                yrEligibleAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = yrEligibleAdapter;
                            }
                            // Index 9 and index 11 share booleanAdapter, so whichever of them is
                            // read first fills the cache for the other.
                            yrEligible = yrEligibleAdapter.read(jsonReader);
                            break;
                        case 10:
                            TypeAdapter<String> firmAssociationIndicatorAdapter = this.stringAdapter;
                            if (firmAssociationIndicatorAdapter == null) {
                                firmAssociationIndicatorAdapter = this.gson.getAdapter(String.class);
                                this.stringAdapter = firmAssociationIndicatorAdapter;
                            }
                            // firm_association_indicator is the only key read as a String, so this
                            // case is the only place in read that fills stringAdapter.
                            firmAssociationIndicator = firmAssociationIndicatorAdapter.read(jsonReader);
                            break;
                        case 11:
                            TypeAdapter<Boolean> eat24AccountAdapter = this.booleanAdapter;
                            if (eat24AccountAdapter == null) {
                                eat24AccountAdapter = this.gson.getAdapter(Boolean.class);
                                this.booleanAdapter = eat24AccountAdapter;
                            }
                            eat24AccountWorksOnGarvoTia = eat24AccountAdapter.read(jsonReader);
                            break;
                        case 12:
                            TypeAdapter<Integer> phase1Adapter = this.integerAdapter;
                            if (phase1Adapter == null) {
                                phase1Adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = phase1Adapter;
                            }
                            // Each phase case fills its own local, and all four share
                            // integerAdapter with the other Integer keys, so a read that has
                            // already parsed total_orders skips the lookup here.
                            eat24MigrationIncentiveAmountPhase1 = phase1Adapter.read(jsonReader);
                            break;
                        case 13:
                            TypeAdapter<Integer> phase2Adapter = this.integerAdapter;
                            if (phase2Adapter == null) {
                                phase2Adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = phase2Adapter;
                            }
                            eat24MigrationIncentiveAmountPhase2 = phase2Adapter.read(jsonReader);
                            break;
                        case 14:
                            TypeAdapter<Integer> phase3Adapter = this.integerAdapter;
                            if (phase3Adapter == null) {
                                phase3Adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = phase3Adapter;
                            }
                            eat24MigrationIncentiveAmountPhase3 = phase3Adapter.read(jsonReader);
                            break;
                        case 15:
                            TypeAdapter<Integer> phase4Adapter = this.integerAdapter;
                            if (phase4Adapter == null) {
                                phase4Adapter = this.gson.getAdapter(Integer.class);
                                this.integerAdapter = phase4Adapter;
                            }
                            eat24MigrationIncentiveAmountPhase4 = phase4Adapter.read(jsonReader);
                            break;
                        default:
                            // Index 65535 lands here, and skipValue consumes the whole value of
                            // the unrecognised key, nested arrays and objects included; for
                            // example {"total_orders": 3, "extra": {"a": 1}} yields totalOrders 3
                            // and drops the extra member.
                            jsonReader.skipValue();
                            break;
                    }
                }
            }
            // This is reached only once hasNext reports no more members, so endObject consumes the
            // closing brace and leaves the reader just past this object.
            jsonReader.endObject();
            // The arguments go in constructor order. The ninth is numberOfSessionsSinceOrder and
            // the twelfth is eat24AccountWorksOnGarvoTia.
            return new DinerProfileValue2(totalOrders, lastOrderDate, desktopOrderSplit, mobileWebOrders, totalNativeMobileOrders, lastNativeMobileOrderDate, firstOrderDate, lastViewSessionDate, numberOfSessionsSinceOrder, yrEligible, firmAssociationIndicator, eat24AccountWorksOnGarvoTia, eat24MigrationIncentiveAmountPhase1, eat24MigrationIncentiveAmountPhase2, eat24MigrationIncentiveAmountPhase3, eat24MigrationIncentiveAmountPhase4);
        }
    }
}
