/*
 * Converter that lets an rx-preferences preference store Option values as JSON text. deserialize
 * parses the saved string with Gson into the configured valueType and wraps the result with
 * Option.tryAsOption. serialize turns an Option into JSON, or into the text "null" when the Option
 * is empty or Gson throws.
 */
package com.garvotia.dinerapp.android.dataServices.cart2;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.ErrorReporter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;

@Instrumented
public class JsonValueSerializer<T> implements com.f2prateek.rx.preferences2.Preference.Converter {

    private final Type valueType;
    private final Gson gson;
    private final ErrorReporter logger;

    JsonValueSerializer(Type valueType, Gson gson, ErrorReporter logger) {
        this.valueType = valueType;
        this.gson = gson;
        this.logger = logger;
    }

    @Override
    public Object deserialize(String s) {
        return fromString(s);
    }

    @Override
    public String serialize(Object o) {
        // Casts to Option, so any value given to this converter must already be wrapped, as
        // CacheManager.setValue does.
        return toString((polanski.option.Option) o);
    }

    private Object parseJson(String o) {
        // gson is declared as Gson, so the test holds for any non-null instance, and parsing goes
        // through GsonInstrumentation.fromJson with valueType.
        return !(gson instanceof Gson)
                ? gson.fromJson(o, valueType)
                : GsonInstrumentation.fromJson(gson, o, valueType);
    }

    public polanski.option.Option<T> fromString(String s) {
        return polanski.option.Option.tryAsOption(() -> (T) parseJson(s));
    }

    public String toString(polanski.option.Option<T> value) {
        // Reports through the logger on every serialization, whatever thread it runs on.
        logger.report("Serialization needs to be done on a background thread.");

        return (String) value.flatMap(this::toObservable).orDefault(JsonValueSerializer::nullString);
    }

    private polanski.option.Option toObservable(Object o) {
        return polanski.option.Option.tryAsOption(() -> !(gson instanceof Gson) ? gson.toJson(o) : GsonInstrumentation.toJson(gson, o));
    }

    private static String nullString() {
        return "null";
    }

}
