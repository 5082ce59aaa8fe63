// Stand-in for Glide's ArrayPool (not served here): callers only pass it along.
package com.bumptech.glide.load.engine.bitmap_recycle;

public class ArrayPool {
}
