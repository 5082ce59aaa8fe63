// Stand-in for Glide's RecyclableBufferedInputStream (not served here): wraps a stream so it supports mark and reset.
package com.bumptech.glide.load.resource.bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import java.io.BufferedInputStream;
import java.io.InputStream;

public final class RecyclableBufferedInputStream extends BufferedInputStream {
    public RecyclableBufferedInputStream(InputStream in, ArrayPool arrayPool) {
        super(in);
    }
}
