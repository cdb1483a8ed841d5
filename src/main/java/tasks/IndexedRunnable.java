/*
 * Packs a target, an index and an argument so the call can be run later, for example by an
 * Executor; run() casts both and calls onSurfaceRequested.
 */
package tasks;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewViewSurfaceProvider;

/**
 * A deferred call. Case 29 hands a surface request to a surface provider.
 */
public final class IndexedRunnable implements Runnable {
    private final Object target;
    private final int index;
    private final Object argument;

    public IndexedRunnable(Object target, int index, Object argument) {
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public void run() {
        // Any other index throws when run, not when built.
        if (index != 29) {
            throw new IllegalArgumentException("Unknown task " + index);
        }
        ((PreviewViewSurfaceProvider) target).onSurfaceRequested((SurfaceRequest) argument);
    }
}
