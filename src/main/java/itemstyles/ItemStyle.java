/*
 * Reads textColor from a style resource into an immutable holder, through a TypedArray that is
 * recycled before the holder is returned.
 */
package itemstyles;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;

/**
 * How a calendar item (a day or a year) is drawn, read from its style.
 */
public final class ItemStyle {
    private static final int[] ATTRS = {android.R.attr.textColor};

    public final ColorStateList textColor;

    private ItemStyle(ColorStateList textColor) {
        this.textColor = textColor;
    }

    public static ItemStyle fromResource(Context context, int styleResId) {
        TypedArray array = context.obtainStyledAttributes(styleResId, ATTRS);
        // ATTRS has one entry, so index 0 is textColor; it is null when the style sets no colour.
        ItemStyle style = new ItemStyle(array.getColorStateList(0));
        array.recycle();
        return style;
    }
}
