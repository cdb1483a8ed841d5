package callbacks;

import androidx.camera.camera2.internal.l_2;
import androidx.camera.core.a1_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.r_2;
import androidx.camera.view.PreviewView;
import androidx.camera.view.a;
import androidx.camera.view.c_2;
import androidx.camera.view.d_2;

import com.google.android.gms.internal.measurement.u4_2;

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
                a1_2.Info info = (a1_2.Info) value;
                c_2 transformation = previewView.c;
                transformation.a = ((a1_2) second).resolution;
                transformation.b = info.cropRect;
                transformation.c = info.rotationDegrees;
                transformation.e = info.targetRotation;
                transformation.f = ((r_2) first).i().frontFacing;
                transformation.g = info.hasCameraTransform;
                if (previewView.b != null) {
                    previewView.b.redraw();
                }
                break;
            }
            case 3: {
                a observer = (a) first;
                previewView.f.compareAndSet(observer, null);
                u4_2 observable = ((r_2) second).m();
                synchronized (observable.c) {
                    l0_2 registration = observable.c.remove(observer);
                    if (registration != null) {
                        registration.a.set(false);
                        androidx.camera.core.d_2.A().execute(new l_2(4, observable, registration, null));
                    }
                }
                break;
            }
            default:
                throw new IllegalArgumentException("Unknown callback " + index);
        }
    }
}
