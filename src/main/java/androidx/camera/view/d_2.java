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

public final class d_2 implements Preview.SurfaceProvider {
    public final PreviewView a;

    public d_2(PreviewView previewView) {
        a = previewView;
    }

    @Override
    public final void onSurfaceRequested(SurfaceRequest request) {
        // Re-dispatch the request when called off the main thread.
        if (!ThreadChecks.isOnMainThread()) {
            ContextExecutors.executorFor(a.getContext()).execute(new IndexedRunnable(this, 29, request));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");
        CameraInternal camera = request.camera;
        a.h = camera.getCameraInfoInternal();
        request.setTransformationInfoListener(ContextExecutors.executorFor(a.getContext()), new IndexedCallback(2, this, camera, request));
        PreviewView previewView = a;
        PreviewImplementation current = previewView.b;
        PreviewView.ImplementationMode mode = previewView.a_2;
        // A DefaultPreviewImplementation is kept and reused unless this request needs the
        // alternate one. Any other current implementation is always replaced.
        if (!(current instanceof DefaultPreviewImplementation) || PreviewView.b(request, mode)) {
            PreviewView target = a;
            PreviewImplementation replacement;
            if (PreviewView.b(request, target.a_2)) {
                AlternatePreviewImplementation alternate = new AlternatePreviewImplementation(a, a.c);
                replacement = alternate;
                alternate.detached = false;
                alternate.pendingCompleter = new AtomicReference<>();
            } else {
                replacement = new DefaultPreviewImplementation(a, a.c);
            }
            target.b = replacement;
        }
        // Built after the swap above, so the observer holds the implementation this request will
        // use.
        a observer = new a(camera.getCameraInfoInternal(), a.e, a.b);
        a.f.set(observer);
        LiveDataObservable observable = camera.getCameraState();
        Executor executor = ContextExecutors.executorFor(a.getContext());
        // Register the observer, deactivating any earlier registration of it.
        synchronized (observable.observers) {
            LiveDataObservable.LiveDataObserverAdapter previous = observable.observers.get(observer);
            if (previous != null) {
                previous.active.set(false);
            }
            LiveDataObservable.LiveDataObserverAdapter wrapper = new LiveDataObservable.LiveDataObserverAdapter(executor, observer);
            observable.observers.put(observer, wrapper);
            CameraXExecutors.mainThreadExecutor().execute(new LiveDataObservableTask(4, observable, previous, wrapper));
        }
        // Must come last, so the surface goes to the implementation chosen above.
        a.b.onSurfaceRequested(request, new IndexedCallback(3, this, observer, camera));
    }
}
