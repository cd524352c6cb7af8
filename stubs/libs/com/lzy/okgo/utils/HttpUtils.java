/*
 * Stand-in for OkGo's HttpUtils, which no registry serves: only runOnUiThread, which SeekFragment
 * calls to touch its views after a request.
 */
package com.lzy.okgo.utils;

import android.os.Handler;
import android.os.Looper;

public class HttpUtils {

    /** Posts the Runnable to the main Looper. */
    public static void runOnUiThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
