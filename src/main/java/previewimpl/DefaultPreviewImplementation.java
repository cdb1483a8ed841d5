/*
 * Answers camera surface requests with a SurfaceView's surface. The latest request waits in a
 * field; surfaceCreated hands it over and clears it, whether the surface was already there or
 * appears later.
 */
package previewimpl;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewView;

import contexts.ContextExecutors;

import java.util.function.Consumer;

/**
 * Draws on a SurfaceView, kept across requests. A request is answered once the view's surface
 * exists.
 */
public final class DefaultPreviewImplementation extends PreviewImplementation implements SurfaceHolder.Callback {
    /**
     * Only the newest request is kept; a later call overwrites one still waiting.
     */
    private SurfaceRequest request;
    private Consumer<Object> onSurfaceNotInUse;

    public DefaultPreviewImplementation(PreviewView previewView, PreviewTransformation transformation) {
        super(previewView, transformation);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, Consumer<Object> onSurfaceNotInUse) {
        // The SurfaceView and its callback registration are made once; later requests reuse them.
        if (view == null) {
            SurfaceView surfaceView = new SurfaceView(previewView.getContext());
            surfaceView.getHolder().addCallback(this);
            show(surfaceView);
        }
        this.request = request;
        this.onSurfaceNotInUse = onSurfaceNotInUse;
        SurfaceHolder holder = ((SurfaceView) view).getHolder();
        // The surface's buffer is set to the requested resolution before it is handed over.
        holder.setFixedSize(request.resolution.getWidth(), request.resolution.getHeight());
        // No surfaceCreated callback follows for a surface that already exists, so it is called
        // directly.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            surfaceCreated(holder);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (request != null) {
            request.provideSurface(holder.getSurface(), ContextExecutors.executorFor(previewView.getContext()),
                    onSurfaceNotInUse);
            // Cleared so a repeated surfaceCreated doesn't provide the same request twice.
            request = null;
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {}
}
