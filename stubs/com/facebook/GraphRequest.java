// Stand-in for the analytics SDK's request (remote service, not served here): executeAsync() sends nothing over the
// network; it keeps the request in sent and answers the callback without success, so nothing counts as sent.
package com.facebook;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class GraphRequest {
    public static final List<GraphRequest> sent = new ArrayList<>();
    public final String path;
    public final JSONObject params;
    private final Callback callback;

    public interface Callback {
        void onCompleted(JSONObject response);
    }

    private GraphRequest(String path, JSONObject params, Callback callback) {
        this.path = path;
        this.params = params;
        this.callback = callback;
    }

    // Post request; the token is unused here.
    public static GraphRequest newPostRequest(Object accessToken, String path, JSONObject params, Callback callback) {
        return new GraphRequest(path, params, callback);
    }

    public void executeAsync() {
        synchronized (sent) {
            sent.add(this);
        }
        if (callback != null) {
            callback.onCompleted(new JSONObject());
        }
    }
}
