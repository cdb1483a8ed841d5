package callbacks;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.camera.core.impl.LiveDataObservableTask;
import androidx.camera.core.impl.utils.executor.CameraXExecutors;
import androidx.camera.view.PreviewView;
import androidx.camera.view.a;
import androidx.camera.view.c_2;
import androidx.camera.view.d_2;

import java.util.function.Consumer;

/**
 * The surface provider's callbacks. Case 2 takes where the camera's image lies (first the camera,
 * then the request); case 3 runs when the camera no longer uses the surface (first the stream
 * state observer, then the camera).
 */
public final class IndexedCallback implements Consumer<Object> {
    private final int index;
    private final d_2 provider;
    private final Object first;
    private final Object second;

    public IndexedCallback(int index, d_2 provider, Object first, Object second) {
        this.index = index;
        this.provider = provider;
        this.first = first;
        this.second = second;
    }

    @Override
    public void accept(Object value) {
        PreviewView previewView = provider.a;
        switch (index) {
            case 2: {
                SurfaceRequest.TransformationInfo info = (SurfaceRequest.TransformationInfo) value;
                c_2 transformation = previewView.c;
                transformation.a = ((SurfaceRequest) second).resolution;
                transformation.b = info.cropRect;
                transformation.c = info.rotationDegrees;
                transformation.e = info.targetRotation;
                transformation.f = ((CameraInternal) first).getCameraInfoInternal().frontFacing;
                transformation.g = info.hasCameraTransform;
                if (previewView.b != null) {
                    previewView.b.redraw();
                }
                break;
            }
            case 3: {
                a observer = (a) first;
                previewView.f.compareAndSet(observer, null);
                LiveDataObservable observable = ((CameraInternal) second).getCameraState();
                synchronized (observable.observers) {
                    LiveDataObservable.LiveDataObserverAdapter registration = observable.observers.remove(observer);
                    if (registration != null) {
                        registration.active.set(false);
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
