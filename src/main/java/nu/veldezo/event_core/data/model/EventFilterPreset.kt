package nu.veldezo.event_core.data.model

import android.os.Parcelable
import androidx.annotation.StringRes

/**
 * A preset of the event list filter, shown by its title.
 */
sealed class EventFilterPreset(@StringRes val titleRes: Int) : Parcelable
