package androidx.camera.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the camera library's executors: A() runs tasks on the main thread.
 */
public final class d_2 {
    private static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private d_2() {}

    public static Executor A() {
        return MAIN;
    }
}
