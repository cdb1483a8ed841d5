package androidx.camera.core.impl;

/**
 * Stand-in for a camera (a device): its info and the observable of its state.
 */
public final class CameraInternal {
    private final CameraInfoInternal info;
    private final LiveDataObservable state = new LiveDataObservable();

    public CameraInternal(CameraInfoInternal info) {
        this.info = info;
    }

    public CameraInfoInternal getCameraInfoInternal() {
        return info;
    }

    /**
     * The library's getCameraState returns an Observable of CameraInternal.State instead.
     */
    public LiveDataObservable getCameraState() {
        return state;
    }
}
