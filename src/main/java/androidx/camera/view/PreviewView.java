/*
 * A FrameLayout that owns the preview's shared state. That state is the transformation filled by
 * camera callbacks, the current drawing implementation, a stream-state LiveData that starts at
 * IDLE, and the observer for the latest surface request. PreviewViewSurfaceProvider reads and
 * replaces these on each request. onSizeChanged() asks the current implementation to redraw at the
 * new size.
 */
package androidx.camera.view;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInfoInternal;
import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

import previewimpl.PreviewImplementation;

/**
 * Shows a camera's preview. A camera hands its surface requests to getSurfaceProvider(); the view
 * picks an implementation for each and places the image as previewTransform gives it.
 */
public final class PreviewView extends FrameLayout {
    /**
     * Read once per surface request, so a change only affects later requests.
     */
    public ImplementationMode implementationMode = ImplementationMode.PERFORMANCE;
    public PreviewImplementation implementation;
    public final PreviewTransformation previewTransform = new PreviewTransformation();
    private final PreviewViewSurfaceProvider surfaceProvider = new PreviewViewSurfaceProvider(this);
    public final MutableLiveData<StreamState> previewStreamState = new MutableLiveData<>(StreamState.IDLE);
    /**
     * Holds the observer of the latest request. Release callbacks clear it with compareAndSet, so
     * an older release cannot clear a newer observer.
     */
    public final AtomicReference<PreviewStreamStateObserver> activeStreamStateObserver = new AtomicReference<>();
    public CameraInfoInternal cameraInfoInternal;

    public PreviewView(Context context) {
        super(context);
        previewTransform.scaleType = PreviewTransformation.DEFAULT_SCALE_TYPE;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /**
     * Whether a request is served by the alternate (TextureView) implementation.
     */
    static boolean shouldUseTextureView(SurfaceRequest request, ImplementationMode mode) {
        // The request is not consulted; the result depends on mode alone.
        return mode == ImplementationMode.COMPATIBLE;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (implementation != null) {
            implementation.redraw();
        }
    }

    public enum ScaleType {
        FILL_START,
        FILL_CENTER,
        FILL_END,
        FIT_START,
        FIT_CENTER,
        FIT_END
    }

    /** PERFORMANCE draws on a SurfaceView, COMPATIBLE on a TextureView. */
    public enum ImplementationMode {
        PERFORMANCE,
        COMPATIBLE
    }

    public enum StreamState {
        IDLE,
        STREAMING
    }
}
