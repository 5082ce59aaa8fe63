// Stand-in for Glide (not served here): the app-wide entry that hands out the request manager retriever.
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.RequestManagerRetriever;

public final class Glide {
    private static Glide glide;
    private final RequestManagerRetriever retriever = new RequestManagerRetriever(this);

    public static synchronized RequestManagerRetriever getRetriever(Context context) {
        if (glide == null) {
            glide = new Glide();
        }
        return glide.retriever;
    }
}
