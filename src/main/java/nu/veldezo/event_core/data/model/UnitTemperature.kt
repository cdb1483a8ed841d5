/*
 * Temperature units carrying just a label string resource, exposed through MeasurementUnit's
 * unitResId, with no conversion data stored.
 */
package nu.veldezo.event_core.data.model

import androidx.annotation.StringRes
import events.tracx.larnakarun.R
import units.MeasurementUnit

enum class UnitTemperature(
    @StringRes override val unitResId: Int,
) : MeasurementUnit {
    CELSIUS(R.string.unit_temperature_celsius),
    FAHRENHEIT(R.string.unit_temperature_fahrenheit),
}
