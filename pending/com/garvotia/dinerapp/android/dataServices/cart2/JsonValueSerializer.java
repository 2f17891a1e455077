package com.garvotia.dinerapp.android.dataServices.cart2;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.ErrorReporter;
import com.newrelic.agent.android.instrumentation.GsonInstrumentation;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.lang.reflect.Type;

/**
 * Converts between stored strings and values of one fixed valueType through Gson. CacheManager
 * creates one serializer per key name.
 */
@Instrumented
public class JsonValueSerializer<T> implements com.a.a.a.d_2.a_2 {

    private final Type valueType;
    private final Gson gson;
    private final ErrorReporter logger;

    JsonValueSerializer(Type valueType, Gson gson, ErrorReporter logger) {
        this.valueType = valueType;
        this.gson = gson;
        this.logger = logger;
    }

    /**
     * Both interface entry points only delegate to the typed fromString and toString below.
     */
    @Override
    public Object a(String s) {
        return fromString(s);
    }

    @Override
    public String a(Object o) {
        return toString((k.a.b_2) o);
    }

    private Object parseJson(String o) {
        return !(gson instanceof Gson)
                ? gson.fromJson(o, valueType)
                : GsonInstrumentation.fromJson(gson, o, valueType);
    }

    public k.a.b_2<T> fromString(String s) {
        return k.a.b_2.b(() -> parseJson(s));
    }

    public String toString(k.a.b_2<T> value) {
        logger.report("Serialization needs to be done on a background thread.");

        return (String) value.a(this::toObservable).a(JsonValueSerializer::nullString);
    }

    private k.a.b_2 toObservable(Object o) {
        return k.a.b_2.b(() -> !(gson instanceof Gson) ? gson.toJson(o) : GsonInstrumentation.toJson(gson, o));
    }

    /**
     * Literal text used as the fallback result in toString.
     */
    private static String nullString() {
        return "null";
    }

}
