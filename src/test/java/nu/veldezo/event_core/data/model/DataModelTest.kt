/*
 * Checks model values under Robolectric. Each filter preset must come back from a Parcel as the
 * very same object and resolve its title string. Sport must give its colour, speed-difference
 * threshold and lower-case JSON names through Moshi, and the distance, speed and temperature units
 * must give their factors and label strings.
 */
package nu.veldezo.event_core.data.model

import android.os.Parcel
import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DataModelTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun presetsSurviveAParcelAsTheSameInstanceWithTheirTitles() {
        val presets = mapOf(
            AllFilterPreset to "All events", FinishedFilterPreset to "Finished", LiveFilterPreset to "Live now",
            MonthFilterPreset to "This month", RecentFilterPreset to "Recent", TodayFilterPreset to "Today",
            UpcomingFilterPreset to "Upcoming",
        )
        for ((preset, title) in presets) {
            val parcel = Parcel.obtain()
            // The parcel is rewound to position 0 before reading, and reading must return the
            // preset object itself, not an equal copy.
            parcel.writeParcelable(preset, 0)
            parcel.setDataPosition(0)
            assertSame(preset, parcel.readParcelable<EventFilterPreset>(javaClass.classLoader))
            parcel.recycle()
            assertEquals(title, context.getString(preset.titleRes))
        }
    }

    @Test
    fun sportGivesColourThresholdAndJsonName() {
        assertEquals(0xFFE53935.toInt(), Sport.RUNNING.getColor(context))
        // Thresholds are compared with delta 0.0, so they must match exactly.
        assertEquals(4.2, Sport.RUNNING.speedDifferenceThreshold, 0.0)
        assertEquals(4.0, Sport.TRIATHLON.speedDifferenceThreshold, 0.0)
        val adapter = Moshi.Builder().build().adapter(Sport::class.java)
        // Moshi's enum adapter must map the constants to lower-case names such as inline_skating,
        // both when reading and when writing.
        assertSame(Sport.INLINE_SKATING, adapter.fromJson("\"inline_skating\""))
        assertEquals("\"obstacle_run\"", adapter.toJson(Sport.OBSTACLE_RUN))
    }

    @Test
    fun unitsGiveTheirFactorsAndLabels() {
        // A mile is 1,609.344 metres, and paceFactor is that length over 1000: 1609.344 / 1000 =
        // 1.609344.
        assertEquals(1_609.344, UnitDistance.MILES.length, 0.0)
        assertEquals(1.609344, UnitDistance.MILES.paceFactor, 0.0)
        assertEquals("km", context.getString(UnitDistance.KILOMETERS.unitResId))
        assertEquals("mph", context.getString(UnitSpeed.MILES_PER_HOUR.unitResId))
        assertEquals("°F", context.getString(UnitTemperature.FAHRENHEIT.unitResId))
    }
}
