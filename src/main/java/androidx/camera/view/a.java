package androidx.camera.view;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Observable;
import androidx.lifecycle.MutableLiveData;

import futures.FutureChain;

import logging.Logger;

import previewimpl.PreviewImplementation;

public final class a implements Observable.Observer {
    public FutureChain e;
    public boolean f = false;
    public final CameraInfoInternal a;
    public final MutableLiveData<PreviewView.StreamState> b;
    public final PreviewImplementation d;
    public PreviewView.StreamState c;

    public a(CameraInfoInternal cameraInternal, MutableLiveData<PreviewView.StreamState> streamStateData, PreviewImplementation implementation) {
        a = cameraInternal;
        this.b = streamStateData;
        d = implementation;
        synchronized (this) {
            // Seeds c with the current value, so an update equal to it is not re-posted.
            c = streamStateData.getValue();
        }
    }

    /**
     * Equal states are dropped, so b only receives changes. The compare and store share the lock;
     * logging and posting to b happen outside it.
     */
    public final void a(PreviewView.StreamState state) {
        synchronized (this) {
            if (this.c.equals(state)) {
                return;
            }
            this.c = state;
        }
        Logger.debug("StreamStateObserver", "Update Preview stream state to " + state);
        b.postValue(state);
    }
}
