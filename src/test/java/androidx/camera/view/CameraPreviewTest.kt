/*
 * Exercises PreviewView's camera preview parts under Robolectric, with the test playing the camera
 * through SurfaceRequest. PreviewTransformation is checked on its own: where a 640x480 crop lands
 * in a 1000x500 view for each scale type, what its rotation-only matrix does, and that it fails
 * before it has a crop rect. PreviewStreamStateObserver is checked for posting only changed
 * states. PreviewView's surface provider is checked for building an implementation, registering
 * and later dropping a stream-state observer on the camera's state, and taking the request's
 * transformation info.
 */
package androidx.camera.view

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Looper
import android.util.Size
import android.view.SurfaceView
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.CameraInfoInternal
import androidx.camera.core.impl.CameraInternal
import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import previewimpl.AlternatePreviewImplementation
import previewimpl.DefaultPreviewImplementation

@RunWith(RobolectricTestRunner::class)
class CameraPreviewTest {

    /**
     * Runs every task queued on the main looper; posted work such as observer updates and request
     * handling stays pending until this is called, so each step that depends on it idles first.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Shared setup: a 640x480 resolution whose crop rect is the whole frame, so the crop ratio is
     * 4:3 and only the scale type varies between cases.
     */
    private fun transformation(scaleType: PreviewView.ScaleType) = PreviewTransformation().apply {
        resolution = Size(640, 480)
        surfaceCropRect = Rect(0, 0, 640, 480)
        this.scaleType = scaleType
    }

    /**
     * Compares the four edges with a 0.01 tolerance, since expected values such as 166.67 are
     * rounded.
     */
    private fun assertRect(expected: RectF, actual: RectF) = assertArrayEquals(
        floatArrayOf(expected.left, expected.top, expected.right, expected.bottom),
        floatArrayOf(actual.left, actual.top, actual.right, actual.bottom), 0.01F,
    )

    @Test
    fun transformationPlacesTheCropRectByScaleTypeAndDirection() {
        // A 90-degree preview rotation swaps the crop's sides, so 640x480 is reported as 480x640.
        assertEquals(Size(480, 640), transformation(PreviewView.ScaleType.FILL_CENTER).apply { previewRotationDegrees = 90 }.getRotatedCropRectSize())

        val view = Size(1000, 500)
        // In a 1000x500 view, FIT_CENTER scales by min(1000/640, 500/480) = 1.0417, so the frame
        // is 666.67 wide and centred with (1000 - 666.67) / 2 = 166.67 on each side.
        assertRect(RectF(166.67F, 0F, 833.33F, 500F), transformation(PreviewView.ScaleType.FIT_CENTER).getTransformedSurfaceRect(0, view))
        // FILL_CENTER scales by the larger factor, 1.5625, giving 1000x750, which overflows the
        // view by 125 above and below.
        assertRect(RectF(0F, -125F, 1000F, 625F), transformation(PreviewView.ScaleType.FILL_CENTER).getTransformedSurfaceRect(0, view))
        // FIT_START and FIT_END keep the 666.67 width but pin it to the left or the right edge.
        assertRect(RectF(0F, 0F, 666.67F, 500F), transformation(PreviewView.ScaleType.FIT_START).getTransformedSurfaceRect(0, view))
        assertRect(RectF(333.33F, 0F, 1000F, 500F), transformation(PreviewView.ScaleType.FIT_END).getTransformedSurfaceRect(0, view))
        // With 1 as the first argument, FIT_START lands where FIT_END did, so that argument moves
        // the start side to the right.
        assertRect(RectF(333.33F, 0F, 1000F, 500F), transformation(PreviewView.ScaleType.FIT_START).getTransformedSurfaceRect(1, view))

        // Without surfaceCropRect the transformation is not ready, and asking it for the matrix
        // must throw IllegalStateException.
        val notReady = PreviewTransformation().apply { resolution = Size(640, 480) }
        assertThrows(IllegalStateException::class.java) { notReady.getSurfaceToPreviewViewMatrix(0, view) }
    }

    @Test
    fun rotationOnlyMatrixTakesTargetRotationWithCameraTransform() {
        val corner = floatArrayOf(0F, 0F)
        // With rotation 90 and no camera transform, the correction matrix sends the frame's origin
        // to (640, 0).
        transformation(PreviewView.ScaleType.FILL_CENTER).apply { previewRotationDegrees = 90 }.textureViewCorrectionMatrix.mapPoints(corner)
        assertArrayEquals(floatArrayOf(640F, 0F), corner, 0.01F)

        val rotated = floatArrayOf(0F, 0F)
        // Setting hasCameraTransform makes targetRotation 1 take part too, which moves the same
        // origin to (0, 480) instead.
        transformation(PreviewView.ScaleType.FILL_CENTER).apply { previewRotationDegrees = 90; hasCameraTransform = true; targetRotation = 1 }.textureViewCorrectionMatrix.mapPoints(rotated)
        assertArrayEquals(floatArrayOf(0F, 480F), rotated, 0.01F)
    }

    @Test
    fun streamStateObserverPostsOnlyChanges() {
        // observeForever delivers the current IDLE at once, which is why seen starts with IDLE
        // before any update.
        val data = MutableLiveData(PreviewView.StreamState.IDLE)
        val seen = mutableListOf<Any?>()
        data.observeForever { seen.add(it) }
        val observer = PreviewStreamStateObserver(CameraInfoInternal(false), data, null)
        for (state in listOf(PreviewView.StreamState.STREAMING, PreviewView.StreamState.STREAMING, PreviewView.StreamState.IDLE)) {
            observer.updatePreviewStreamState(state)
            idle()
        }
        // The repeated STREAMING must post nothing, so seen holds three entries rather than four.
        assertEquals(listOf(PreviewView.StreamState.IDLE, PreviewView.StreamState.STREAMING, PreviewView.StreamState.IDLE), seen)
    }

    @Test
    fun surfaceProviderServesRequestsAndTracksTheirStreamState() {
        val previewView = PreviewView(RuntimeEnvironment.getApplication())
        val camera = CameraInternal(CameraInfoInternal(true))
        val provider = previewView.surfaceProvider

        val request = SurfaceRequest(camera, Size(640, 480))
        // The request arrives on a worker thread. join waits for that call to return, yet the
        // implementation is still null because the handling was posted to the main looper.
        val thread = Thread { provider.onSurfaceRequested(request) }
        thread.start()
        thread.join()
        assertNull(previewView.implementation)
        idle()
        // Once idled, the default implementation exists, and an observer writing into
        // previewStreamState is registered, active and attached on the camera's state.
        val default = previewView.implementation as DefaultPreviewImplementation
        val observer = previewView.activeStreamStateObserver.get()
        assertSame(previewView.previewStreamState, observer.previewStreamStateData)
        assertSame(camera.cameraInfoInternal, previewView.cameraInfoInternal)
        assertTrue(camera.cameraState.observers[observer]!!.active.get())
        assertEquals(listOf(camera.cameraState.observers[observer]), camera.cameraState.attached)

        // The fourth argument is hasCameraTransform. isFrontCamera comes from the camera's
        // CameraInfoInternal(true), not from this info, and the info reaches previewTransform only
        // after idle.
        request.setTransformationInfo(SurfaceRequest.TransformationInfo(Rect(0, 0, 640, 480), 90, 0, true))
        idle()
        assertEquals(Rect(0, 0, 640, 480), previewView.previewTransform.surfaceCropRect)
        assertEquals(90, previewView.previewTransform.previewRotationDegrees)
        assertTrue(previewView.previewTransform.isFrontCamera)

        // Signals that the SurfaceView's surface exists, letting the implementation provide it to
        // the request. SurfaceRequest.release calls back only after a surface was provided, so the
        // teardown checks below depend on this.
        val holder = shadowOf(previewView.getChildAt(0) as SurfaceView).fakeSurfaceHolder
        holder.callbacks.forEach { it.surfaceCreated(holder) }
        // Releasing must clear the active observer and both drop and detach its registration from
        // the camera's state.
        request.release()
        idle()
        assertNull(previewView.activeStreamStateObserver.get())
        assertTrue(camera.cameraState.observers.isEmpty())
        assertTrue(camera.cameraState.attached.isEmpty())

        // A request made on the main thread is served without idling; the default implementation
        // is reused while a new observer replaces the released one.
        provider.onSurfaceRequested(SurfaceRequest(camera, Size(640, 480)))
        assertSame(default, previewView.implementation)
        assertNotSame(observer, previewView.activeStreamStateObserver.get())

        // COMPATIBLE mode makes the next request build the alternate implementation, which must
        // start out not detached.
        previewView.implementationMode = PreviewView.ImplementationMode.COMPATIBLE
        provider.onSurfaceRequested(SurfaceRequest(camera, Size(640, 480)))
        assertFalse((previewView.implementation as AlternatePreviewImplementation).detached)
    }
}
