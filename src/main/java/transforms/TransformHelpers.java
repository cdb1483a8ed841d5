/*
 * Geometry helpers for camera previews: rotation checks, tolerant aspect-ratio comparison and
 * rect-to-rect matrices.
 */
package transforms;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;

public final class TransformHelpers {
    /**
     * Centred on the origin, so postRotate turns a rect mapped here about its own centre.
     */
    private static final RectF UNIT = new RectF(-1.0F, -1.0F, 1.0F, 1.0F);

    private TransformHelpers() {}

    /** Whether a rotation by degrees swaps width and height. */
    public static boolean isQuarterTurn(int degrees) {
        // floorMod keeps negatives in range: 90, 270 and -90 all give 90 and count; 0, 180 and
        // -180 give 0.
        return Math.floorMod(degrees, 180) == 90;
    }

    /**
     * Whether two sizes have the same aspect ratio. Each side of other may be one pixel off from
     * rounding, and so may each side of size unless sizeIsExact.
     */
    public static boolean aspectRatiosMatch(Size size, boolean sizeIsExact, Size other) {
        // Each ratio becomes a range, and the sizes match when the ranges overlap. Example: exact
        // 1920×1080 (1.7778) against 1921×1080, whose range is 1920/1081 to 1922/1079, about
        // 1.7761 to 1.7813, matches.
        float slack = sizeIsExact ? 0.0F : 1.0F;
        float sizeMin = (size.getWidth() - slack) / (size.getHeight() + slack);
        float sizeMax = (size.getWidth() + slack) / (size.getHeight() - slack);
        float otherMin = (other.getWidth() - 1.0F) / (other.getHeight() + 1.0F);
        float otherMax = (other.getWidth() + 1.0F) / (other.getHeight() - 1.0F);
        return sizeMin <= otherMax && otherMin <= sizeMax;
    }

    /**
     * Maps source onto target, turning it by rotationDegrees about its centre and, if mirror,
     * flipping it horizontally.
     */
    public static Matrix rectToRect(int rotationDegrees, RectF source, RectF target, boolean mirror) {
        Matrix matrix = new Matrix();
        // Stretching source onto the unit square first makes rotation and mirroring happen about
        // its centre; the last step stretches the result onto target.
        matrix.setRectToRect(source, UNIT, Matrix.ScaleToFit.FILL);
        matrix.postRotate(rotationDegrees);
        if (mirror) {
            matrix.postScale(-1.0F, 1.0F);
        }
        Matrix toTarget = new Matrix();
        toTarget.setRectToRect(UNIT, target, Matrix.ScaleToFit.FILL);
        matrix.postConcat(toTarget);
        return matrix;
    }
}
