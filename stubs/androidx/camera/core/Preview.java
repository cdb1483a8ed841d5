package androidx.camera.core;

/**
 * Stand-in for the camera library's preview use case; only its surface provider interface is used.
 */
public final class Preview {
    private Preview() {}

    /** What a camera hands its surface requests to. */
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }
}
