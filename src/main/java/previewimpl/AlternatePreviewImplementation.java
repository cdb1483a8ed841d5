/*
 * Answers camera surface requests with a Surface built on a TextureView's SurfaceTexture.
 * onSurfaceRequested stores a completer that wraps the texture; whichever comes second, the
 * request or the texture, runs it through onSurfaceTextureAvailable.
 */
package previewimpl;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.TextureView;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewView;

import contexts.ContextExecutors;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

/**
 * Draws on a TextureView. A request waits in pendingCompleter until the view's texture exists.
 */
public final class AlternatePreviewImplementation extends PreviewImplementation implements TextureView.SurfaceTextureListener {
    /** Whether the view has let go of its texture. */
    public boolean detached;
    public AtomicReference<Consumer<SurfaceTexture>> pendingCompleter;

    public AlternatePreviewImplementation(PreviewView previewView, PreviewTransformation transformation) {
        super(previewView, transformation);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest request, Consumer<Object> onSurfaceNotInUse) {
        // The TextureView is made once and kept; later requests reuse it and its listener.
        if (view == null) {
            TextureView textureView = new TextureView(previewView.getContext());
            textureView.setSurfaceTextureListener(this);
            show(textureView);
        }
        // The completer replaces any earlier one, so only the latest request is answered.
        pendingCompleter.set(texture -> request.provideSurface(new Surface(texture),
                ContextExecutors.executorFor(previewView.getContext()), onSurfaceNotInUse));
        // If the texture already exists no callback will come, so the completer is run now; the
        // handler ignores the size arguments.
        SurfaceTexture texture = ((TextureView) view).getSurfaceTexture();
        if (texture != null) {
            onSurfaceTextureAvailable(texture, 0, 0);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        detached = false;
        // getAndSet(null) takes and clears the completer in one step, so a texture arriving twice
        // answers a request only once.
        Consumer<SurfaceTexture> completer = pendingCompleter.getAndSet(null);
        if (completer != null) {
            completer.accept(texture);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        detached = true;
        // Returning true lets the TextureView release the texture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {}

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {}
}
