// Stand-in for okhttputils' StringCallback: the body as a String, delivered on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class StringCallback {
    /** Before the request is sent, on the main thread. */
    public void onBefore(Request request, int id) {
    }

    /** After onResponse or onError, on the main thread. */
    public void onAfter(int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
