// Stand-in for Glide's Resource (not served here): what a transformation receives and returns.
package com.bumptech.glide.load.engine;

public interface Resource {
}
