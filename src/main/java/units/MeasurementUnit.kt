/*
 * Units expose their label as a string resource ID, which StringRes lets lint check.
 */
package units

import androidx.annotation.StringRes

/**
 * A unit that is shown by its label.
 */
interface MeasurementUnit {
    @get:StringRes
    val unitResId: Int
}
