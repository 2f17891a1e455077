/*
 * Builds a URL on Android's Uri.Builder, skipping query parameters and extra parts whose text
 * fails StringUtils.isNotBlank. toString appends the kept extra parts after the encoded URL,
 * starting with "?" or "&".
 */
package com.garvotia.dinerapp.android.dataServices.errors.url;

import android.net.Uri;

import com.garvotia.dinerapp.android.utils.StringUtils;

import java.util.ArrayList;
import java.util.Iterator;

public class UrlBuilder {
    private Uri.Builder builder;
    private ArrayList<String> extraQueryParts;

    public UrlBuilder(String baseUrl) {
        builder = Uri.parse(baseUrl).buildUpon();
        extraQueryParts = new ArrayList<>();
    }

    /**
     * Joins the two arguments with a colon before parsing, so "orders" and "list" are parsed as
     * "orders:list".
     */
    public UrlBuilder(String relativePath, String queryDelimiter) {
        builder = Uri.parse(relativePath + ":" + queryDelimiter).buildUpon();
        extraQueryParts = new ArrayList<>();
    }

    public void appendPath(String webPath) {
        builder.appendPath(webPath);
    }

    public void appendEncodedPath(String webPath) {
        builder.appendEncodedPath(webPath);
    }

    public void appendQueryParameter(String key, String value) {
        // A value that fails the blank check drops the whole parameter, key included.
        if (StringUtils.isNotBlank(value)) {
            builder.appendQueryParameter(key, value);
        }
    }

    public void appendExtraQueryPart(String queryPart) {
        if (StringUtils.isNotBlank(queryPart)) {
            extraQueryParts.add(queryPart);
        }
    }

    @Override
    public String toString() {
        // Extra query parts are appended as they are, without the builder's encoding.
        String encodedParams = builder.build().toString();
        String separator = encodedParams.indexOf('?') < 0 ? "?" : "&";
        Iterator<String> iterator = extraQueryParts.iterator();
        while (iterator.hasNext()) {
            encodedParams += separator + iterator.next();
            // Every part after the first joins with "&".
            separator = "&";
        }
        return encodedParams;
    }
}
