/*
 * Wraps an Apache HttpEntity so that reading its content yields the gunzipped body; each
 * getContent call wraps a fresh stream from the inner entity in a GZIPInputStream.
 */
package com.braviro.mobile.score.network;

import java.io.IOException;
import java.io.InputStream;
import java.util.zip.GZIPInputStream;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class GzipHttpEntity extends HttpEntityWrapper {
    public GzipHttpEntity(final HttpEntity wrappedEntity) {
        super(wrappedEntity);
    }

    @Override
    public InputStream getContent() throws IOException, IllegalStateException {
        InputStream wrappedInputStream = wrappedEntity.getContent();
        return new GZIPInputStream(wrappedInputStream);
    }

    @Override
    public long getContentLength() {
        // -1 means unknown length; the wrapped entity's length counts compressed bytes, not the
        // bytes the reader gets.
        return -1;
    }

    @Override
    public Header getContentEncoding() {
        return null;
    }

}
