package androidx.camera.core;

/**
 * Stand-in for the camera library's surface provider: what a camera hands its surface requests to.
 */
public interface l0_2 {
    void c(a1_2 request);
}
