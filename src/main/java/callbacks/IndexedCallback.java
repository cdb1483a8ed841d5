/*
 * Runs one of the surface provider's callbacks, chosen by index. The provider gives access to the
 * PreviewView whose state is changed. Case 2 copies a TransformationInfo and the request's
 * resolution into the view's shared PreviewTransformation and then asks for a redraw. Case 3
 * reverses the stream-state registration made in PreviewViewSurfaceProvider. Any other index
 * throws IllegalArgumentException.
 */
package callbacks;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.LiveDataObservableTask;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.view.PreviewStreamStateObserver;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewView;
import androidx.camera.view.PreviewViewSurfaceProvider;

import java.util.function.Consumer;

/**
 * The surface provider's callbacks. Case 2 takes where the camera's image lies (first the camera,
 * then the request); case 3 runs when the camera no longer uses the surface (first the stream
 * state observer, then the camera).
 */
public final class IndexedCallback implements Consumer<Object> {
    private final int index;
    private final PreviewViewSurfaceProvider provider;
    private final Object first;
    private final Object second;

    public IndexedCallback(int index, PreviewViewSurfaceProvider provider, Object first, Object second) {
        this.index = index;
        this.provider = provider;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        PreviewView previewView = provider.previewView;
        switch (index) {
            case 2: {
                // In case 2, value must be a TransformationInfo; any other type throws
                // ClassCastException.
                SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) value;
                PreviewTransformation transformation = previewView.previewTransform;
                transformation.resolution = ((SurfaceRequest) second).resolution;
                transformation.surfaceCropRect = info.cropRect;
                transformation.previewRotationDegrees = info.rotationDegrees;
                transformation.targetRotation = info.targetRotation;
                transformation.isFrontCamera = ((CameraInternal) first).getCameraInfoInternal().frontFacing;
                transformation.hasCameraTransform = info.hasCameraTransform;
                // Every field is assigned before the redraw, so the redraw reads the whole new
                // info. With no implementation yet, drawing simply waits for the next redraw.
                if (previewView.implementation != null) {
                    previewView.implementation.redraw();
                }
                break;
            }
            case 3: {
                PreviewStreamStateObserver observer = (PreviewStreamStateObserver) first;
                // Clears the field only if this observer is still the active one, so a newer
                // request's observer stays in place.
                previewView.activeStreamStateObserver.compareAndSet(observer, null);
                LiveDataObservable observable = ((CameraInternal) second).getCameraState();
                synchronized (observable.observers) {
                    // A null registration means the observer was already removed, so no second
                    // deactivation task is queued.
                    LiveDataObservable.LiveDataObserverAdapter registration = observable.observers.remove(observer);
                    if (registration != null) {
                        registration.active.set(false);
                        // The task gets the removed adapter as the old one and null as the new
                        // one.
                        CameraXExecutors.mainThreadExecutor().execute(new LiveDataObservableTask(4, observable, registration, null));
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown callback " + index);
        }
    }
}
