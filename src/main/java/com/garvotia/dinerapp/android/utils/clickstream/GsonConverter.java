/*
 * Converts queue entries to and from UTF-8 bytes for tape2's ObjectQueue. Both directions treat
 * each entry as a String, so in practice T has to be String.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.squareup.tape2.ObjectQueue;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;

public class GsonConverter<T> implements ObjectQueue.Converter<T> {

    private final Gson gson;
    private final Type type;

    public GsonConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T from(byte[] bytes) {
        try {
            // Decodes the raw bytes as UTF-8. An unsupported-charset error is reported and yields
            // null instead of throwing.
            return (T) new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            CrashReporter.logException(e);
            return null;
        }
    }

    @Override
    public void toStream(T o, OutputStream bytes) throws IOException {
        // The cast means a non-String entry fails with ClassCastException and a null entry with
        // NullPointerException.
        bytes.write(((String) o).getBytes("UTF-8"));
    }
}
