/*
 * Asks an ordered list of image header parsers for an image's orientation or type and returns the
 * first definite answer. When the input is null or no parser knows, the result is -1 or UNKNOWN.
 * The stream variants mark the stream once and reset it after each parser, first wrapping a stream
 * that can't be marked in a buffered stream backed by the array pool. The ByteBuffer variant
 * rewinds the buffer instead. An earlier parser in the caller's list wins over a later one.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {
    public static int getOrientation(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return -1;
        }
        // Parsers need to rewind the stream, so wrap it when marking is not supported
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        // Each parser may read at most this many bytes past the mark; beyond that, reset() is no
        // longer guaranteed to return to the start.
        inputStream.mark(5242880);
        int size = list.size();
        int result = -1;
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                int orientation = imageHeaderParser.getOrientation(inputStream, arrayPool);
                if (orientation != -1) {
                    return orientation;
                }
            } finally {
                // Runs on every path. The next parser starts from the mark, a throwing parser
                // still leaves the stream rewound, and even the parser that returns hands the
                // stream back at the mark.
                inputStream.reset();
            }
        }
        return result;
    }

    public static ImageHeaderParser.ImageType getType(ArrayPool arrayPool, InputStream inputStream, List list) throws IOException {
        if (inputStream == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        if (!inputStream.markSupported()) {
            inputStream = new RecyclableBufferedInputStream(inputStream, arrayPool);
        }
        inputStream.mark(5242880);
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(inputStream);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                inputStream.reset();
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static ImageHeaderParser.ImageType getType(List<ImageHeaderParser> list, ByteBuffer byteBuffer) throws IOException {
        if (byteBuffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser imageHeaderParser = list.get(i);
            try {
                ImageHeaderParser.ImageType type = imageHeaderParser.getType(byteBuffer);
                if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                    return type;
                }
            } finally {
                // Like the reset above, this runs after every parser, including one that returns
                // or throws.
                ByteBufferUtil.rewind(byteBuffer);
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
