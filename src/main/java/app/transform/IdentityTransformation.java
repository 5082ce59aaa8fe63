package app.transform;

import com.bumptech.glide.g_2;

import engine.LoadedResource;

import java.security.MessageDigest;

import load.ResourceTransformation;

public final class IdentityTransformation<T> implements ResourceTransformation<T> {
    public static final IdentityTransformation INSTANCE = new IdentityTransformation<>();

    @Override // load.ResourceTransformation
    public final LoadedResource transform(g_2 glideContext, LoadedResource resource, int outWidth, int outHeight) {
        // The size arguments are ignored and the same resource object is returned.
        return resource;
    }

    /**
     * No bytes are added to the digest.
     */
    @Override // load.ResourceTransformation
    public final void updateDigest(MessageDigest messageDigest) {
    }
}
