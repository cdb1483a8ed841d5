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
 * picks an implementation for each and places the image as the transformation c gives it.
 */
public final class PreviewView extends FrameLayout {
    public ImplementationMode a_2 = ImplementationMode.PERFORMANCE;
    public PreviewImplementation b;
    public final c_2 c = new c_2();
    private final d_2 d = new d_2(this);
    public final MutableLiveData<StreamState> e = new MutableLiveData<>(StreamState.IDLE);
    public final AtomicReference<a> f = new AtomicReference<>();
    public CameraInfoInternal h;

    public PreviewView(Context context) {
        super(context);
        c.h = c_2.i;
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        return d;
    }

    /**
     * Whether a request is served by the alternate (TextureView) implementation.
     */
    static boolean b(SurfaceRequest request, ImplementationMode mode) {
        return mode == ImplementationMode.COMPATIBLE;
    }

    @Override
    protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (b != null) {
            b.redraw();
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
