// Stand-in for Glide's RequestManager (not served here): holds Glide and the context under both names.
package com.bumptech.glide;

import android.content.Context;

public final class RequestManager {
    public final Glide glide;
    public final Glide b;
    public final Context context;
    public final Context c;

    public RequestManager(Glide glide, Context context) {
        this.glide = glide;
        this.b = glide;
        this.context = context;
        this.c = context;
    }
}
