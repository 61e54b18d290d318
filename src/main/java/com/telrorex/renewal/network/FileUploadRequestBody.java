package com.telrorex.renewal.network;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class FileUploadRequestBody extends RequestBody {
    private final InputStream inputStream;
    private final MediaType type;
    private final long contentLength;
    protected ProgressListener listener;
    protected CountingSink countingSink;
    private long totalLength;

    public FileUploadRequestBody(InputStream inputStream, MediaType type, long contentLength, ProgressListener listener) {
        this.inputStream = inputStream;
        this.type = type;
        this.contentLength = contentLength;
        this.listener = listener;
    }

    @Override
    public MediaType contentType() {
        return type;
    }

    /**
     * The length the caller gave, as a stream cannot tell its full length: available() may report
     * only the bytes that have arrived, such as those in a pipe.
     */
    @Override
    public long contentLength() throws IOException {
        return contentLength;
    }

    @Override
    public void writeTo(BufferedSink sink) throws IOException {
        // Wraps the sink so each written chunk updates the byte count and the listener.
        totalLength = contentLength();
        countingSink = new CountingSink(sink);
        BufferedSink bufferedSink = Okio.buffer(countingSink);
        Source source = null;
        try {
            source = Okio.source(inputStream);
            bufferedSink.writeAll(source);
            bufferedSink.flush();
        } catch (Exception ex) {
            if (source != null) {
                source.close();
            }
        }
    }

    public interface ProgressListener {
        void onProgressUpdate(int percent);
    }

    /**
     * Counts bytes passed to the delegate and reports the percentage after each write.
     */
    protected final class CountingSink extends ForwardingSink {
        private long bytesWritten = 0;

        public CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
            // Percent is bytes written over the length taken when the upload began; e.g. 512 of
            // 2048 gives 25. A zero length divides to infinity, which the int cast clamps to
            // Integer.MAX_VALUE.
            listener.onProgressUpdate((int) (100F * bytesWritten / totalLength));
        }
    }
}
