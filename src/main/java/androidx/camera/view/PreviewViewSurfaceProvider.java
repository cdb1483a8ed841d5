/*
 * Serves a camera's surface requests for a PreviewView. Each request is first moved onto the main
 * thread. The provider then attaches a transformation listener, keeps or replaces the drawing
 * implementation, and registers a fresh stream-state observer on the camera's state. Last, it
 * hands the surface to the implementation with a callback that undoes that registration when the
 * surface is released.
 */
package androidx.camera.view;

import androidx.camera.core.Preview;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.LiveDataObservableTask;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;

import callbacks.IndexedCallback;

import contexts.ContextExecutors;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

import previewimpl.AlternatePreviewImplementation;
import previewimpl.DefaultPreviewImplementation;
import previewimpl.PreviewImplementation;

import tasks.IndexedRunnable;

import threads.ThreadChecks;

public final class PreviewViewSurfaceProvider implements Preview.SurfaceProvider {
    public final PreviewView previewView;

    public PreviewViewSurfaceProvider(PreviewView previewView) {
        this.previewView = previewView;
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        // Re-dispatch the request when called off the main thread.
        if (!ThreadChecks.isOnMainThread()) {
            ContextExecutors.executorFor(previewView.getContext()).execute(new IndexedRunnable(this, 29, request));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");
        // This camera is captured into both callbacks, so the transformation and the later release
        // use the same camera.
        CameraInternal camera = request.camera;
        previewView.cameraInfoInternal = camera.getCameraInfoInternal();
        // Callback case 2 copies each TransformationInfo into previewTransform and redraws; it
        // runs on the view's context executor.
        request.setTransformationInfoListener(ContextExecutors.executorFor(previewView.getContext()), new IndexedCallback(2, this, camera, request));
        PreviewImplementation current = previewView.implementation;
        PreviewView.ImplementationMode mode = previewView.implementationMode;
        // A DefaultPreviewImplementation is kept and reused unless this request needs the
        // alternate one. Any other current implementation is always replaced.
        if (!(current instanceof DefaultPreviewImplementation) || PreviewView.shouldUseTextureView(request, mode)) {
            PreviewImplementation replacement;
            if (PreviewView.shouldUseTextureView(request, previewView.implementationMode)) {
                AlternatePreviewImplementation alternate = new AlternatePreviewImplementation(previewView, previewView.previewTransform);
                replacement = alternate;
                alternate.detached = false;
                alternate.pendingCompleter = new AtomicReference<>();
            } else {
                replacement = new DefaultPreviewImplementation(previewView, previewView.previewTransform);
            }
            previewView.implementation = replacement;
        }
        // Built after the swap above, so the observer holds the implementation this request will
        // use.
        PreviewStreamStateObserver observer = new PreviewStreamStateObserver(camera.getCameraInfoInternal(), previewView.previewStreamState, previewView.implementation);
        previewView.activeStreamStateObserver.set(observer);
        LiveDataObservable observable = camera.getCameraState();
        Executor executor = ContextExecutors.executorFor(previewView.getContext());
        // Register the observer, deactivating any earlier registration of it.
        synchronized (observable.observers) {
            // The observer was just built, so the map normally has no entry for it and previous is
            // usually null.
            LiveDataObservable.LiveDataObserverAdapter previous = observable.observers.get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            LiveDataObservable.LiveDataObserverAdapter wrapper = new LiveDataObservable.LiveDataObserverAdapter(executor, observer);
            observable.observers.put(observer, wrapper);
            // The task finishes the adapter swap on the main thread. It is given the old adapter,
            // if any, and the new one.
            CameraXExecutors.mainThreadExecutor().execute(new LiveDataObservableTask(4, observable, previous, wrapper));
        }
        // Must come last, so the surface goes to the implementation chosen above.
        previewView.implementation.onSurfaceRequested(request, new IndexedCallback(3, this, observer, camera));
    }
}
