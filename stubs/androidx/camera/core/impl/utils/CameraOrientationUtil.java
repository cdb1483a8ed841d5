package androidx.camera.core.impl.utils;

import android.view.Surface;

/**
 * Stand-in for the helper that turns a surface rotation (Surface.ROTATION_0 to ROTATION_270) into degrees.
 */
public final class CameraOrientationUtil {
    private CameraOrientationUtil() {}

    public static int surfaceRotationToDegrees(int rotation) {
        switch (rotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + rotation);
        }
    }
}
