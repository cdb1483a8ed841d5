/*
 * Helpers that read theme attributes and colours, failing loudly when a theme lacks one.
 */
package themeattrs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.TypedValue;

public final class ThemeAttributes {
    private ThemeAttributes() {}

    /**
     * The theme's value of attr; throws naming the component that needs it when the theme has none.
     */
    public static TypedValue resolveAttribute(int attr, Context context, String component) {
        TypedValue value = new TypedValue();
        // resolveRefs true follows references to their final value; the message gives the
        // attribute's full resource name, as in "package:attr/name".
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(component + " requires a value for the "
                    + context.getResources().getResourceName(attr) + " attribute to be set in your app theme.");
        }
        return value;
    }

    /**
     * A colour resource is loaded against the context's theme; a plain colour is read as it is.
     */
    public static ColorStateList getColorStateList(Context context, TypedArray array, int index) {
        // Example: @color/x gives a nonzero id, loaded with the context's theme; a literal like
        // #FF0000 has id 0 and is read from the array.
        int resId = array.getResourceId(index, 0);
        return resId != 0 ? context.getColorStateList(resId) : array.getColorStateList(index);
    }
}
