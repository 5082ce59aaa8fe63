// Stand-in for Glide's ImageHeaderParser (not served here): reads orientation and type from image headers.
package com.bumptech.glide.load;

import c3.b_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageHeaderParser {
    enum ImageType {
        GIF, JPEG, PNG, UNKNOWN
    }

    ImageType a(ByteBuffer byteBuffer) throws IOException;

    // Orientation, or -1 when unknown.
    int c(InputStream inputStream, b_2 arrayPool) throws IOException;

    ImageType d(InputStream inputStream) throws IOException;
}
