package androidx.camera.core.impl;

/**
 * Stand-in for an observer of a camera's state.
 */
public interface q0_2 {}
