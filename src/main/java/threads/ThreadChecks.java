/*
 * Tells whether the calling thread is the one running the main Looper.
 */
package threads;

import android.os.Looper;

public final class ThreadChecks {
    private ThreadChecks() {}

    public static boolean isOnMainThread() {
        return Looper.getMainLooper().isCurrentThread();
    }
}
