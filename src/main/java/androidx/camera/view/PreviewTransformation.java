/*
 * Computes the matrices that place a camera surface's cropped, rotated image inside a view of a
 * given size. IndexedCallback copies each TransformationInfo into the public fields, and every
 * method here reads them. getTransformedSurfaceRect() builds on getSurfaceToPreviewViewMatrix().
 * That method uses getRotatedCropRectSize() to compare aspect ratios and
 * TransformHelpers.rectToRect() for the final mapping.
 */
package androidx.camera.view;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;

import androidx.camera.core.impl.utils.CameraOrientationUtil;

import checks.StateChecks;

import logging.Logger;

import transforms.TransformHelpers;

/**
 * Maps between the crop rect surfaceCropRect, rotation previewRotationDegrees and the given sizes.
 * isTransformationInfoReady() must be true before getSurfaceToPreviewViewMatrix(),
 * getTextureViewCorrectionMatrix() or getTransformedSurfaceRect() run, or checkState fails.
 */
public final class PreviewTransformation {
    /**
     * PreviewView's constructor assigns this to scaleType. Until scaleType is set it is null, and
     * the switch on it would throw NullPointerException when the aspect ratios differ.
     */
    public static final PreviewView.ScaleType DEFAULT_SCALE_TYPE = PreviewView.ScaleType.FILL_CENTER;
    public Size resolution;
    public Rect surfaceCropRect;
    /**
     * A quarter turn, as TransformHelpers.isQuarterTurn decides, swaps the crop's width and height
     * everywhere it is measured.
     */
    public int previewRotationDegrees;
    public Matrix sensorToBufferTransform;
    /**
     * Read only when hasCameraTransform is set; -1 marks it unknown and makes
     * isTransformationInfoReady() false.
     */
    public int targetRotation;
    public boolean isFrontCamera;
    /**
     * Chooses targetRotation over previewRotationDegrees in getTextureViewCorrectionMatrix() and
     * enables front-camera mirroring in getSurfaceToPreviewViewMatrix().
     */
    public boolean hasCameraTransform;
    public PreviewView.ScaleType scaleType;

    /**
     * Inverts the surface-to-view matrix so view coordinates map back to surface pixels, then
     * post-concatenates a normalizing scale so they end in the 0 to 1 range of the surface. It
     * returns early when the transformation info is missing.
     */
    public final void buildPreviewViewToNormalizedSurfaceMatrix(int layoutDirection, Size previewViewSize) {
        if (!isTransformationInfoReady()) {
            return;
        }
        Matrix matrix = new Matrix();
        // Android's invert writes into its argument and returns false when no inverse exists, in
        // which case matrix keeps its identity value.
        getSurfaceToPreviewViewMatrix(layoutDirection, previewViewSize).invert(matrix);
        Matrix normalizing = new Matrix();
        // Maps resolution onto the unit square. For a 1920x1080 resolution, the point (960, 540)
        // becomes (0.5, 0.5).
        normalizing.setRectToRect(new RectF(0.0F, 0.0F, resolution.getWidth(), resolution.getHeight()), new RectF(0.0F, 0.0F, 1.0F, 1.0F),
                Matrix.ScaleToFit.FILL);
        matrix.postConcat(normalizing);
    }

    /**
     * This does not check readiness, so surfaceCropRect must already be set.
     */
    public final Size getRotatedCropRectSize() {
        if (TransformHelpers.isQuarterTurn(previewRotationDegrees)) {
            // Swaps sides on a quarter turn: a 640x480 crop rect reports 480x640.
            return new Size(surfaceCropRect.height(), surfaceCropRect.width());
        }
        return new Size(surfaceCropRect.width(), surfaceCropRect.height());
    }

    /**
     * First picks the target rect. When the view's aspect ratio matches the rotated crop, the
     * target is the whole view. Otherwise it is the rotated crop size, scaled by scaleType and
     * aligned to the START, CENTER or END of the view. rectToRect then maps the crop rect,
     * rotated, onto that target.
     */
    public final Matrix getSurfaceToPreviewViewMatrix(int layoutDirection, Size previewViewSize) {
        StateChecks.checkState(null, isTransformationInfoReady());
        RectF target;
        if (TransformHelpers.aspectRatiosMatch(previewViewSize, true, getRotatedCropRectSize())) {
            target = new RectF(0.0F, 0.0F, previewViewSize.getWidth(), previewViewSize.getHeight());
        } else {
            RectF source = new RectF(0.0F, 0.0F, previewViewSize.getWidth(), previewViewSize.getHeight());
            Size rotated = getRotatedCropRectSize();
            target = new RectF(0.0F, 0.0F, rotated.getWidth(), rotated.getHeight());
            Matrix matrix = new Matrix();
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
            // Moves the crop-size rect into view coordinates. In a 1000x1000 view, a 480x640
            // rotated crop with FIT_CENTER becomes 750x1000 starting at x=125. With FILL_CENTER it
            // becomes about 1000x1333, starting at y=-166.7.
            matrix.mapRect(target);
            // Mirror the target rect horizontally within the given size.
            if (layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                float halfWidth = previewViewSize.getWidth() / 2.0F;
                float fullWidth = halfWidth + halfWidth;
                // With width 1000, a target spanning 100 to 400 becomes 600 to 900.
                target = new RectF(fullWidth - target.right, target.top, fullWidth - target.left, target.bottom);
            }
        }
        RectF viewPort = new RectF(surfaceCropRect);
        Matrix matrix = TransformHelpers.rectToRect(previewRotationDegrees, viewPort, target, false);
        if (this.isFrontCamera && hasCameraTransform) {
            // preScale applies before the rotation, so on a quarter turn the horizontal flip on
            // screen is a vertical flip of the source.
            if (TransformHelpers.isQuarterTurn(previewRotationDegrees)) {
                matrix.preScale(1.0F, -1.0F, surfaceCropRect.centerX(), surfaceCropRect.centerY());
            } else {
                matrix.preScale(-1.0F, 1.0F, surfaceCropRect.centerX(), surfaceCropRect.centerY());
            }
        }
        return matrix;
    }

    /**
     * Negating surfaceRotationToDegrees undoes the display rotation: a targetRotation of
     * ROTATION_90 gives rectToRect -90 degrees.
     */
    public final Matrix getTextureViewCorrectionMatrix() {
        StateChecks.checkState(null, isTransformationInfoReady());
        RectF bounds = new RectF(0.0F, 0.0F, resolution.getWidth(), resolution.getHeight());
        // When hasCameraTransform is set, the rotation comes from targetRotation through
        // surfaceRotationToDegrees and previewRotationDegrees is ignored. bounds map onto
        // themselves, so only the rotation changes.
        return TransformHelpers.rectToRect(!hasCameraTransform ? previewRotationDegrees : -CameraOrientationUtil.surfaceRotationToDegrees(targetRotation), bounds, bounds, false);
    }

    /**
     * The whole resolution rect is mapped, not just the crop, so the result can extend past the
     * view and shows where the uncropped buffer lands.
     */
    public final RectF getTransformedSurfaceRect(int layoutDirection, Size previewViewSize) {
        StateChecks.checkState(null, isTransformationInfoReady());
        Matrix matrix = getSurfaceToPreviewViewMatrix(layoutDirection, previewViewSize);
        RectF bounds = new RectF(0.0F, 0.0F, resolution.getWidth(), resolution.getHeight());
        matrix.mapRect(bounds);
        return bounds;
    }

    public final boolean isTransformationInfoReady() {
        // With hasCameraTransform set, a targetRotation of -1 means not ready, even when
        // resolution and surfaceCropRect are present.
        return surfaceCropRect != null && resolution != null && !(hasCameraTransform && targetRotation == -1);
    }
}
