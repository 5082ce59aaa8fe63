// Stand-in for Glide's Transformation (not served here).
package load;

import com.bumptech.glide.g_2;

import engine.LoadedResource;

import java.security.MessageDigest;

public interface ResourceTransformation<T> {
    LoadedResource transform(g_2 glideContext, LoadedResource resource, int outWidth, int outHeight);

    // Adds the transformation's cache key bytes.
    void updateDigest(MessageDigest messageDigest);
}
