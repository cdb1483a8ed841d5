package androidx.camera.core;

import android.graphics.Rect;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.CameraInternal;

import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Stand-in for the camera library's surface request. The camera is a device that this app does not
 * drive: a caller (or a test) plays the camera, asking for a surface of a resolution, telling where
 * its image lies in it (setTransformationInfo) and letting the surface go (release).
 */
public final class SurfaceRequest {
    /** The camera that asks. */
    public final CameraInternal camera;
    public final Size resolution;
    private TransformationInfo info;
    private Executor infoExecutor;
    private Consumer<? super TransformationInfo> infoListener;
    private Surface surface;
    private Executor releaseExecutor;
    private Consumer<? super Surface> whenReleased;

    public SurfaceRequest(CameraInternal camera, Size resolution) {
        this.camera = camera;
        this.resolution = resolution;
    }

    /** Listens for where the image lies; a placement already known is told at once. */
    public synchronized void setTransformationInfoListener(Executor executor, Consumer<? super TransformationInfo> listener) {
        infoExecutor = executor;
        infoListener = listener;
        if (info != null) {
            setTransformationInfo(info);
        }
    }

    public synchronized void setTransformationInfo(TransformationInfo info) {
        this.info = info;
        if (infoListener != null) {
            Consumer<? super TransformationInfo> listener = infoListener;
            infoExecutor.execute(() -> listener.accept(info));
        }
    }

    /** The preview's answer: the surface to draw into, and whom to tell once it is let go. */
    public synchronized void provideSurface(Surface surface, Executor executor, Consumer<? super Surface> whenReleased) {
        this.surface = surface;
        this.releaseExecutor = executor;
        this.whenReleased = whenReleased;
    }

    public synchronized Surface getSurface() {
        return surface;
    }

    public synchronized void release() {
        if (whenReleased != null) {
            Consumer<? super Surface> listener = whenReleased;
            Surface released = surface;
            whenReleased = null;
            surface = null;
            releaseExecutor.execute(() -> listener.accept(released));
        }
    }

    /** Where the camera's image lies in the surface. */
    public static final class TransformationInfo {
        public final Rect cropRect;
        public final int rotationDegrees;
        public final int targetRotation;
        public final boolean hasCameraTransform;

        public TransformationInfo(Rect cropRect, int rotationDegrees, int targetRotation, boolean hasCameraTransform) {
            this.cropRect = cropRect;
            this.rotationDegrees = rotationDegrees;
            this.targetRotation = targetRotation;
            this.hasCameraTransform = hasCameraTransform;
        }
    }
}
