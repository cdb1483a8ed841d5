package androidx.camera.core.impl.utils.executor;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the camera library's executors: mainThreadExecutor() runs tasks on the main thread.
 */
public final class CameraXExecutors {
    private static final Executor MAIN = new Handler(Looper.getMainLooper())::post;

    private CameraXExecutors() {}

    public static Executor mainThreadExecutor() {
        return MAIN;
    }
}
