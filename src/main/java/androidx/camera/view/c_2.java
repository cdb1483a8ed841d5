package androidx.camera.view;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

import checks.StateChecks;

import logging.Logger;

import transforms.TransformHelpers;

/**
 * Maps between the crop rect b, rotation c and the given sizes. f() must be true before c(), d()
 * or e() run, or checkState fails.
 */
public final class c_2 {
    public static final PreviewView.ScaleType i = PreviewView.ScaleType.FILL_CENTER;
    public Size a;
    public Rect b;
    public int c;
    public Matrix d;
    public int e;
    public boolean f;
    public boolean g;
    public PreviewView.ScaleType h;

    public final void a(int direction, Size size) {
        if (!f()) {
            return;
        }
        Matrix matrix = new Matrix();
        c(direction, size).invert(matrix);
        Matrix normalizing = new Matrix();
        // Maps a onto the unit square. For a 1920x1080 a, the point (960, 540) becomes (0.5, 0.5).
        normalizing.setRectToRect(new RectF(0.0F, 0.0F, a.getWidth(), a.getHeight()), new RectF(0.0F, 0.0F, 1.0F, 1.0F),
                Matrix.ScaleToFit.FILL);
        matrix.postConcat(normalizing);
    }

    public final Size b() {
        if (TransformHelpers.isQuarterTurn(c)) {
            // Swaps sides on a quarter turn: a 640x480 crop rect reports 480x640.
            return new Size(b.height(), b.width());
        }
        return new Size(b.width(), b.height());
    }

    public final Matrix c(int direction, Size size) {
        StateChecks.checkState(null, f());
        RectF target;
        if (TransformHelpers.aspectRatiosMatch(size, true, b())) {
            target = new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight());
        } else {
            RectF source = new RectF(0.0F, 0.0F, size.getWidth(), size.getHeight());
            Size rotated = b();
            target = new RectF(0.0F, 0.0F, rotated.getWidth(), rotated.getHeight());
            Matrix matrix = new Matrix();
            PreviewView.ScaleType scaleType = this.h;
            Matrix.ScaleToFit fit;
            switch (scaleType) {
                case FIT_CENTER:
                case FILL_CENTER:
                    fit = Matrix.ScaleToFit.CENTER;
                    break;
                case FIT_END:
                case FILL_END:
                    fit = Matrix.ScaleToFit.END;
                    break;
                case FIT_START:
                case FILL_START:
                    fit = Matrix.ScaleToFit.START;
                    break;
                default:
                    Logger.warn("PreviewTransform", "Unexpected crop rect: " + scaleType);
                    fit = Matrix.ScaleToFit.FILL;
                    break;
            }
            // FILL types invert the size-to-crop mapping, so the crop grows to cover the whole
            // size and overflows it. FIT types map crop to size directly, so the crop fits inside.
            if (scaleType != PreviewView.ScaleType.FIT_CENTER && scaleType != PreviewView.ScaleType.FIT_START
                    && scaleType != PreviewView.ScaleType.FIT_END) {
                matrix.setRectToRect(source, target, fit);
                matrix.invert(matrix);
            } else {
                matrix.setRectToRect(target, source, fit);
            }
            matrix.mapRect(target);
            // Mirror the target rect horizontally within the given size.
            if (direction == 1) {
                float halfWidth = size.getWidth() / 2.0F;
                float fullWidth;
                // With width 1000, a target spanning 100 to 400 becomes 600 to 900.
                target = new RectF((fullWidth = halfWidth + halfWidth) - target.right, target.top, fullWidth - target.left, target.bottom);
            }
        }
        RectF viewPort = new RectF(b);
        Matrix matrix = TransformHelpers.rectToRect(c, viewPort, target, false);
        if (this.f && g) {
            // preScale applies before the rotation, so on a quarter turn the horizontal flip on
            // screen is a vertical flip of the source.
            if (TransformHelpers.isQuarterTurn(c)) {
                matrix.preScale(1.0F, -1.0F, b.centerX(), b.centerY());
            } else {
                matrix.preScale(-1.0F, 1.0F, b.centerX(), b.centerY());
            }
        }
        return matrix;
    }

    public final Matrix d() {
        StateChecks.checkState(null, f());
        RectF bounds = new RectF(0.0F, 0.0F, a.getWidth(), a.getHeight());
        // When g is set, the rotation comes from e through surfaceRotationToDegrees and c is ignored. bounds map onto
        // themselves, so only the rotation changes.
        return TransformHelpers.rectToRect(!g ? c : -CameraOrientationUtil.surfaceRotationToDegrees(e), bounds, bounds, false);
    }

    public final RectF e(int direction, Size size) {
        StateChecks.checkState(null, f());
        Matrix matrix = c(direction, size);
        RectF bounds = new RectF(0.0F, 0.0F, a.getWidth(), a.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    public final boolean f() {
        // With g set, an e of -1 means not ready, even when a and b are present.
        int ready = g && e == -1 ? 0 : 1;
        return b != null && a != null && ready != 0;
    }
}
