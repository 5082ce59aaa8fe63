// Stand-in for the analytics SDK's request (remote service, not served here): e() sends nothing over the
// network; it keeps the request in sent and answers the callback without success, so nothing counts as sent.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class a0_2 {
    public static final List<a0_2> sent = new ArrayList<>();
    public final String path;
    public final JSONObject params;
    private final b_2 callback;

    public interface b_2 {
        void a(JSONObject response);
    }

    private a0_2(String path, JSONObject params, b_2 callback) {
        this.path = path;
        this.params = params;
        this.callback = callback;
    }

    // Post request; the token is unused here.
    public static a0_2 n(Object accessToken, String path, JSONObject params, b_2 callback) {
        return new a0_2(path, params, callback);
    }

    public void e() {
        synchronized (sent) {
            sent.add(this);
        }
        if (callback != null) {
            callback.a(new JSONObject());
        }
    }
}
