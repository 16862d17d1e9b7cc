/*
 * Wraps an HTTP entity so that writing its body reports upload progress to a ProgressListener.
 * writeTo puts a counting stream around the output, and the wrapped entity writes through it; each
 * write adds to the byte count and calls onProgress when the whole percent changes.
 */
package com.braviro.mobile.score.network;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.HttpEntity;
import org.apache.http.entity.HttpEntityWrapper;

public class ProgressHttpEntity extends HttpEntityWrapper {
    private final ProgressListener listener;
    private long contentLength;

    public ProgressHttpEntity(final HttpEntity wrapped, final ProgressListener listener, long contentLength) {
        super(wrapped);
        this.listener = listener;
        this.contentLength  = contentLength;
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        // An output stream that is already counting is reused, so nested wrappers do not count the
        // same bytes twice.
        wrappedEntity.writeTo((out instanceof ProgressOutputStream)?
                out: new ProgressOutputStream(out, listener, this.contentLength));
    }

    public static class ProgressOutputStream extends FilterOutputStream {

        private final ProgressListener listener;
        private long total; // bytes
        private long written;
        private int lastPercent;

        ProgressOutputStream(final OutputStream out, final ProgressListener listener, long totalLength) {
            super(out);
            this.listener = listener;
            this.total = totalLength;
            this.written = 0;
            this.lastPercent = 0;
        }

        void updateProgress() {
            if ( listener != null && total != 0 ) {
                // Computes an integer percent from the length given at construction; for example,
                // 1024 of 2048 bytes gives 50. With a total of 0 nothing is reported, and because
                // lastPercent starts at 0, no callback fires at 0%.
                int progress = (int)(100 * written / total);
                if(progress != lastPercent) {
                    lastPercent = progress;
                    listener.onProgress(total, written, progress);
                }
            }
        }

        @Override
        public void write(final byte[] b, final int off, final int len) throws IOException {
            // Passes the whole slice to the underlying stream in one call, instead of the
            // byte-by-byte loop that FilterOutputStream would use.
            out.write(b, off, len);
            written += len;
            updateProgress();
        }

        @Override
        public void write(final int b) throws IOException {
            out.write(b);
            written += 1;
            updateProgress();
        }

    }
}
