package androidx.camera.camera2.internal;

import androidx.camera.core.impl.l0_2;

import com.google.android.gms.internal.measurement.u4_2;

/**
 * Stand-in for the camera library's indexed task. Case 4 attaches a registration to a state
 * observable and drops the one it replaces; either may be null.
 */
public final class l_2 implements Runnable {
    private final int index;
    private final Object first;
    private final Object second;
    private final Object third;

    public l_2(int index, Object first, Object second, Object third) {
        this.index = index;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (index != 4) {
            throw new IllegalArgumentException("Unknown task " + index);
        }
        u4_2 observable = (u4_2) first;
        synchronized (observable.c) {
            observable.attached.remove((l0_2) second);
            if (third != null) {
                observable.attached.add((l0_2) third);
            }
        }
    }
}
