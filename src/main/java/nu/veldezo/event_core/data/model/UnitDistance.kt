/*
 * Distance units, each with a label resource, a length and a pace factor, where paceFactor is
 * length / 1,000: 1,609.344 / 1,000 = 1.609344 for MILES and 1.0 for KILOMETERS.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import events.tracx.larnakarun.R
import units.MeasurementUnit

enum class UnitDistance(
    @StringRes override val unitResId: Int,
    val length: Double,
    val paceFactor: Double,
) : MeasurementUnit {
    KILOMETERS(R.string.unit_distance_km, 1_000.0, 1.0),
    MILES(R.string.unit_distance_miles, 1_609.344, 1.609344),
}
