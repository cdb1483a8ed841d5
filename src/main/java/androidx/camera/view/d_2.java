package androidx.camera.view;

import androidx.camera.camera2.internal.l_2;
import androidx.camera.core.a1_2;
import androidx.camera.core.l0_2;

import callbacks.IndexedCallback;

import com.google.android.gms.internal.measurement.u4_2;

import contexts.ContextExecutors;

import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import logging.Logger;

import previewimpl.AlternatePreviewImplementation;
import previewimpl.DefaultPreviewImplementation;
import previewimpl.PreviewImplementation;

import tasks.IndexedRunnable;

import threads.ThreadChecks;

public final class d_2 implements l0_2 {
    public final PreviewView a;

    public d_2(PreviewView previewView) {
        a = previewView;
    }

    @Override
    public final void c(a1_2 request) {
        // Re-dispatch the request when called off the main thread.
        if (!ThreadChecks.isOnMainThread()) {
            ContextExecutors.executorFor(a.getContext()).execute(new IndexedRunnable(this, 29, request));
            return;
        }
        Logger.debug("PreviewView", "Surface requested by Preview.");
        androidx.camera.core.impl.r_2 camera = request.c;
        a.h = camera.i();
        request.b(ContextExecutors.executorFor(a.getContext()), new IndexedCallback(2, this, camera, request));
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
        a observer = new a(camera.i(), a.e, a.b);
        a.f.set(observer);
        u4_2 observable = camera.m();
        Executor executor = ContextExecutors.executorFor(a.getContext());
        // Register the observer, deactivating any earlier registration of it.
        synchronized ((Map) observable.c) {
            androidx.camera.core.impl.l0_2 previous = (androidx.camera.core.impl.l0_2) ((Map) observable.c).get(observer);
            if (previous != null) {
                previous.a.set(false);
            }
            androidx.camera.core.impl.l0_2 wrapper = new androidx.camera.core.impl.l0_2(executor, observer);
            ((Map) observable.c).put(observer, wrapper);
            androidx.camera.core.d_2.A().execute(new l_2(4, observable, previous, wrapper));
        }
        // Must come last, so the surface goes to the implementation chosen above.
        a.b.onSurfaceRequested(request, new IndexedCallback(3, this, observer, camera));
    }
}
