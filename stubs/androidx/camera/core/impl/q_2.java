package androidx.camera.core.impl;

/**
 * Stand-in for a camera's info: which way its lens faces.
 */
public final class q_2 {
    public final boolean frontFacing;

    public q_2(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }
}
