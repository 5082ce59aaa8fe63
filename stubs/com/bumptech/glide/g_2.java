// Stand-in for Glide's context handed to transformations (not served here).
package com.bumptech.glide;

public final class g_2 {
}
