/*
 * Converts completion results to and from JSON objects with the keys result_type, completion_list,
 * analysis_context and count, using a Gson TypeAdapter nested in an abstract base class whose
 * constructor only forwards its four values to its superclass. write emits the four keys in that
 * fixed order from the CompletionResult getters. read accepts the keys in any order and builds a
 * CompletionResultImpl from them. Both methods fetch each field's adapter from the shared Gson
 * instance on first use and keep it in a volatile field, so later calls on either method reuse it.
 */
package com.garvotia.search.json;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import com.garvotia.enums.AutocompleteResultType;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

abstract class CompletionResultBase extends CompletionResultResponseModel {
    CompletionResultBase(AutocompleteResultType resultType, List<CompletionItem> completionList, AnalysisContext2 analysisContext, Long count) {
        super(resultType, completionList, analysisContext, count);
    }

    /**
     * One instance shares its four adapter caches across every write and read call made on it.
     */
    public static final class CompletionResultTypeAdapter
        extends TypeAdapter<CompletionResult> {
        private final Gson gson;
        /**
         * Volatile makes an adapter stored by one thread visible to others; if threads race on
         * first use, each may call gson.getAdapter and the last store wins.
         */
        private volatile TypeAdapter<AutocompleteResultType> resultTypeAdapter;
        private volatile TypeAdapter<List<CompletionItem>> completionListAdapter;
        private volatile TypeAdapter<AnalysisContext2> analysisContextAdapter;
        private volatile TypeAdapter<Long> countAdapter;

        public CompletionResultTypeAdapter(Gson gson) {
            this.gson = gson;
        }

        @Override
        public void write(JsonWriter out, CompletionResult value)
            throws IOException {
            // A null result is written as a JSON null, not as an empty object.
            if (value == null) {
                out.nullValue();
                return;
            }
            out.beginObject();
            out.name("result_type");
            // A null field still gets its key followed by an explicit null, unless the
            // JsonWriter's serializeNulls setting is off, in which case JsonWriter drops that
            // pair.
            if (value.getResultType() == null) {
                out.nullValue();
            } else {
                // The volatile field is read once into a local, so the null check and the write
                // use the same adapter.
                TypeAdapter<AutocompleteResultType> resultTypeAdapter = this.resultTypeAdapter;
                if (resultTypeAdapter == null) {
                    this.resultTypeAdapter = resultTypeAdapter = gson.getAdapter(AutocompleteResultType.class);
                }
                resultTypeAdapter.write(out, value.getResultType());
            }
            out.name("completion_list");
            if (value.getCompletionList() == null) {
                out.nullValue();
            } else {
                TypeAdapter<List<CompletionItem>> completionListAdapter = this.completionListAdapter;
                if (completionListAdapter == null) {
                    // getAdapter with a parameterized token returns TypeAdapter<?>, hence the
                    // unchecked cast, which holds while the token's arguments match
                    // List<CompletionItem>.
                    this.completionListAdapter = completionListAdapter = (TypeAdapter<List<CompletionItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CompletionItem.class));
                }
                completionListAdapter.write(out, value.getCompletionList());
            }
            out.name("analysis_context");
            if (value.getAnalysisContext() == null) {
                out.nullValue();
            } else {
                TypeAdapter<AnalysisContext2> analysisContextAdapter = this.analysisContextAdapter;
                if (analysisContextAdapter == null) {
                    this.analysisContextAdapter = analysisContextAdapter = gson.getAdapter(AnalysisContext2.class);
                }
                analysisContextAdapter.write(out, value.getAnalysisContext());
            }
            out.name("count");
            if (value.getCount() == null) {
                out.nullValue();
            } else {
                TypeAdapter<Long> countAdapter = this.countAdapter;
                if (countAdapter == null) {
                    this.countAdapter = countAdapter = gson.getAdapter(Long.class);
                }
                countAdapter.write(out, value.getCount());
            }
            out.endObject();
        }

        @Override
        public CompletionResult read(JsonReader in)
            throws IOException {
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            in.beginObject();
            AutocompleteResultType _resultType = null;
            // The list starts as an immutable empty list, so a missing or null completion_list
            // reads as empty, not null; a null list from write thus comes back empty, while the
            // other three fields stay null.
            List<CompletionItem> _completionList = Collections.emptyList();
            AnalysisContext2 _analysisContext = null;
            Long _count = null;
            while (in.hasNext()) {
                String _name = in.nextName();
                // A null value is consumed and skipped without resetting the variable, so
                // {"count":5,"count":null} reads count as 5.
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    continue;
                }
                switch (_name) {
                    case "result_type":
                        TypeAdapter<AutocompleteResultType> resultTypeAdapter = this.resultTypeAdapter;
                        if (resultTypeAdapter == null) {
                            this.resultTypeAdapter = resultTypeAdapter = gson.getAdapter(AutocompleteResultType.class);
                        }
                        _resultType = resultTypeAdapter.read(in);
                        break;
                    case "completion_list":
                        TypeAdapter<List<CompletionItem>> completionListAdapter = this.completionListAdapter;
                        if (completionListAdapter == null) {
                            this.completionListAdapter = completionListAdapter = (TypeAdapter<List<CompletionItem>>) gson.getAdapter(TypeToken.getParameterized(List.class, CompletionItem.class));
                        }
                        _completionList = completionListAdapter.read(in);
                        break;
                    case "analysis_context":
                        TypeAdapter<AnalysisContext2> analysisContextAdapter = this.analysisContextAdapter;
                        if (analysisContextAdapter == null) {
                            this.analysisContextAdapter = analysisContextAdapter = gson.getAdapter(AnalysisContext2.class);
                        }
                        _analysisContext = analysisContextAdapter.read(in);
                        break;
                    case "count":
                        TypeAdapter<Long> countAdapter = this.countAdapter;
                        if (countAdapter == null) {
                            this.countAdapter = countAdapter = gson.getAdapter(Long.class);
                        }
                        _count = countAdapter.read(in);
                        break;
                    // Unknown keys are skipped with their whole value, nested objects and arrays
                    // included.
                    default:
                        in.skipValue();
                }
            }
            in.endObject();
            // Keys may arrive in any order; a repeated non-null key overwrites the earlier one, so
            // the last one wins.
            return new CompletionResultImpl(_resultType, _completionList, _analysisContext, _count);
        }
    }
}
