/*
 * Speed units exposing only the label string resource that MeasurementUnit requires through
 * unitResId.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import events.tracx.larnakarun.R
import units.MeasurementUnit

enum class UnitSpeed(
    @StringRes override val unitResId: Int,
) : MeasurementUnit {
    KILOMETERS_PER_HOUR(R.string.unit_speed_km),
    MILES_PER_HOUR(R.string.unit_speed_miles),
}
