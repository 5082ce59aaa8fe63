// Stand-in for Glide's ByteBufferUtil (not served here).
package com.bumptech.glide.util;

import java.nio.ByteBuffer;

public final class ByteBufferUtil {
    // Rewinds the buffer to its start for the next reader.
    public static void rewind(ByteBuffer byteBuffer) {
        byteBuffer.position(0);
    }
}
