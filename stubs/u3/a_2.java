// Stand-in for Glide's ByteBuffer helpers (not served here).
package u3;

import java.nio.ByteBuffer;

public final class a_2 {
    // Rewinds the buffer to its start for the next reader.
    public static void c(ByteBuffer byteBuffer) {
        byteBuffer.position(0);
    }
}
