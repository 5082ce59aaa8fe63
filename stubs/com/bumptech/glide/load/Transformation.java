// Stand-in for Glide's Transformation (not served here).
package com.bumptech.glide.load;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public interface Transformation<T> {
    Resource transform(GlideContext glideContext, Resource resource, int outWidth, int outHeight);

    // Adds the transformation's cache key bytes.
    void updateDiskCacheKey(MessageDigest messageDigest);
}
