package com.telrorex.renewal.network;

import java.io.EOFException;

import okio.Buffer;

/**
 * Text detection for response bodies, as the logging interceptor does it.
 */
final class HttpLoggingInterceptor {

    private HttpLoggingInterceptor() {
    }

    /**
     * True when the first code points of the buffer are text rather than binary data.
     */
    static boolean isPlaintext(Buffer buffer) {
        try {
            Buffer prefix = new Buffer();
            // At most 64 bytes are copied into prefix, so the caller's buffer is left unread.
            long byteCount = buffer.size() < 64 ? buffer.size() : 64;
            buffer.copyTo(prefix, 0, byteCount);
            // Only the first 16 code points are checked. An empty buffer counts as text.
            for (int i = 0; i < 16; i++) {
                if (prefix.exhausted()) {
                    break;
                }
                int codePoint = prefix.readUtf8CodePoint();
                // Tabs and newlines are control characters but also whitespace, so they are
                // allowed.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // A multi-byte character cut off by the 64-byte limit throws here, so that body counts
            // as binary.
            return false;
        }
    }
}
