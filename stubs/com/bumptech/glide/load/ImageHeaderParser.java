// Stand-in for Glide's ImageHeaderParser (not served here): reads orientation and type from image headers.
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG, UNKNOWN
    }

    ImageType getType(ByteBuffer byteBuffer) throws IOException;

    // Orientation, or -1 when unknown.
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    ImageType getType(InputStream inputStream) throws IOException;
}
