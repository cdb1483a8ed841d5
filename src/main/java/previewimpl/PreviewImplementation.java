/*
 * Shared base for the two preview drawers: a subclass answers surface requests and installs its
 * view through show, and redraw then scales and moves that view to where the PreviewTransformation
 * places the camera image.
 */
package previewimpl;

import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.view.PreviewTransformation;
import androidx.camera.view.PreviewView;

import java.util.function.Consumer;

/**
 * Draws a camera's surface inside a PreviewView.
 */
public abstract class PreviewImplementation {
    protected final PreviewView previewView;
    protected final PreviewTransformation transformation;
    /**
     * Null until a subclass calls show; redraw does nothing before then.
     */
    protected View view;

    protected PreviewImplementation(PreviewView previewView, PreviewTransformation transformation) {
        this.previewView = previewView;
        this.transformation = transformation;
    }

    /**
     * Answers the request with a surface; onSurfaceNotInUse is told once the camera lets it go.
     */
    public abstract void onSurfaceRequested(SurfaceRequest request, Consumer<Object> onSurfaceNotInUse);

    /**
     * Places the view where the transformation puts the surface in the preview.
     */
    public void redraw() {
        Size size = new Size(previewView.getWidth(), previewView.getHeight());
        // Returns early until a view exists, the transformation has its info and the preview has a
        // nonzero size.
        if (view == null || !transformation.isTransformationInfoReady() || size.getWidth() == 0 || size.getHeight() == 0) {
            return;
        }
        RectF rect = transformation.getTransformedSurfaceRect(previewView.getLayoutDirection(), size);
        // Pivot at the top-left so scaling grows from that corner and the translation alone places
        // it; e.g. resolution 640×480 and rect 1280×960 at (0, 240) give scale 2, 2 and
        // translation 0, 240.
        view.setPivotX(0.0F);
        view.setPivotY(0.0F);
        view.setScaleX(rect.width() / transformation.resolution.getWidth());
        view.setScaleY(rect.height() / transformation.resolution.getHeight());
        view.setTranslationX(rect.left);
        view.setTranslationY(rect.top);
    }

    /** Makes view the preview's only child. */
    protected void show(View view) {
        this.view = view;
        previewView.removeAllViews();
        previewView.addView(view);
    }
}
