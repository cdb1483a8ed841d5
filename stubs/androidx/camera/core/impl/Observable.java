package androidx.camera.core.impl;

/**
 * Stand-in for the camera library's observable of a camera's state; only its observer type is used.
 */
public interface Observable {
    /** An observer of a camera's state. */
    interface Observer {}
}
