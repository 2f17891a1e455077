/*
 * Creates, opens, checks and deletes files by name inside the app's private files directory; every
 * operation resolves the name through getFile, which joins the directory path and the name with
 * the platform separator.
 */
package com.garvotia.dinerapp.android.utils;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileStorage {

    private Context context;

    FileStorage(Context context) {
        this.context = context;
    }

    /**
     * An existing file keeps its contents; a missing one is created empty. The boolean results of
     * createNewFile and setWritable are not checked.
     */
    public File createWritableFile(String filename) throws IOException {
        File file = getFile(filename);
        ensureFileExists(file);
        file.setWritable(true);
        return file;
    }

    public File openReadableFile(String filename) throws FileNotFoundException {
        if (!fileExists(filename)) {
            throw new FileNotFoundException(String.format("File '%s' not found.", filename));
        }

        File file = getFile(filename);
        file.setReadable(true);
        return file;
    }

    /**
     * Returns true when the file was already absent or was deleted, false only when a present file
     * could not be removed.
     */
    public boolean deleteFile(String filename) {
        File file = getFile(filename);
        return !file.exists() || file.delete();
    }

    public boolean fileExists(String filename) {
        File file = getFile(filename);
        return file.exists();
    }

    private File getFile(String filename) {
        return new File(context.getFilesDir() + File.separator + filename);
    }

    private void ensureFileExists(File file) throws IOException {
        if (!file.exists()) {
            file.createNewFile();
        }
    }
}
