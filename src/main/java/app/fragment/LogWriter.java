/*
 * Turns Writer output into debug log entries under the tag field.
 */
package app.fragment;

import android.util.Log;

import java.io.Writer;

// Collects written characters and logs each completed line.
public final class LogWriter extends Writer {
    public final StringBuilder buffer = new StringBuilder(128);
    public final String tag = "FragmentManager";

    @Override
    public final void close() {
        flushBuffer();
    }

    @Override
    public final void flush() {
        flushBuffer();
    }

    @Override
    public final void write(char[] chars, int offset, int length) {
        for (int i = 0; i < length; i++) {
            char c = chars[offset + i];
            // The newline itself is never buffered, and consecutive newlines log nothing because
            // flushBuffer skips an empty buffer: writing "a\n\nb" logs "a" and keeps "b" until
            // flush or close.
            if (c == '\n') {
                flushBuffer();
            } else {
                buffer.append(c);
            }
        }
    }

    public final void flushBuffer() {
        StringBuilder sb = buffer;
        if (sb.length() > 0) {
            Log.d(tag, sb.toString());
            sb.delete(0, sb.length());
        }
    }
}
