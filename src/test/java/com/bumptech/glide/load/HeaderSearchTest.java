/*
 * Tests how ImageHeaderParserUtils asks a list of parsers about an input, and that
 * IdentityTransformation returns its resource and adds nothing to a cache key. Each fake parser
 * consumes one byte before deciding. A later parser can therefore only match if the search rewinds
 * the input between parsers. The test stream also refuses mark support, so the utils must wrap it
 * to rewind.
 */
package com.bumptech.glide.load;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import app.transform.IdentityTransformation;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.ByteArrayInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class HeaderSearchTest {
    // Reads one byte and answers only when it is the expected first byte.
    private static ImageHeaderParser parser(final int first, final int orientation, final ImageType type) {
        return new ImageHeaderParser() {
            public ImageType getType(ByteBuffer byteBuffer) {
                return byteBuffer.get() == first ? type : ImageType.UNKNOWN;
            }

            public int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException {
                return inputStream.read() == first ? orientation : -1;
            }

            public ImageType getType(InputStream inputStream) throws IOException {
                return inputStream.read() == first ? type : ImageType.UNKNOWN;
            }
        };
    }

    // A stream without mark support, so the search has to wrap it.
    private static InputStream stream() {
        // Its first byte 7 matches the second and third parsers but not the first, which waits for
        // 9.
        return new FilterInputStream(new ByteArrayInputStream(new byte[] {7, 1, 2})) {
            @Override
            public boolean markSupported() {
                return false;
            }
        };
    }

    /**
     * Order decides the answer: the first declines on 7, the second (orientation 6, PNG) matches,
     * and the third (8, JPEG) is never reached, so 6 and PNG prove the search stops at the first
     * match.
     */
    private final List<ImageHeaderParser> parsers = Arrays.asList(
            parser(9, 3, ImageType.GIF), parser(7, 6, ImageType.PNG), parser(7, 8, ImageType.JPEG));

    @Test
    public void searchesAskParsersInOrderFromTheStart() throws IOException {
        ArrayPool pool = new ArrayPool();
        // The first parser reads a byte and declines; the next one still sees the first byte.
        assertEquals(6, ImageHeaderParserUtils.getOrientation(pool, stream(), parsers));
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(pool, stream(), parsers));
        // The buffer variant must restore the buffer position too, or the second parser would read
        // 1 instead of 7.
        assertEquals(ImageType.PNG, ImageHeaderParserUtils.getType(parsers, ByteBuffer.wrap(new byte[] {7, 1, 2})));
        List<ImageHeaderParser> none = Collections.singletonList(parser(9, 3, ImageType.GIF));
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, stream(), none));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(pool, stream(), none));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(none, ByteBuffer.wrap(new byte[] {7})));
        // A null stream gives the no-match values rather than an exception from a parser reading
        // it.
        assertEquals(-1, ImageHeaderParserUtils.getOrientation(pool, null, parsers));
        assertEquals(ImageType.UNKNOWN, ImageHeaderParserUtils.getType(pool, null, parsers));
    }

    @Test
    public void identityTransformationKeepsResourceAndKey() throws Exception {
        Resource resource = new Resource() {
        };
        // Null context and arbitrary sizes still yield the very same resource instance.
        assertSame(resource, IdentityTransformation.INSTANCE.transform(null, resource, 10, 20));
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        IdentityTransformation.INSTANCE.updateDiskCacheKey(digest);
        // A digest fed nothing equals a fresh digest of empty input, so matching hashes prove
        // updateDiskCacheKey writes no bytes.
        assertArrayEquals(MessageDigest.getInstance("SHA-256").digest(), digest.digest());
    }
}
