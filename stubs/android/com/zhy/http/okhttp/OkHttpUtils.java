// Stand-in for the okhttputils library (com.zhy:okhttputils), which no registry here serves:
// only the members this app calls. Requests go through okhttp3; callbacks run on the main thread.
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.OkHttpClient;

public class OkHttpUtils {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static OkHttpClient client() {
        return CLIENT;
    }

    public static void runOnMain(Runnable r) {
        MAIN.post(r);
    }

    public static RequestCall.Builder get() {
        return new RequestCall.Builder(false);
    }

    public static RequestCall.Builder post() {
        return new RequestCall.Builder(true);
    }
}
