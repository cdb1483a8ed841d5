package androidx.camera.core.impl;

/**
 * Stand-in for a camera's info: which way its lens faces.
 */
public final class CameraInfoInternal {
    /**
     * The library's CameraInfoInternal is an interface; this stub is a class holding only this
     * flag.
     */
    public final boolean frontFacing;

    public CameraInfoInternal(boolean frontFacing) {
        this.frontFacing = frontFacing;
    }
}
