package androidx.camera.core.impl;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for an observer's registration on a camera's state: the observer, the executor it is
 * called on, and a (the registration is active).
 */
public final class l0_2 {
    public final AtomicBoolean a = new AtomicBoolean(true);
    public final Executor executor;
    public final q0_2 observer;

    public l0_2(Executor executor, q0_2 observer) {
        this.executor = executor;
        this.observer = observer;
    }
}
