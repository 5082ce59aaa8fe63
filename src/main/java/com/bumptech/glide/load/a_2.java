package com.bumptech.glide.load;

import c3.b_2;

import i3.u_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

/**
 * Asks each parser in list order and returns the first answer other than -1, so list order sets
 * priority; a null stream or empty list gives -1.
 */
public final class a_2 {
    public static int a(b_2 arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Parsers need to rewind the stream, so wrap it when marking is not supported
        if (!inputStream.markSupported()) {
            inputStream = new u_2(inputStream, arrayPool);
        }
        // 5242880 is 5 * 1024 * 1024 bytes (5 MiB); a parser that reads past this limit may make
        // reset() fail with an IOException.
        inputStream.mark(5242880);
        int size = list.size();
        int result = -1;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = imageHeaderParser.c(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs in finally so every later parser starts at the marked position, even when
                // the previous one throws.
                inputStream.reset();
            }
        }
        return result;
    }

    /**
     * Same order-based search as the orientation lookup, but UNKNOWN is the no-answer value.
     */
    public static ImageHeaderParser.ImageType b(b_2 arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new u_2(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.d(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType c(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.a(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                u3.a_2.c(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
