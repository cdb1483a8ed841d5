/*
 * Forwards preview stream states into a LiveData and drops repeats. The constructor seeds the last
 * known state from the LiveData's current value. updatePreviewStreamState() then compares each
 * incoming state with it and posts only real changes, so each transition reaches the LiveData
 * once. The other fields are stored here but not read in this file.
 */
package androidx.camera.view;

import androidx.camera.core.impl.CameraInfoInternal;
import androidx.camera.core.impl.Observable;
import androidx.lifecycle.MutableLiveData;

import futures.FutureChain;

import logging.Logger;

import previewimpl.PreviewImplementation;

public final class PreviewStreamStateObserver implements Observable.Observer {
    public FutureChain flowFuture;
    public boolean hasStartedPreviewStreamFlow = false;
    public final CameraInfoInternal cameraInfo;
    public final MutableLiveData<PreviewView.StreamState> previewStreamStateData;
    public final PreviewImplementation previewImplementation;
    public PreviewView.StreamState previewStreamState;

    public PreviewStreamStateObserver(CameraInfoInternal cameraInfo, MutableLiveData<PreviewView.StreamState> streamStateData, PreviewImplementation implementation) {
        this.cameraInfo = cameraInfo;
        this.previewStreamStateData = streamStateData;
        previewImplementation = implementation;
        synchronized (this) {
            // Seeds previewStreamState with the current value, so an update equal to it is not
            // re-posted.
            previewStreamState = streamStateData.getValue();
        }
    }

    /**
     * Equal states are dropped, so previewStreamStateData only receives changes. The compare and
     * store share the lock; logging and posting happen outside it.
     */
    public final void updatePreviewStreamState(PreviewView.StreamState state) {
        synchronized (this) {
            // Needs a non-null seeded state: equals() is called on previewStreamState, so a
            // LiveData with no value would make this throw NullPointerException.
            if (this.previewStreamState.equals(state)) {
                return;
            }
            this.previewStreamState = state;
        }
        Logger.debug("StreamStateObserver", "Update Preview stream state to " + state);
        // postValue hands the value to the main thread later, so LiveData observers may see only
        // the latest of several quick updates.
        previewStreamStateData.postValue(state);
    }
}
