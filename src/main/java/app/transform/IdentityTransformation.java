/*
 * Glide transformation that returns its input resource unchanged and ignores the requested size,
 * available as a shared instance.
 */
package app.transform;

import com.bumptech.glide.GlideContext;

import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;

public final class IdentityTransformation<T> implements Transformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override // com.bumptech.glide.load.Transformation
    public final Resource transform(GlideContext glideContext, Resource resource, int outWidth, int outHeight) {
        return resource;
    }

    /**
     * Leaves the digest untouched, so this transformation adds no bytes to the disk cache key.
     */
    @Override // com.bumptech.glide.load.Transformation
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }
}
