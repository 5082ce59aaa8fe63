// Stand-in for Glide's GlideContext (not served here): the context handed to transformations.
package com.bumptech.glide;

public final class GlideContext {
}
