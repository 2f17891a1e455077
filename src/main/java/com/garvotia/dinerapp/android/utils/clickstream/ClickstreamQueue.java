/*
 * Keeps clickstream event strings in a file-backed first-in first-out queue under the app's files
 * directory, using tape2's ObjectQueue with GsonConverter for the byte form. If opening the file
 * fails in the constructor, the error is reported and queue stays null. Every method then behaves
 * as an empty queue: add returns false, poll returns null and size returns 0.
 */
package com.garvotia.dinerapp.android.utils.clickstream;

import android.content.Context;

import com.google.gson.Gson;
import com.garvotia.dinerapp.android.utils.logging.CrashReporter;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.squareup.tape2.ObjectQueue;
import com.squareup.tape2.QueueFile;

import java.io.File;
import java.io.IOException;

@Instrumented
public class ClickstreamQueue {

    private static final String FILE_NAME = "k";
    /**
     * Null whenever the file could not be opened, so every method checks it before use.
     */
    private ObjectQueue<String> queue;
    private final Gson gson;

    /**
     * Reports an IOException instead of rethrowing, so construction always succeeds even without a
     * usable file.
     */
    ClickstreamQueue(final Context context) {
        try {
            openQueue(context.getFilesDir());
        } catch (IOException ex) {
            CrashReporter.logException(ex);
        }
        gson = new Gson();
    }

    private void openQueue(final File baseDir) throws IOException {
        File file = new File(baseDir, FILE_NAME);
        this.queue =
                ObjectQueue.create(new QueueFile.Builder(file).build(), new GsonConverter(new Gson(), String.class));
    }

    /**
     * Returns false instead of throwing on a failed write, so callers can tell a dropped event
     * from a stored one.
     */
    public boolean add(final String clickstreamEvent) {
        if (queue == null) {
            return false;
        }
        try {
            queue.add(clickstreamEvent);
            return true;
        } catch (IOException e) {
            CrashReporter.logException(e);
            return false;
        }
    }

    /**
     * Reads the head before removing it, so a failing peek leaves the entry queued. An empty or
     * unopened queue returns null, the same value as a failed read.
     */
    public String poll() {
        if (queue == null || queue.isEmpty()) {
            return null;
        }
        try {
            final String stashedObject = queue.peek();
            queue.remove();
            return stashedObject;
        } catch (IOException e) {
            CrashReporter.logException(e);
            return null;
        }
    }

    public int size() {
        if (queue == null) {
            return 0;
        }
        return queue.size();
    }

    public boolean isEmpty() {
        return size() == 0;
    }
}
