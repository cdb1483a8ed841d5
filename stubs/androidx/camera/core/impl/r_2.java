package androidx.camera.core.impl;

import com.google.android.gms.internal.measurement.u4_2;

/**
 * Stand-in for a camera (a device): its info and the observable of its state.
 */
public final class r_2 {
    private final q_2 info;
    private final u4_2 state = new u4_2();

    public r_2(q_2 info) {
        this.info = info;
    }

    public q_2 i() {
        return info;
    }

    public u4_2 m() {
        return state;
    }
}
